/*
 * Maps one contest entry of a GraphQL response into Kotlin data objects and back, using Apollo's
 * reader and marshaller interfaces. The top-level contest and each nested currency, match, tour,
 * team, breakup and invitation class keep a private RESPONSE_FIELDS array. Its positions tie
 * together the order the companion invoke reads fields in, the positional constructor arguments
 * those reads fill, and the indexes the marshaller writes to. Reading starts at
 * ContestItem.invoke, which hands each object field to the matching nested invoke; writing runs
 * the other way, with each marshaller calling the nested marshallers. The fragment text sent to
 * the server is kept alongside as a string.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomChannelType
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus

/**
 * Holds one decoded contest. Nullable properties match fields declared optional in
 * RESPONSE_FIELDS, and non-null ones are forced with !! when read, so a missing contestSize throws
 * instead of yielding a default. The __typename default only applies when the object is built by
 * hand, since invoke always passes the value it read.
 */
data class ContestItem (
  val __typename: String = "Contest",
  val contestName: String?,
  val contestCategory: ContestCategory,
  val contestType: String,
  val contestSize: Int,
  val currentSize: Int,
  val explanation: String?,
  val currentPrizeAmount: CurrentPrizeAmount?,
  val currentPrizeDisplayText: String?,
  val actualContestSize: Int?,
  val entryFee: EntryFee,
  val id: String?,
  val inviteCode: String,
  val isInfiniteEntry: Boolean,
  val isPartnerContest: Boolean?,
  val isGuaranteed: Boolean,
  val isMultipleEntry: Boolean,
  val prizeDisplayText: String?,
  val numberOfWinners: Int,
  val winnerPercent: Int,
  val behaviour: Behaviour?,
  val invitationsInfo: InvitationsInfo?,
  val myNetworkInfo: MyNetworkInfo?,
  val maxAllowedTeams: Int?,
  val winnerBreakup: List<WinnerBreakup>?,
  val prizeAmount: PrizeAmount,
  val isFreeEntry: Boolean,
  val match: Match,
  val tour: Tour,
  val site: String,
  val myTeams: List<MyTeam>?,
  val effectiveEntryFee: EffectiveEntryFee?,
  val joinedTeamsCount: Int?,
  val hasJoined: Boolean?
) {
  /**
   * Writes every property through the writer in the same index order as RESPONSE_FIELDS. Enum
   * properties go out as their rawValue strings and nested objects through their own marshallers.
   * A null optional object is passed on as a null marshaller through the safe call.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], contestName)
    writer.writeString(RESPONSE_FIELDS[2], contestCategory.rawValue)
    writer.writeString(RESPONSE_FIELDS[3], contestType)
    writer.writeInt(RESPONSE_FIELDS[4], contestSize)
    writer.writeInt(RESPONSE_FIELDS[5], currentSize)
    writer.writeString(RESPONSE_FIELDS[6], explanation)
    writer.writeObject(RESPONSE_FIELDS[7], currentPrizeAmount?.marshaller())
    writer.writeString(RESPONSE_FIELDS[8], currentPrizeDisplayText)
    writer.writeInt(RESPONSE_FIELDS[9], actualContestSize)
    writer.writeObject(RESPONSE_FIELDS[10], entryFee.marshaller())
    // The cast is needed because the array is typed as plain ResponseField, while writeCustom
    // takes the CustomTypeField that forCustomType built at index 11.
    writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[12], inviteCode)
    writer.writeBoolean(RESPONSE_FIELDS[13], isInfiniteEntry)
    writer.writeBoolean(RESPONSE_FIELDS[14], isPartnerContest)
    writer.writeBoolean(RESPONSE_FIELDS[15], isGuaranteed)
    writer.writeBoolean(RESPONSE_FIELDS[16], isMultipleEntry)
    writer.writeString(RESPONSE_FIELDS[17], prizeDisplayText)
    writer.writeInt(RESPONSE_FIELDS[18], numberOfWinners)
    writer.writeInt(RESPONSE_FIELDS[19], winnerPercent)
    writer.writeString(RESPONSE_FIELDS[20], behaviour?.rawValue)
    writer.writeObject(RESPONSE_FIELDS[21], invitationsInfo?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[22], myNetworkInfo?.marshaller())
    writer.writeInt(RESPONSE_FIELDS[23], maxAllowedTeams)
    // The lambda dereferences the list with !! and writes one nested object per breakup entry
    // through that entry's own marshaller.
    writer.writeList(RESPONSE_FIELDS[24], winnerBreakup) { value, listItemWriter ->
      value!!.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
    writer.writeObject(RESPONSE_FIELDS[25], prizeAmount.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[26], isFreeEntry)
    writer.writeObject(RESPONSE_FIELDS[27], match.marshaller())
    writer.writeObject(RESPONSE_FIELDS[28], tour.marshaller())
    writer.writeString(RESPONSE_FIELDS[29], site)
    // Follows the same pattern as winnerBreakup: each team in myTeams becomes one nested object
    // written by MyTeam's marshaller.
    writer.writeList(RESPONSE_FIELDS[30], myTeams) { value, listItemWriter ->
      value!!.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
    writer.writeObject(RESPONSE_FIELDS[31], effectiveEntryFee?.marshaller())
    writer.writeInt(RESPONSE_FIELDS[32], joinedTeamsCount)
    // hasJoined and myTeams both sit behind the isJoined condition in RESPONSE_FIELDS, so after a
    // read with that variable false they hold null and are written as null.
    writer.writeBoolean(RESPONSE_FIELDS[33], hasJoined)
  }

  /**
   * Currency value for the current prize; all four fields are required, so invoke throws if any of
   * them is absent.
   */
  data class CurrentPrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeString(RESPONSE_FIELDS[3], symbol)
    }

    companion object {
      /**
       * This table is separate from ContestItem's; its four indexes apply only within
       * CurrentPrizeAmount's own marshaller and invoke, which resolve this nested companion's
       * array first.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Reads the fields positionally, so argument order must match the constructor and index 1
       * must stay the Double amount; a null from any reader call hits !! and throws.
       */
      operator fun invoke(reader: ResponseReader): CurrentPrizeAmount = CurrentPrizeAmount(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readDouble(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!,
        reader.readString(RESPONSE_FIELDS[3])!!
      )

      /**
       * Wraps invoke as a ResponseFieldMapper so this type can be passed wherever Apollo expects a
       * mapper.
       */
      fun Mapper(): ResponseFieldMapper<CurrentPrizeAmount> = ResponseFieldMapper { reader ->
        CurrentPrizeAmount.invoke(reader)
      }
    }
  }

  /**
   * Entry fee as an amount plus a symbol; unlike CurrentPrizeAmount it has no code field, so its
   * table has three entries, indexes 0 to 2.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readDouble(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper { reader ->
        EntryFee.invoke(reader)
      }
    }
  }

  /**
   * Invitation channel details; every field except __typename is optional, and customType is
   * parsed from its raw string only when it is present.
   */
  data class InvitationsInfo(
    val __typename: String = "InvitationInfo",
    val channelName: String?,
    val channelUrl: String?,
    val invitationsCount: Int?,
    /**
     * Get channel cover url
     */
    val coverUrl: String?,
    /**
     * Get channel custom type
     */
    val customType: CustomChannelType?
  ) {
    /**
     * customType goes out as its rawValue string, mirroring how invoke reads it as a plain string
     * before parsing.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], channelName)
      writer.writeString(RESPONSE_FIELDS[2], channelUrl)
      writer.writeInt(RESPONSE_FIELDS[3], invitationsCount)
      writer.writeString(RESPONSE_FIELDS[4], coverUrl)
      writer.writeString(RESPONSE_FIELDS[5], customType?.rawValue)
    }

    companion object {
      /**
       * Every entry but __typename is declared optional, matching the nullable properties;
       * customType is declared with forEnum yet read as a string and parsed by hand.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("channelName", "channelName", null, true, null),
        ResponseField.forString("channelUrl", "channelUrl", null, true, null),
        ResponseField.forInt("invitationsCount", "invitationsCount", null, true, null),
        ResponseField.forString("coverUrl", "coverUrl", null, true, null),
        ResponseField.forEnum("customType", "customType", null, true, null)
      )

      /**
       * Optional fields are read without !!, so an absent channelName or invitationsCount simply
       * becomes null.
       */
      operator fun invoke(reader: ResponseReader): InvitationsInfo = InvitationsInfo(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1]),
        reader.readString(RESPONSE_FIELDS[2]),
        reader.readInt(RESPONSE_FIELDS[3]),
        reader.readString(RESPONSE_FIELDS[4]),
        reader.readString(RESPONSE_FIELDS[5])?.let {
          // The ?.let skips enum parsing when the field is null, so safeValueOf is only called
          // with an actual string.
          CustomChannelType.safeValueOf(it)
        }
      )

      fun Mapper(): ResponseFieldMapper<InvitationsInfo> = ResponseFieldMapper { reader ->
        InvitationsInfo.invoke(reader)
      }
    }
  }

  /**
   * Match reference with a required id and status; status arrives as an enum string and, being
   * non-null, is forced with !! before parsing.
   */
  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val status: MatchStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match = Match(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!.let {
          MatchStatus.safeValueOf(it)
        }
      )

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { reader ->
        Match.invoke(reader)
      }
    }
  }

  /**
   * Splits myNetworkInfo into its own __typename and the NetworkInfoFragment fields that the
   * fragment text spreads into it, which are held under fragments.
   */
  data class MyNetworkInfo(
    val __typename: String = "MyNetworkInfo",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragments marshaller write into the same writer, so the
     * spread fields land at the same level as __typename rather than in a further nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val networkInfoFragment: NetworkInfoFragment
    ) {
      /**
       * writeFragment hands the inner marshaller the current writer, so NetworkInfoFragment writes
       * its own fields in place.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(networkInfoFragment.marshaller())
      }

      companion object {
        /**
         * A single forFragment entry keyed on __typename tells the reader where to resolve the
         * spread fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment runs NetworkInfoFragment.invoke on the current reader; a null result is
         * forced with !! and throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            NetworkInfoFragment.invoke(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is built from the same reader right after __typename, so both parts come from
       * the one myNetworkInfo object.
       */
      operator fun invoke(reader: ResponseReader): MyNetworkInfo = MyNetworkInfo(
        reader.readString(RESPONSE_FIELDS[0])!!,
        MyNetworkInfo.Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<MyNetworkInfo> = ResponseFieldMapper { reader ->
        MyNetworkInfo.invoke(reader)
      }
    }
  }

  /**
   * One of the user's teams, identified only by its required integer id.
   */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * The id is forced with !!, so a single team without an id makes the whole myTeams read
       * fail.
       */
      operator fun invoke(reader: ResponseReader): MyTeam = MyTeam(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<MyTeam> = ResponseFieldMapper { reader ->
        MyTeam.invoke(reader)
      }
    }
  }

  /**
   * A winner breakup row that carries only prizeDisplayText, which may be null.
   */
  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val prizeDisplayText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], prizeDisplayText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null)
      )

      /**
       * prizeDisplayText is read without !!, so a row with no text yields null text rather than an
       * error.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakup = WinnerBreakup(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<WinnerBreakup> = ResponseFieldMapper { reader ->
        WinnerBreakup.invoke(reader)
      }
    }
  }

  /**
   * Holds the field table, the fragment text and the entry points that build a ContestItem from a
   * reader.
   */
  companion object {
    /**
     * Each entry gives the response name, field name, arguments, an optional flag and conditions,
     * and its position defines both reading and writing. Inserting a field in the middle shifts
     * every later index, so this array, the marshaller and invoke must change together. For
     * example, an insert at 7 would move entryFee from 10 to 11. winnerBreakup carries a limit
     * argument of 1.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("contestName", "contestName", null, true, null),
      ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
      ResponseField.forString("contestType", "contestType", null, false, null),
      ResponseField.forInt("contestSize", "contestSize", null, false, null),
      ResponseField.forInt("currentSize", "currentSize", null, false, null),
      ResponseField.forString("explanation", "explanation", null, true, null),
      ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, null),
      ResponseField.forString("currentPrizeDisplayText", "currentPrizeDisplayText", null, true,
          null),
      ResponseField.forInt("actualContestSize", "actualContestSize", null, true, null),
      ResponseField.forObject("entryFee", "entryFee", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
      ResponseField.forString("inviteCode", "inviteCode", null, false, null),
      ResponseField.forBoolean("isInfiniteEntry", "isInfiniteEntry", null, false, null),
      ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true, null),
      ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
      ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
      ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
      ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
      ResponseField.forInt("winnerPercent", "winnerPercent", null, false, null),
      ResponseField.forEnum("behaviour", "behaviour", null, true, null),
      ResponseField.forObject("invitationsInfo", "invitationsInfo", null, true, listOf(
              ResponseField.Condition.booleanCondition("isInvitationInfoNeeded", false)
      )),
      ResponseField.forObject("myNetworkInfo", "myNetworkInfo", null, true, listOf(
              ResponseField.Condition.booleanCondition("isNetworkInContestNeeded", false)
      )),
      ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true, null),
      ResponseField.forList("winnerBreakup", "winnerBreakup", mapOf(
          "limit" to "1"
      ), true, null),
      ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
      ResponseField.forBoolean("isFreeEntry", "isFreeEntry", null, false, null),
      ResponseField.forObject("match", "match", null, false, null),
      ResponseField.forObject("tour", "tour", null, false, null),
      ResponseField.forString("site", "site", null, false, null),
      ResponseField.forList("myTeams", "myTeams", null, true, listOf(
              ResponseField.Condition.booleanCondition("isJoined", false)
      )),
      ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
      ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true, null),
      ResponseField.forBoolean("hasJoined", "hasJoined", null, true, listOf(
              ResponseField.Condition.booleanCondition("isJoined", false)
      ))
    )

    private val FRAGMENT_DEFINITION: String = """
        |fragment ContestItem on Contest {
        |  __typename
        |  contestName
        |  contestCategory
        |  contestType
        |  contestSize
        |  currentSize
        |  explanation
        |  currentPrizeAmount {
        |    __typename
        |    amount
        |    code
        |    symbol
        |  }
        |  currentPrizeDisplayText
        |  actualContestSize
        |  entryFee {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  id
        |  inviteCode
        |  isInfiniteEntry
        |  isPartnerContest
        |  isGuaranteed
        |  isMultipleEntry
        |  prizeDisplayText
        |  numberOfWinners
        |  winnerPercent
        |  isMultipleEntry
        |  behaviour
        |  invitationsInfo @include(if: ${'$'}isInvitationInfoNeeded) {
        |    __typename
        |    channelName
        |    channelUrl
        |    invitationsCount
        |    coverUrl
        |    customType
        |  }
        |  myNetworkInfo @include(if: ${'$'}isNetworkInContestNeeded) {
        |    __typename
        |    ...NetworkInfoFragment
        |  }
        |  maxAllowedTeams
        |  winnerBreakup(limit: 1) {
        |    __typename
        |    prizeDisplayText
        |  }
        |  prizeAmount {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  isFreeEntry
        |  ... on Contest @include(if: ${'$'}isLoggedIn) {
        |    effectiveEntryFee {
        |      __typename
        |      amount
        |    }
        |  }
        |  match {
        |    __typename
        |    id
        |    status
        |  }
        |  tour {
        |    __typename
        |    id
        |    name
        |  }
        |  site
        |  ... on Contest @include(if: ${'$'}isJoined) {
        |    joinedTeamsCount
        |    hasJoined @include(if: ${'$'}isJoined)
        |  }
        |  myTeams @include(if: ${'$'}isJoined) {
        |    __typename
        |    id
        |  }
        |}
        """.trimMargin()

    /**
     * Exposes the otherwise private fragment text to callers outside the companion.
     */
    fun getFRAGMENT_DEFINITION(): String = ContestItem.FRAGMENT_DEFINITION

    /**
     * Builds a ContestItem by reading all 34 fields in constructor order. Required scalars and
     * objects are forced with !!, so a response missing entryFee throws. A conditional field comes
     * back null when its variable excluded it; with isInvitationInfoNeeded false, the
     * invitationsInfo argument is null. Lists are mapped with it!!, so one null element makes the
     * whole read fail.
     */
    operator fun invoke(reader: ResponseReader): ContestItem = ContestItem(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readString(RESPONSE_FIELDS[1]),
      reader.readString(RESPONSE_FIELDS[2])!!.let {
        // contestCategory is required, so its raw string is forced with !! before safeValueOf
        // parses it; behaviour is optional and uses ?.let instead.
        ContestCategory.safeValueOf(it)
      },
      reader.readString(RESPONSE_FIELDS[3])!!,
      reader.readInt(RESPONSE_FIELDS[4])!!,
      reader.readInt(RESPONSE_FIELDS[5])!!,
      reader.readString(RESPONSE_FIELDS[6]),
      reader.readObject(RESPONSE_FIELDS[7]) { reader ->
        ContestItem.CurrentPrizeAmount.invoke(reader)
      },
      reader.readString(RESPONSE_FIELDS[8]),
      reader.readInt(RESPONSE_FIELDS[9]),
      reader.readObject(RESPONSE_FIELDS[10]) { reader ->
        ContestItem.EntryFee.invoke(reader)
      }!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField),
      reader.readString(RESPONSE_FIELDS[12])!!,
      reader.readBoolean(RESPONSE_FIELDS[13])!!,
      reader.readBoolean(RESPONSE_FIELDS[14]),
      reader.readBoolean(RESPONSE_FIELDS[15])!!,
      reader.readBoolean(RESPONSE_FIELDS[16])!!,
      reader.readString(RESPONSE_FIELDS[17]),
      reader.readInt(RESPONSE_FIELDS[18])!!,
      reader.readInt(RESPONSE_FIELDS[19])!!,
      reader.readString(RESPONSE_FIELDS[20])?.let {
        // Parsed only when the response carries a behaviour string; otherwise the property stays
        // null.
        Behaviour.safeValueOf(it)
      },
      reader.readObject(RESPONSE_FIELDS[21]) { reader ->
        ContestItem.InvitationsInfo.invoke(reader)
      },
      reader.readObject(RESPONSE_FIELDS[22]) { reader ->
        ContestItem.MyNetworkInfo.invoke(reader)
      },
      reader.readInt(RESPONSE_FIELDS[23]),
      reader.readList(RESPONSE_FIELDS[24]) { reader ->
        reader.readObject { reader ->
          ContestItem.WinnerBreakup.invoke(reader)
        }!!
      }?.map { it!! },
      reader.readObject(RESPONSE_FIELDS[25]) { reader ->
        ContestItem.PrizeAmount.invoke(reader)
      }!!,
      reader.readBoolean(RESPONSE_FIELDS[26])!!,
      reader.readObject(RESPONSE_FIELDS[27]) { reader ->
        ContestItem.Match.invoke(reader)
      }!!,
      reader.readObject(RESPONSE_FIELDS[28]) { reader ->
        ContestItem.Tour.invoke(reader)
      }!!,
      reader.readString(RESPONSE_FIELDS[29])!!,
      reader.readList(RESPONSE_FIELDS[30]) { reader ->
        reader.readObject { reader ->
          ContestItem.MyTeam.invoke(reader)
        }
      }?.map { it!! },
      reader.readObject(RESPONSE_FIELDS[31]) { reader ->
        ContestItem.EffectiveEntryFee.invoke(reader)
      },
      reader.readInt(RESPONSE_FIELDS[32]),
      reader.readBoolean(RESPONSE_FIELDS[33])
    )

    /**
     * Wraps invoke so the whole fragment can be mapped from any ResponseReader through Apollo's
     * mapper interface.
     */
    fun Mapper(): ResponseFieldMapper<ContestItem> = ResponseFieldMapper { reader ->
      ContestItem.invoke(reader)
    }
  }

  /**
   * Full prize amount, shaped like EntryFee with a required amount and symbol; it is read from
   * index 25 of the outer table.
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrizeAmount = PrizeAmount(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readDouble(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<PrizeAmount> = ResponseFieldMapper { reader ->
        PrizeAmount.invoke(reader)
      }
    }
  }

  /**
   * Tour reference with a required id and name, read from index 28 of the outer table.
   */
  data class Tour(
    val __typename: String = "TourReqNodesForContest",
    val id: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Throws if id or name is missing, since both are forced with !!.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { reader ->
        Tour.invoke(reader)
      }
    }
  }

  /**
   * Effective entry fee carrying only an amount; the outer field at index 31 is optional, so the
   * whole object may be absent.
   */
  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      /**
       * Both fields are required inside the object, so an effectiveEntryFee sent without an amount
       * throws, even though the field itself is optional.
       */
      operator fun invoke(reader: ResponseReader): EffectiveEntryFee = EffectiveEntryFee(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readDouble(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> = ResponseFieldMapper { reader ->
        EffectiveEntryFee.invoke(reader)
      }
    }
  }
}
