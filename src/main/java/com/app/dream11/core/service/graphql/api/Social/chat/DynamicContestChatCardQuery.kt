/*
 * Builds and parses one GraphQL query that fetches a single contest, picked by site, match id,
 * tour id and contest id, along with its refund tag, the teams in myTeams, its fees, its tour and
 * its match. The query object supplies the minified document, the four variables and the request
 * bodies. The parse overloads hand the response to SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data; Data then builds Contest and every nested type from the same
 * reader. Each nested type keeps a private RESPONSE_FIELDS array whose index order is shared by
 * its invoke reader and its marshaller, so a new field means editing the array, both methods and
 * the query text together.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.ContestTeams
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus

import java.io.IOException
import java.util.Date


import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The four constructor values are the only inputs: they feed the variables object, equality,
 * hashing and toString. Data is used as both the raw and the wrapped result type, which is why
 * wrapData can return its argument unchanged.
 */
data class DynamicContestChatCardQuery(
  val site: String,
  val matchId: Int,
  val tourId: Int,
  val contestId: String
) : Query<DynamicContestChatCardQuery.Data, DynamicContestChatCardQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys here must match the ${'$'} variable names in QUERY_DOCUMENT, not the field
    // arguments. For example, contestId is sent as "contestId" even though the contest field's
    // argument is called id.
    override fun valueMap(): Map<String, Any?> {
      return mapOf("site" to site,
                 "matchId" to matchId,
                 "tourId" to tourId,
                 "contestId" to contestId)
    }

    // Must write the same four names as valueMap. contestId is declared ID! in the document but is
    // written as a plain string, while matchId and tourId are written as ints to match Int!.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
      writer.writeInt("tourId", tourId)
      writer.writeString("contestId", contestId)
    }
  }

  /**
   * Returns the companion's minified text, which is built once when the class is loaded, so
   * calling this repeatedly costs nothing extra.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser uses this mapper as the entry point for building the result. It reads the root
   * object through Data.invoke, which then goes down into Contest and its children.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * Identity mapping, because the raw and the wrapped data types are the same Data class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The other three parse overloads end up here. The scalarTypeAdapters passed in are the ones
   * used for the ID and DATE custom scalars when Contest.id and Match.startTime are read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the ByteString goes through the same source-based
   * parse path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument overload, but uses ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text together with the variables from marshaller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller pick whether the body asks for a persisted query and whether it includes the
   * document. Both short overloads above are this call with false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Compares only the four inputs and never the variables object, so two queries built from equal
   * values are equal even though each holds its own variables instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is DynamicContestChatCardQuery) return false
    if (site != other.site) return false
    if (matchId != other.matchId) return false
    if (tourId != other.tourId) return false
    if (contestId != other.contestId) return false
    return true
  }

  /**
   * Standard 31-multiplier hash over the same four inputs in the same order as equals, which keeps
   * equal queries hashing alike.
   */
  override fun hashCode(): Int {
    var result = site.hashCode()
    result = 31 * result + matchId.hashCode()
    result = 31 * result + tourId.hashCode()
    result = 31 * result + contestId.hashCode()
    return result
  }

  /**
   * Returns the fixed OPERATION_ID string from the companion.
   */
  override fun operationId(): String = OPERATION_ID

  override fun toString(): String = "DynamicContestChatCardQuery(site=$site, matchId=$matchId, tourId=$tourId, contestId=$contestId)"

  /**
   * Root of the response. It has a single required contest, because the contest field is declared
   * with optional set to false.
   */
  data class Data(
    val contest: Contest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // RESPONSE_FIELDS[0] is the contest field with its argument map, so the written object
          // keeps the same key and arguments that the reader uses.
          writer.writeObject(RESPONSE_FIELDS[0], contest.marshaller())
        }
      }
    }

    companion object {
      /**
       * Each argument value is a map of kind Variable plus a variable name, which is resolved
       * against the query's variables. The id argument reads the variable named contestId,
       * matching the document's id: ${'$'}contestId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("contest", "contest", mapOf<String, Any>(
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

      /**
       * The !! makes a null contest in the response throw a NullPointerException during parsing
       * instead of yielding a Data without a contest.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          contest = reader.readObject(RESPONSE_FIELDS[0]) { reader -> Contest(reader) }!!
        )
      }

      /**
       * Same as calling Data(reader), but wrapped as a ResponseFieldMapper for code that expects
       * one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
    }
  }

  /**
   * Nullable properties line up with the RESPONSE_FIELDS entries whose optional flag is true, and
   * non-null properties line up with required entries. __typename defaults to "Contest" but is
   * overwritten by whatever value is read.
   */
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
    /**
     * Writes the fields in the same index order as RESPONSE_FIELDS. Each writeX call must use the
     * index whose ResponseField type matches it, for example writeInt for 8, 9, 10 and 12.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], sameTeamRefund?.marshaller())
          // A null myTeams is passed through as a null list. Otherwise each team is written as an
          // object through its own marshaller, which also flattens in its ContestTeams fragment
          // fields.
          writer.writeList(RESPONSE_FIELDS[2], myTeams) { value, listItemWriter ->
            value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
          // Index 3 is built with forCustomType, so the cast holds; id is written through the
          // CustomType.ID scalar rather than as a string.
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
          // Enums go out as their rawValue string, and the reader turns that string back into a
          // value through safeValueOf.
          writer.writeString(RESPONSE_FIELDS[4], contestCategory.rawValue)
          writer.writeObject(RESPONSE_FIELDS[5], entryFee.marshaller())
          writer.writeObject(RESPONSE_FIELDS[6], tour.marshaller())
          writer.writeBoolean(RESPONSE_FIELDS[7], isMultipleEntry)
          writer.writeInt(RESPONSE_FIELDS[8], currentSize)
          writer.writeInt(RESPONSE_FIELDS[9], maxAllowedTeams)
          writer.writeInt(RESPONSE_FIELDS[10], joinedTeamsCount)
          writer.writeBoolean(RESPONSE_FIELDS[11], hasJoined)
          writer.writeInt(RESPONSE_FIELDS[12], contestSize)
          writer.writeString(RESPONSE_FIELDS[13], prizeDisplayText)
          writer.writeObject(RESPONSE_FIELDS[14], effectiveEntryFee?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[15], match.marshaller())
        }
      }
    }

    companion object {
      /**
       * Array position is the shared key between invoke and marshaller. Inserting an entry shifts
       * every index after it, so both methods must be renumbered in the same change.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("sameTeamRefund", "sameTeamRefund", null, true, null),
        ResponseField.forList("myTeams", "myTeams", null, true, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
        ResponseField.forObject("entryFee", "entryFee", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
        ResponseField.forInt("currentSize", "currentSize", null, false, null),
        ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true, null),
        ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true, null),
        ResponseField.forBoolean("hasJoined", "hasJoined", null, false, null),
        ResponseField.forInt("contestSize", "contestSize", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
        ResponseField.forObject("match", "match", null, false, null)
      )

      /**
       * Fields are read in array order. Each !! turns a missing required value into a
       * NullPointerException, so one required field that comes back null fails the whole Contest.
       */
      operator fun invoke(reader: ResponseReader): Contest = reader.run {
        Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          sameTeamRefund = reader.readObject(RESPONSE_FIELDS[1]) { reader -> SameTeamRefund(reader) },
          myTeams = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
            listItemReader.readObject { reader -> MyTeam(reader) }
          }?.map { it!! }, // list items must not be null
          id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          contestCategory = ContestCategory.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
          entryFee = reader.readObject(RESPONSE_FIELDS[5]) { reader -> EntryFee(reader) }!!,
          tour = reader.readObject(RESPONSE_FIELDS[6]) { reader -> Tour(reader) }!!,
          isMultipleEntry = reader.readBoolean(RESPONSE_FIELDS[7])!!,
          currentSize = reader.readInt(RESPONSE_FIELDS[8])!!,
          maxAllowedTeams = reader.readInt(RESPONSE_FIELDS[9]),
          joinedTeamsCount = reader.readInt(RESPONSE_FIELDS[10]),
          hasJoined = reader.readBoolean(RESPONSE_FIELDS[11])!!,
          contestSize = reader.readInt(RESPONSE_FIELDS[12])!!,
          prizeDisplayText = reader.readString(RESPONSE_FIELDS[13]),
          effectiveEntryFee = reader.readObject(RESPONSE_FIELDS[14]) { reader -> EffectiveEntryFee(reader) },
          match = reader.readObject(RESPONSE_FIELDS[15]) { reader -> Match(reader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper { reader -> Contest(reader) }
    }
  }

  /**
   * Holds an optional refundTag; both the refundTag object and its label and message may be null.
   */
  data class SameTeamRefund(
    val __typename: String = "SameTeamRefund",
    val refundTag: RefundTag?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], refundTag?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("refundTag", "refundTag", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SameTeamRefund = reader.run {
        SameTeamRefund(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          refundTag = reader.readObject(RESPONSE_FIELDS[1]) { reader -> RefundTag(reader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<SameTeamRefund> = ResponseFieldMapper { reader -> SameTeamRefund(reader) }
    }
  }

  /**
   * label and message are both optional, so a tag with neither value still parses.
   */
  data class RefundTag(
    val __typename: String = "RefundTag",
    val label: String?,
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], label)
          writer.writeString(RESPONSE_FIELDS[2], message)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("label", "label", null, true, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RefundTag = reader.run {
        RefundTag(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          label = reader.readString(RESPONSE_FIELDS[1]),
          message = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<RefundTag> = ResponseFieldMapper { reader -> RefundTag(reader) }
    }
  }

  /**
   * A team object carries its own __typename plus the fields of the ContestTeams fragment. The
   * fragment is read from the same JSON object, not from a nested one.
   */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment writes its fields into the same writer right after __typename, so they
          // sit at the same level as __typename rather than under a key of their own.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val contestTeams: ContestTeams
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // writeFragment merges the fragment's own marshaller output into the current object.
            writer.writeFragment(contestTeams.marshaller())
          }
        }
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename with null conditions, and readFragment in
         * invoke reads it from the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! means the ContestTeams fragment must be present for every team; if it comes back
         * null, parsing throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val contestTeams = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                ContestTeams(reader)
              }!!
          Fragments(
            contestTeams = contestTeams
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then Fragments reads ContestTeams from the same reader and
       * object.
       */
      operator fun invoke(reader: ResponseReader): MyTeam = reader.run {
        MyTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<MyTeam> = ResponseFieldMapper { reader -> MyTeam(reader) }
    }
  }

  /**
   * Both fields are required. amount is read with readDouble and unwrapped with !!, so a missing
   * amount throws.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], amount)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EntryFee = reader.run {
        EntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper { reader -> EntryFee(reader) }
    }
  }

  /**
   * name is required and is unwrapped with !!.
   */
  data class Tour(
    val __typename: String = "TourReqNodesForContest",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { reader -> Tour(reader) }
    }
  }

  /**
   * Same shape as EntryFee, but Contest holds it as nullable, so the whole object may be absent
   * even though amount is required when it is present.
   */
  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], amount)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EffectiveEntryFee = reader.run {
        EffectiveEntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> = ResponseFieldMapper { reader -> EffectiveEntryFee(reader) }
    }
  }

  /**
   * startTime is a java.util.Date read through the CustomType.DATE scalar, so it depends on the
   * adapter for DATE in the ScalarTypeAdapters given to parse.
   */
  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val startTime: Date,
    val status: MatchStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          // Index 2 is a forCustomType field, so the cast holds; startTime goes back out through
          // the same DATE scalar it was read with.
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startTime)
          writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match = reader.run {
        Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          status = MatchStatus.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { reader -> Match(reader) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and kept as a compile-time constant next to the document it
     * belongs to.
     */
    const val OPERATION_ID: String =
        "01923078f846112d8862f95a435c2ebaa2dfaa5088e8486e33b26f34c065d186"

    /**
     * trimMargin strips the leading | from each line, and ${'$'} puts a literal dollar sign into
     * the text without string interpolation. The result is then minified. The ContestTeams
     * fragment is appended because myTeams spreads it, and every selection here must match the
     * RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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

    /**
     * Supplies the name "DynamicContestChatCard", matching the operation name in QUERY_DOCUMENT;
     * name() returns it.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DynamicContestChatCard"
    }
  }
}
