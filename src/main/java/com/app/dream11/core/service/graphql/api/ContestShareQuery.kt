package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import o.RatingCompat
import o.`RatingCompat$1`
import o.`RatingCompat$StarStyle`
import o.`RatingCompat$Style`
import o.fromRating
import o.getRatingStyle
import o.isRated
import o.isThumbUp
import o.newPercentageRating
import o.notifyRemainder
import o.ObservableChar
import o.putString
import o.putText
import o.scaleBitmap
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveExplicitSuperQualifier", "unused", "ClassName")
data class ContestShareQuery(
  val site: String,
  val matchId: Int,
  val tourId: Int,
  val contestId: String
) : Query<ContestShareQuery.Data, ContestShareQuery.Data, scaleBitmap.values> {
  @Transient
  private val variables: scaleBitmap.values = object : scaleBitmap.values {
    override fun valueMap(): Map<String, Any> = mapOf(
        "site" to site,
        "matchId" to matchId,
        "tourId" to tourId,
        "contestId" to contestId
    )

    override fun marshaller(): newPercentageRating = newPercentageRating {
      writer ->
      writer.Instrument("site", site)
      writer.Instrument("matchId", matchId)
      writer.Instrument("tourId", tourId)
      writer.values("contestId", contestId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): scaleBitmap.values = variables

  override fun name(): fromRating = OPERATION_NAME

  override fun responseFieldMapper(): isRated<Data> = isRated {
    Data.invoke(it)
  }

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: putString
  ): putText<Data> = `RatingCompat$1`.`$values`(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: putString): putText<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): putText<Data> = parse(source,
      putString.InstrumentAction_3)

  override fun parse(byteString: ByteString): putText<Data> = parse(byteString, putString.InstrumentAction_3)

  override fun composeRequestBody(scalarTypeAdapters: putString): ByteString =
      isThumbUp.Instrument(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(putString.InstrumentAction_3)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: putString
  ): ByteString = isThumbUp.Instrument(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val contest: Contest
  ) : scaleBitmap.values_2 {
    override fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` {
      writer ->
      writer.InstrumentAction(RESPONSE_FIELDS[0], contest.marshaller())
    }

    companion object {
      operator fun invoke(reader: `RatingCompat$StarStyle`): Data = Data(
          contest = reader.`$values`<Contest>(RESPONSE_FIELDS[0]) { reader ->
              Contest.invoke(reader)
          }!!
      )

      fun Mapper(): isRated<Data> = isRated {
        Data.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.`ah$a`(
              "contest",
              "contest",
              ObservableChar.`$values`(
                  notifyRemainder.valueOf("site", ObservableChar.`$values`(
                      notifyRemainder.valueOf("kind", "Variable"),
                      notifyRemainder.valueOf("variableName", "site")
                  )),
                  notifyRemainder.valueOf("matchId", ObservableChar.`$values`(
                      notifyRemainder.valueOf("kind", "Variable"),
                      notifyRemainder.valueOf("variableName", "matchId")
                  )),
                  notifyRemainder.valueOf("tourId", ObservableChar.`$values`(
                      notifyRemainder.valueOf("kind", "Variable"),
                      notifyRemainder.valueOf("variableName", "tourId")
                  )),
                  notifyRemainder.valueOf("id", ObservableChar.`$values`(
                      notifyRemainder.valueOf("kind", "Variable"),
                      notifyRemainder.valueOf("variableName", "contestId")
                  ))
              ),
              false,
              null
          )
      )
    }
  }

  data class Contest(
    val __typename: String = "Contest",
    val inviteCode: String,
    val contestType: String,
    val id: String?,
    val contestCategory: ContestCategory,
    val entryFee: EntryFee,
    val isPartnerContest: Boolean?,
    val isMultipleEntry: Boolean,
    val isGuaranteed: Boolean,
    val prizeAmount: PrizeAmount,
    val contestSize: Int,
    val contestName: String?,
    val prizeDisplayText: String?,
    val tour: Tour,
    val behaviour: Behaviour?,
    val match: Match
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` {
      writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.Instrument(RESPONSE_FIELDS[1], inviteCode)
      writer.Instrument(RESPONSE_FIELDS[2], contestType)
      writer.valueOf(RESPONSE_FIELDS[3] as ResponseField.Instrument, id)
      writer.Instrument(RESPONSE_FIELDS[4], contestCategory.rawValue)
      writer.InstrumentAction(RESPONSE_FIELDS[5], entryFee.marshaller())
      writer.Instrument(RESPONSE_FIELDS[6], isPartnerContest)
      writer.Instrument(RESPONSE_FIELDS[7], isMultipleEntry)
      writer.Instrument(RESPONSE_FIELDS[8], isGuaranteed)
      writer.InstrumentAction(RESPONSE_FIELDS[9], prizeAmount.marshaller())
      writer.valueOf(RESPONSE_FIELDS[10], contestSize)
      writer.Instrument(RESPONSE_FIELDS[11], contestName)
      writer.Instrument(RESPONSE_FIELDS[12], prizeDisplayText)
      writer.InstrumentAction(RESPONSE_FIELDS[13], tour.marshaller())
      writer.Instrument(RESPONSE_FIELDS[14], behaviour?.rawValue)
      writer.InstrumentAction(RESPONSE_FIELDS[15], match.marshaller())
    }

    companion object {
      operator fun invoke(reader: `RatingCompat$StarStyle`): Contest {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val inviteCode = reader.`$values`(RESPONSE_FIELDS[1])!!
        val contestType = reader.`$values`(RESPONSE_FIELDS[2])!!
        val id = reader.Instrument<String>(RESPONSE_FIELDS[3] as ResponseField.Instrument)
        val contestCategory = ContestCategory.safeValueOf(reader.`$values`(RESPONSE_FIELDS[4])!!)
        val entryFee = reader.`$values`<EntryFee>(RESPONSE_FIELDS[5]) { reader ->
          EntryFee.invoke(reader)
        }!!
        val isPartnerContest = reader.InstrumentAction(RESPONSE_FIELDS[6])
        val isMultipleEntry = reader.InstrumentAction(RESPONSE_FIELDS[7])!!
        val isGuaranteed = reader.InstrumentAction(RESPONSE_FIELDS[8])!!
        val prizeAmount = reader.`$values`<PrizeAmount>(RESPONSE_FIELDS[9]) { reader ->
          PrizeAmount.invoke(reader)
        }!!
        val contestSize = reader.valueOf(RESPONSE_FIELDS[10])!!.toInt()
        val contestName = reader.`$values`(RESPONSE_FIELDS[11])
        val prizeDisplayText = reader.`$values`(RESPONSE_FIELDS[12])
        val tour = reader.`$values`<Tour>(RESPONSE_FIELDS[13]) { reader ->
          Tour.invoke(reader)
        }!!
        val behaviour = reader.`$values`(RESPONSE_FIELDS[14])
        val match = reader.`$values`<Match>(RESPONSE_FIELDS[15]) { reader ->
          Match.invoke(reader)
        }!!
        return Contest(
            __typename = __typename,
            inviteCode = inviteCode,
            contestType = contestType,
            id = id,
            contestCategory = contestCategory,
            entryFee = entryFee,
            isPartnerContest = isPartnerContest,
            isMultipleEntry = isMultipleEntry,
            isGuaranteed = isGuaranteed,
            prizeAmount = prizeAmount,
            contestSize = contestSize,
            contestName = contestName,
            prizeDisplayText = prizeDisplayText,
            tour = tour,
            behaviour = behaviour?.let{ Behaviour.safeValueOf(it) },
            match = match
        )
      }

      fun Mapper(): isRated<Contest> = isRated {
        Contest.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
          null),
          ResponseField.`TemplateStorageManager$storage$2`("inviteCode", "inviteCode", null, false,
          null),
          ResponseField.`TemplateStorageManager$storage$2`("contestType", "contestType", null,
          false, null),
          ResponseField.values("id", "id", null, true, CustomType.ID as RatingCompat,
          null),
          ResponseField.values("contestCategory", "contestCategory", null, false,
          null),
          ResponseField.`ah$a`("entryFee", "entryFee", null, false, null),
          ResponseField.InstrumentAction("isPartnerContest", "isPartnerContest", null, true,
          null),
          ResponseField.InstrumentAction("isMultipleEntry", "isMultipleEntry", null, false,
          null),
          ResponseField.InstrumentAction("isGuaranteed", "isGuaranteed", null, false, null),
          ResponseField.`ah$a`("prizeAmount", "prizeAmount", null, false, null),
          ResponseField.Instrument("contestSize", "contestSize", null, false, null),
          ResponseField.`TemplateStorageManager$storage$2`("contestName", "contestName", null,
          true, null),
          ResponseField.`TemplateStorageManager$storage$2`("prizeDisplayText", "prizeDisplayText",
          null, true, null),
          ResponseField.`ah$a`("tour", "tour", null, false, null),
          ResponseField.values("behaviour", "behaviour", null, true, null),
          ResponseField.`ah$a`("match", "match", null, false, null)
      )
    }
  }

  /**
   * Currency object
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` {
      writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.values(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      operator fun invoke(reader: `RatingCompat$StarStyle`): EntryFee {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val amount = reader.Instrument(RESPONSE_FIELDS[1])!!.toDouble()
        return EntryFee(
            __typename = __typename,
            amount = amount
        )
      }

      fun Mapper(): isRated<EntryFee> = isRated {
        EntryFee.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
          null),
          ResponseField.`$values`("amount", "amount", null, false, null)
      )
    }
  }

  /**
   * Currency object
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` {
      writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.values(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      operator fun invoke(reader: `RatingCompat$StarStyle`): PrizeAmount {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val amount = reader.Instrument(RESPONSE_FIELDS[1])!!.toDouble()
        return PrizeAmount(
            __typename = __typename,
            amount = amount
        )
      }

      fun Mapper(): isRated<PrizeAmount> = isRated {
        PrizeAmount.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
          null),
          ResponseField.`$values`("amount", "amount", null, false, null)
      )
    }
  }

  data class Tour(
    val __typename: String = "TourReqNodesForContest",
    val id: Int,
    val sharedBanner: List<SharedBanner>,
    val name: String
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` {
      writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.valueOf(RESPONSE_FIELDS[1], id)
      writer.`$values`(RESPONSE_FIELDS[2], sharedBanner) { value, listItemWriter ->
        value?.forEach { listItemWriter.InstrumentAction(it.marshaller()) }
      }
      writer.Instrument(RESPONSE_FIELDS[3], name)
    }

    companion object {
      operator fun invoke(reader: `RatingCompat$StarStyle`): Tour {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val id = reader.valueOf(RESPONSE_FIELDS[1])!!.toInt()
        val sharedBanner = reader.InstrumentAction<SharedBanner>(RESPONSE_FIELDS[2]) { reader ->
            reader.Instrument<SharedBanner> { reader ->
            SharedBanner.invoke(reader)
            }
        }!!
        val name = reader.`$values`(RESPONSE_FIELDS[3])!!
        return Tour(
            __typename = __typename,
            id = id,
            sharedBanner = sharedBanner.map{
                it!!
            },
            name = name
        )
      }

      fun Mapper(): isRated<Tour> = isRated {
        Tour.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
          null),
          ResponseField.Instrument("id", "id", null, false, null),
          ResponseField.valueOf("sharedBanner", "sharedBanner", null, false, null),
          ResponseField.`TemplateStorageManager$storage$2`("name", "name", null, false, null)
      )
    }
  }

  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val startTime: Date,
    val status: MatchStatus,
    val name: String,
    val squads: List<Squad>
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` {
      writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.valueOf(RESPONSE_FIELDS[1], id)
      writer.valueOf(RESPONSE_FIELDS[2] as ResponseField.Instrument, startTime)
      writer.Instrument(RESPONSE_FIELDS[3], status.rawValue)
      writer.Instrument(RESPONSE_FIELDS[4], name)
      writer.`$values`(RESPONSE_FIELDS[5], squads) { value, listItemWriter ->
        value?.forEach { listItemWriter.InstrumentAction(it.marshaller()) }
      }
    }

    companion object {
      operator fun invoke(reader: `RatingCompat$StarStyle`): Match {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val id = reader.valueOf(RESPONSE_FIELDS[1])!!.toInt()
        val startTime = reader.Instrument<Date>(RESPONSE_FIELDS[2] as ResponseField.Instrument)!!
        val status = MatchStatus.safeValueOf(reader.`$values`(RESPONSE_FIELDS[3])!!)
        val name = reader.`$values`(RESPONSE_FIELDS[4])!!
        val squads = reader.InstrumentAction<Squad>(RESPONSE_FIELDS[5]) { reader ->
            reader.Instrument<Squad> { reader ->
            Squad.invoke(reader)
            }
        }!!
        return Match(
            __typename = __typename,
            id = id,
            startTime = startTime,
            status = status,
            name = name,
            squads = squads.map{
                it!!
            }
        )
      }

      fun Mapper(): isRated<Match> = isRated {
        Match.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
          null),
          ResponseField.Instrument("id", "id", null, false, null),
          ResponseField.values("startTime", "startTime", null, false, CustomType.DATE as RatingCompat,
          null),
          ResponseField.values("status", "status", null, false, null),
          ResponseField.`TemplateStorageManager$storage$2`("name", "name", null, false, null),
          ResponseField.valueOf("squads", "squads", null, false, null)
      )
    }
  }

  data class SharedBanner(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` {
      writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.Instrument(RESPONSE_FIELDS[1], src)
    }

    companion object {
      operator fun invoke(reader: `RatingCompat$StarStyle`): SharedBanner {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val src = reader.`$values`(RESPONSE_FIELDS[1])!!
        return SharedBanner(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): isRated<SharedBanner> = isRated {
        SharedBanner.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
          null),
          ResponseField.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
      )
    }
  }

  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String,
    val flagWithName: List<FlagWithName>,
    val flag: List<Flag>
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` {
      writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.valueOf(RESPONSE_FIELDS[1], id)
      writer.Instrument(RESPONSE_FIELDS[2], shortName)
      writer.`$values`(RESPONSE_FIELDS[3], flagWithName) { value, listItemWriter ->
        value?.forEach { listItemWriter.InstrumentAction(it.marshaller()) }
      }
      writer.`$values`(RESPONSE_FIELDS[4], flag) { value, listItemWriter ->
        value?.forEach { listItemWriter.InstrumentAction(it.marshaller()) }
      }
    }

    companion object {
      operator fun invoke(reader: `RatingCompat$StarStyle`): Squad {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val id = reader.valueOf(RESPONSE_FIELDS[1])!!.toInt()
        val shortName = reader.`$values`(RESPONSE_FIELDS[2])!!
        val flagWithName = reader.InstrumentAction<FlagWithName>(RESPONSE_FIELDS[3]) { reader ->
            reader.Instrument<FlagWithName> { reader ->
            FlagWithName.invoke(reader)
            }
        }!!
        val flag = reader.InstrumentAction<Flag>(RESPONSE_FIELDS[4]) { reader ->
            reader.Instrument<Flag> { reader ->
            Flag.invoke(reader)
            }
        }!!
        return Squad(
            __typename = __typename,
            id = id,
            shortName = shortName,
            flagWithName = flagWithName.map{
                it!!
            },
            flag = flag.map{
                it!!
            }
        )
      }

      fun Mapper(): isRated<Squad> = isRated {
        Squad.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
          null),
          ResponseField.Instrument("id", "id", null, false, null),
          ResponseField.`TemplateStorageManager$storage$2`("shortName", "shortName", null, false,
          null),
          ResponseField.valueOf("flagWithName", "flagWithName", null, false, null),
          ResponseField.valueOf("flag", "flag", null, false, null)
      )
    }
  }

  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` {
      writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.Instrument(RESPONSE_FIELDS[1], src)
    }

    companion object {
      operator fun invoke(reader: `RatingCompat$StarStyle`): FlagWithName {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val src = reader.`$values`(RESPONSE_FIELDS[1])!!
        return FlagWithName(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): isRated<FlagWithName> = isRated {
        FlagWithName.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
          null),
          ResponseField.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
      )
    }
  }

  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` {
      writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.Instrument(RESPONSE_FIELDS[1], src)
    }

    companion object {
      operator fun invoke(reader: `RatingCompat$StarStyle`): Flag {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val src = reader.`$values`(RESPONSE_FIELDS[1])!!
        return Flag(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): isRated<Flag> = isRated {
        Flag.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
          null),
          ResponseField.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "7bb4f907c87916229e81e3e53daba0aef08f597d5a517e6ca3af0ef15d8381f0"

    val QUERY_DOCUMENT: String = getRatingStyle.InstrumentAction(
          """
        |query ContestShare(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}tourId: Int!, ${'$'}contestId: ID!) {
        |  contest(site: ${'$'}site, matchId: ${'$'}matchId, tourId: ${'$'}tourId, id: ${'$'}contestId) {
        |    __typename
        |    inviteCode
        |    contestType
        |    id
        |    contestCategory
        |    entryFee {
        |      __typename
        |      amount
        |    }
        |    isPartnerContest
        |    isMultipleEntry
        |    isGuaranteed
        |    prizeAmount {
        |      __typename
        |      amount
        |    }
        |    contestSize
        |    contestName
        |    prizeDisplayText
        |    tour {
        |      __typename
        |      id
        |      sharedBanner {
        |        __typename
        |        src
        |      }
        |      name
        |    }
        |    behaviour
        |    match {
        |      __typename
        |      id
        |      startTime
        |      status
        |      name
        |      squads {
        |        __typename
        |        id
        |        shortName
        |        flagWithName {
        |          __typename
        |          src
        |        }
        |        flag {
        |          __typename
        |          src
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

    val OPERATION_NAME: fromRating = object : fromRating {
      override fun name(): String = "ContestShare"
    }
  }
}
