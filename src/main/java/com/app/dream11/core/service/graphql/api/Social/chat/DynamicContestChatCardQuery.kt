package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.ContestTeams
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus

import java.io.IOException
import java.util.Date

import o.`RatingCompat$1`
import o.`RatingCompat$Api19Impl`
import o.`RatingCompat$StarStyle`
import o.`RatingCompat$Style`
import o.fromRating
import o.getRatingStyle
import o.isRated
import o.isThumbUp
import o.newPercentageRating
import o.putString
import o.putText
import o.scaleBitmap

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DynamicContestChatCardQuery(
  val site: String,
  val matchId: Int,
  val tourId: Int,
  val contestId: String
) : Query<DynamicContestChatCardQuery.Data, DynamicContestChatCardQuery.Data, scaleBitmap.values> {
  @Transient
  private val variables: scaleBitmap.values = object : scaleBitmap.values() {
    override fun valueMap(): Map<String, Any?> {
      return mapOf("site" to site,
                 "matchId" to matchId,
                 "tourId" to tourId,
                 "contestId" to contestId)
    }

    override fun marshaller(): newPercentageRating = newPercentageRating { writer ->
      writer.Instrument("site", site)
      writer.valueOf("matchId", matchId)
      writer.valueOf("tourId", tourId)
      writer.Instrument("contestId", contestId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): scaleBitmap.values = variables

  override fun name(): fromRating = OPERATION_NAME

  override fun responseFieldMapper(): isRated<Data> = isRated { reader ->
    Data(reader)
  }

  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: putString): putText<Data> =
      `RatingCompat$1`.`$values`(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: putString): putText<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): putText<Data> = parse(source, putString.InstrumentAction_3)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): putText<Data> = parse(byteString, putString.InstrumentAction_3)

  override fun composeRequestBody(scalarTypeAdapters: putString): ByteString =
      isThumbUp.Instrument(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = isThumbUp.Instrument(this, false, true, putString.InstrumentAction_3)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: putString
  ): ByteString = isThumbUp.Instrument(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is DynamicContestChatCardQuery) return false
    if (site != other.site) return false
    if (matchId != other.matchId) return false
    if (tourId != other.tourId) return false
    if (contestId != other.contestId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = site.hashCode()
    result = 31 * result + matchId.hashCode()
    result = 31 * result + tourId.hashCode()
    result = 31 * result + contestId.hashCode()
    return result
  }

  override fun operationId(): String = OPERATION_ID

  override fun toString(): String = "DynamicContestChatCardQuery(site=$site, matchId=$matchId, tourId=$tourId, contestId=$contestId)"

  data class Data(
    val contest: Contest
  ) : scaleBitmap.values_2 {
    override fun marshaller(): `RatingCompat$Style` {
      return object : `RatingCompat$Style` {
        override fun marshal(writer: `RatingCompat$Api19Impl`) {
          writer.InstrumentAction(RESPONSE_FIELDS[0], contest.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`ah$a`("contest", "contest", mapOf<String, Any>(
          "site" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "site"),
          "matchId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "matchId"),
          "tourId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "tourId"),
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "contestId")), false, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`): Data = reader.run {
        Data(
          contest = reader.`$values`(RESPONSE_FIELDS[0]) { reader -> Contest(reader) }!!
        )
      }

      fun Mapper(): isRated<Data> = isRated { reader -> Data(reader) }
    }
  }

  data class Contest(
    val __typename: String = "Contest",
    val sameTeamRefund: SameTeamRefund?,
    val myTeams: List<MyTeam>?,
    val id: String?,
    val contestCategory: ContestCategory,
    val entryFee: EntryFee,
    val tour: Tour,
    val isMultipleEntry: Boolean,
    val currentSize: Int,
    val maxAllowedTeams: Int?,
    val joinedTeamsCount: Int?,
    val hasJoined: Boolean,
    val contestSize: Int,
    val prizeDisplayText: String?,
    val effectiveEntryFee: EffectiveEntryFee?,
    val match: Match
  ) {
    fun marshaller(): `RatingCompat$Style` {
      return object : `RatingCompat$Style` {
        override fun marshal(writer: `RatingCompat$Api19Impl`) {
          writer.Instrument(RESPONSE_FIELDS[0], __typename)
          writer.InstrumentAction(RESPONSE_FIELDS[1], sameTeamRefund?.marshaller())
          writer.`$values`(RESPONSE_FIELDS[2], myTeams) { value, listItemWriter ->
            value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
          writer.valueOf(RESPONSE_FIELDS[3] as ResponseField.Instrument, id)
          writer.Instrument(RESPONSE_FIELDS[4], contestCategory.rawValue)
          writer.InstrumentAction(RESPONSE_FIELDS[5], entryFee.marshaller())
          writer.InstrumentAction(RESPONSE_FIELDS[6], tour.marshaller())
          writer.Instrument(RESPONSE_FIELDS[7], isMultipleEntry)
          writer.valueOf(RESPONSE_FIELDS[8], currentSize)
          writer.valueOf(RESPONSE_FIELDS[9], maxAllowedTeams)
          writer.valueOf(RESPONSE_FIELDS[10], joinedTeamsCount)
          writer.Instrument(RESPONSE_FIELDS[11], hasJoined)
          writer.valueOf(RESPONSE_FIELDS[12], contestSize)
          writer.Instrument(RESPONSE_FIELDS[13], prizeDisplayText)
          writer.InstrumentAction(RESPONSE_FIELDS[14], effectiveEntryFee?.marshaller())
          writer.InstrumentAction(RESPONSE_FIELDS[15], match.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`ah$a`("sameTeamRefund", "sameTeamRefund", null, true, null),
        ResponseField.values.valueOf("myTeams", "myTeams", null, true, null),
        ResponseField.values.values("id", "id", null, true, CustomType.ID, null),
        ResponseField.values.values("contestCategory", "contestCategory", null, false, null),
        ResponseField.values.`ah$a`("entryFee", "entryFee", null, false, null),
        ResponseField.values.`ah$a`("tour", "tour", null, false, null),
        ResponseField.values.InstrumentAction("isMultipleEntry", "isMultipleEntry", null, false, null),
        ResponseField.values.Instrument("currentSize", "currentSize", null, false, null),
        ResponseField.values.Instrument("maxAllowedTeams", "maxAllowedTeams", null, true, null),
        ResponseField.values.Instrument("joinedTeamsCount", "joinedTeamsCount", null, true, null),
        ResponseField.values.InstrumentAction("hasJoined", "hasJoined", null, false, null),
        ResponseField.values.Instrument("contestSize", "contestSize", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.values.`ah$a`("effectiveEntryFee", "effectiveEntryFee", null, true, null),
        ResponseField.values.`ah$a`("match", "match", null, false, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`): Contest = reader.run {
        Contest(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          sameTeamRefund = reader.`$values`(RESPONSE_FIELDS[1]) { reader -> SameTeamRefund(reader) },
          myTeams = reader.InstrumentAction(RESPONSE_FIELDS[2]) { listItemReader ->
            listItemReader.readObject { reader -> MyTeam(reader) }
          }?.map { it!! }, // list items must not be null
          id = reader.Instrument<String>(RESPONSE_FIELDS[3] as ResponseField.Instrument),
          contestCategory = ContestCategory.Companion.safeValueOf(reader.`$values`(RESPONSE_FIELDS[4])!!),
          entryFee = reader.`$values`(RESPONSE_FIELDS[5]) { reader -> EntryFee(reader) }!!,
          tour = reader.`$values`(RESPONSE_FIELDS[6]) { reader -> Tour(reader) }!!,
          isMultipleEntry = reader.InstrumentAction(RESPONSE_FIELDS[7])!!,
          currentSize = reader.valueOf(RESPONSE_FIELDS[8])!!,
          maxAllowedTeams = reader.valueOf(RESPONSE_FIELDS[9]),
          joinedTeamsCount = reader.valueOf(RESPONSE_FIELDS[10]),
          hasJoined = reader.InstrumentAction(RESPONSE_FIELDS[11])!!,
          contestSize = reader.valueOf(RESPONSE_FIELDS[12])!!,
          prizeDisplayText = reader.`$values`(RESPONSE_FIELDS[13]),
          effectiveEntryFee = reader.`$values`(RESPONSE_FIELDS[14]) { reader -> EffectiveEntryFee(reader) },
          match = reader.`$values`(RESPONSE_FIELDS[15]) { reader -> Match(reader) }!!
        )
      }

      fun Mapper(): isRated<Contest> = isRated { reader -> Contest(reader) }
    }
  }

  data class SameTeamRefund(
    val __typename: String = "SameTeamRefund",
    val refundTag: RefundTag?
  ) {
    fun marshaller(): `RatingCompat$Style` {
      return object : `RatingCompat$Style` {
        override fun marshal(writer: `RatingCompat$Api19Impl`) {
          writer.Instrument(RESPONSE_FIELDS[0], __typename)
          writer.InstrumentAction(RESPONSE_FIELDS[1], refundTag?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`ah$a`("refundTag", "refundTag", null, true, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`): SameTeamRefund = reader.run {
        SameTeamRefund(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          refundTag = reader.`$values`(RESPONSE_FIELDS[1]) { reader -> RefundTag(reader) }
        )
      }

      fun Mapper(): isRated<SameTeamRefund> = isRated { reader -> SameTeamRefund(reader) }
    }
  }

  data class RefundTag(
    val __typename: String = "RefundTag",
    val label: String?,
    val message: String?
  ) {
    fun marshaller(): `RatingCompat$Style` {
      return object : `RatingCompat$Style` {
        override fun marshal(writer: `RatingCompat$Api19Impl`) {
          writer.Instrument(RESPONSE_FIELDS[0], __typename)
          writer.Instrument(RESPONSE_FIELDS[1], label)
          writer.Instrument(RESPONSE_FIELDS[2], message)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("label", "label", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("message", "message", null, true, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`): RefundTag = reader.run {
        RefundTag(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          label = reader.`$values`(RESPONSE_FIELDS[1]),
          message = reader.`$values`(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): isRated<RefundTag> = isRated { reader -> RefundTag(reader) }
    }
  }

  data class MyTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    fun marshaller(): `RatingCompat$Style` {
      return object : `RatingCompat$Style` {
        override fun marshal(writer: `RatingCompat$Api19Impl`) {
          writer.Instrument(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val contestTeams: ContestTeams
    ) {
      fun marshaller(): `RatingCompat$Style` {
        return object : `RatingCompat$Style` {
          override fun marshal(writer: `RatingCompat$Api19Impl`) {
            writer.valueOf(contestTeams.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.Instrument("__typename", "__typename", null)
        )

        operator fun invoke(reader: `RatingCompat$StarStyle`): Fragments = reader.run {
          val contestTeams = reader.valueOf(RESPONSE_FIELDS[0]) { reader ->
                ContestTeams(reader)
              }!!
          Fragments(
            contestTeams = contestTeams
          )
        }

        fun Mapper(): isRated<Fragments> = isRated { reader -> Fragments(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`): MyTeam = reader.run {
        MyTeam(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): isRated<MyTeam> = isRated { reader -> MyTeam(reader) }
    }
  }

  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): `RatingCompat$Style` {
      return object : `RatingCompat$Style` {
        override fun marshal(writer: `RatingCompat$Api19Impl`) {
          writer.Instrument(RESPONSE_FIELDS[0], __typename)
          writer.values(RESPONSE_FIELDS[1], amount)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`$values`("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`): EntryFee = reader.run {
        EntryFee(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          amount = reader.Instrument(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): isRated<EntryFee> = isRated { reader -> EntryFee(reader) }
    }
  }

  data class Tour(
    val __typename: String = "TourReqNodesForContest",
    val name: String
  ) {
    fun marshaller(): `RatingCompat$Style` {
      return object : `RatingCompat$Style` {
        override fun marshal(writer: `RatingCompat$Api19Impl`) {
          writer.Instrument(RESPONSE_FIELDS[0], __typename)
          writer.Instrument(RESPONSE_FIELDS[1], name)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("name", "name", null, false, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`): Tour = reader.run {
        Tour(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          name = reader.`$values`(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): isRated<Tour> = isRated { reader -> Tour(reader) }
    }
  }

  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): `RatingCompat$Style` {
      return object : `RatingCompat$Style` {
        override fun marshal(writer: `RatingCompat$Api19Impl`) {
          writer.Instrument(RESPONSE_FIELDS[0], __typename)
          writer.values(RESPONSE_FIELDS[1], amount)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`$values`("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`): EffectiveEntryFee = reader.run {
        EffectiveEntryFee(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          amount = reader.Instrument(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): isRated<EffectiveEntryFee> = isRated { reader -> EffectiveEntryFee(reader) }
    }
  }

  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val startTime: Date,
    val status: MatchStatus
  ) {
    fun marshaller(): `RatingCompat$Style` {
      return object : `RatingCompat$Style` {
        override fun marshal(writer: `RatingCompat$Api19Impl`) {
          writer.Instrument(RESPONSE_FIELDS[0], __typename)
          writer.valueOf(RESPONSE_FIELDS[1], id)
          writer.valueOf(RESPONSE_FIELDS[2] as ResponseField.Instrument, startTime)
          writer.Instrument(RESPONSE_FIELDS[3], status.rawValue)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.Instrument("id", "id", null, false, null),
        ResponseField.values.values("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.values.values("status", "status", null, false, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`): Match = reader.run {
        Match(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          id = reader.valueOf(RESPONSE_FIELDS[1])!!,
          startTime = reader.Instrument<Date>(RESPONSE_FIELDS[2] as ResponseField.Instrument)!!,
          status = MatchStatus.Companion.safeValueOf(reader.`$values`(RESPONSE_FIELDS[3])!!)
        )
      }

      fun Mapper(): isRated<Match> = isRated { reader -> Match(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "01923078f846112d8862f95a435c2ebaa2dfaa5088e8486e33b26f34c065d186"

    val QUERY_DOCUMENT: String = getRatingStyle.InstrumentAction(
          """
          |query DynamicContestChatCard(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}tourId: Int!, ${'$'}contestId: ID!) {
          |  contest(site: ${'$'}site, matchId: ${'$'}matchId, tourId: ${'$'}tourId, id: ${'$'}contestId) {
          |    __typename
          |    sameTeamRefund {
          |      __typename
          |      refundTag {
          |        __typename
          |        label
          |        message
          |      }
          |    }
          |    myTeams {
          |      __typename
          |      ...ContestTeams
          |    }
          |    id
          |    contestCategory
          |    entryFee {
          |      __typename
          |      amount
          |    }
          |    tour {
          |      __typename
          |      name
          |    }
          |    isMultipleEntry
          |    currentSize
          |    maxAllowedTeams
          |    joinedTeamsCount
          |    hasJoined
          |    contestSize
          |    prizeDisplayText
          |    effectiveEntryFee {
          |      __typename
          |      amount
          |    }
          |    match {
          |      __typename
          |      id
          |      startTime
          |      status
          |    }
          |  }
          |}
          |fragment ContestTeams on UserTeam {
          |  __typename
          |  id
          |  name
          |  user {
          |    __typename
          |    id
          |  }
          |  rank
          |  winningAmount {
          |    __typename
          |    amount
          |  }
          |}
        """.trimMargin()
        )

    val OPERATION_NAME: fromRating = object : fromRating {
      override fun name(): String = "DynamicContestChatCard"
    }
  }
}
