/*
 * Builds and parses one GraphQL query that fetches a match by site and id, together with one
 * contest section's name and its contests. The eight constructor values feed the variables object
 * and the argument maps in each RESPONSE_FIELDS array, and QUERY_DOCUMENT spells out the same
 * selection. A response goes parse → SimpleOperationResponseParser → responseFieldMapper →
 * Data.invoke → Match.invoke. Match.invoke then calls ContestSection.invoke and, for each list
 * element, Contest.invoke and Fragments.invoke. Each nested type's marshaller() writes the same
 * fields back in the same index order, so reading and writing share one RESPONSE_FIELDS array per
 * type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The contests of one section of a match's contest listing (the section's "view all" screen): the match (name,
 * start time, status), the section's name, and its contests (the ContestItem fragment). Written in the Apollo 2.5.14
 * style from its variables, readers and mappers in the tree (ContestSectionDetailsQueryVariables, ContestSectionReader,
 * MatchReader, ContestsReader ...).
 */
class ContestSectionDetailsQuery(
  val site: String,
  val matchId: Int,
  val sectionId: Int?,
  val isNetworkInContestNeeded: Boolean,
  val isJoined: Boolean,
  val getSectionDetails: Boolean,
  val isLoggedIn: Boolean,
  val isInvitationInfoNeeded: Boolean
) : Query<ContestSectionDetailsQuery.Data, ContestSectionDetailsQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // linkedMapOf keeps insertion order, so the map lists the variables in the order the
    // marshaller writes them; sectionId stays in the map even when it is null.
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "site" to site,
        "matchId" to matchId,
        "isNetworkInContestNeeded" to isNetworkInContestNeeded,
        "isJoined" to isJoined,
        "getSectionDetails" to getSectionDetails,
        "sectionId" to sectionId,
        "isLoggedIn" to isLoggedIn,
        "isInvitationInfoNeeded" to isInvitationInfoNeeded
    )

    // Each key must equal the variable name declared in QUERY_DOCUMENT ($site, $matchId and so
    // on), or the value would not bind to its variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
      writer.writeBoolean("isNetworkInContestNeeded", isNetworkInContestNeeded)
      writer.writeBoolean("isJoined", isJoined)
      writer.writeBoolean("getSectionDetails", getSectionDetails)
      // sectionId is the only nullable value: the document declares it Int rather than Int!, and
      // it is handed to writeInt as is, null included.
      writer.writeInt("sectionId", sectionId)
      writer.writeBoolean("isLoggedIn", isLoggedIn)
      writer.writeBoolean("isInvitationInfoNeeded", isInvitationInfoNeeded)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is also its own wrapped form (the second type argument of Query), so it passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser calls this mapper with a reader over the response data, and Data.invoke walks down
   * from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Every parse overload ends here; the adapters passed in decide how the DATE custom scalar in
   * Match.startTime is decoded.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer, which is a BufferedSource, and reuses the source overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the ByteString one below fall back to ScalarTypeAdapters.DEFAULT, so
   * startTime is decoded by whatever those defaults do for CustomType.DATE.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default body: autoPersistQueries false and withQueryDocument true, so the full minified
   * QUERY_DOCUMENT goes out with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload where the caller picks both flags.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the response: a single match, null when the response's match field is null.
   */
  data class Data(
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * Mirrors match(site: $site, id: $matchId) in QUERY_DOCUMENT: each argument entry names the
       * variable that supplies it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site"),
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      /**
       * readObject yields null for a null match field, so a missing match gives Data(match = null)
       * rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { Match.invoke(it) }
      )
    }
  }

  /**
   * Only __typename and id are required by the reader; the other fields may be null.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String?,
    val startTime: Date?,
    val status: MatchStatus?,
    val contestSection: ContestSection?,
    val contests: List<Contest>?
  ) {
    /**
     * Writes the seven fields by index. The indexes here, in RESPONSE_FIELDS and in invoke must
     * stay in step, because each call picks its field by position.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast to CustomTypeField holds only while RESPONSE_FIELDS[3] is built with
      // forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      // The enum is written as its raw string, the same form invoke turns back into a MatchStatus.
      writer.writeString(RESPONSE_FIELDS[4], status?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[5], contestSection?.marshaller())
      // Each contest writes its own object through Contest.marshaller; a null values list skips
      // the loop.
      writer.writeList(RESPONSE_FIELDS[6], contests) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.DATE, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forObject("contestSection", "contestSection", mapOf(
              "id" to mapOf("kind" to "Variable", "variableName" to "sectionId")), true,
              listOf(ResponseField.Condition.booleanCondition("getSectionDetails", false))),
          ResponseField.forList("contests", "contests", mapOf(
              "sectionId" to mapOf("kind" to "Variable", "variableName" to "sectionId")), true, null)
      )

      /**
       * __typename and id use !!, so a response missing either throws NullPointerException. With
       * getSectionDetails false, the field is left out of the query and contestSection comes back
       * null. contests maps each element with it!!, so a null element throws, while a missing list
       * leaves contests null.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          status = reader.readString(RESPONSE_FIELDS[4])?.let { MatchStatus.safeValueOf(it) },
          contestSection = reader.readObject<ContestSection>(RESPONSE_FIELDS[5]) { ContestSection.invoke(it) },
          contests = reader.readList<Contest>(RESPONSE_FIELDS[6]) { item ->
            item.readObject<Contest> { Contest.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /** The section: its name (the screen's title). */
  data class ContestSection(
    val __typename: String = "ContestSection",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * __typename is required; name may be null and is kept as null.
       */
      operator fun invoke(reader: ResponseReader): ContestSection = ContestSection(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /** A contest of the section, through the ContestItem fragment. */
  data class Contest(
    val __typename: String = "Contest",
    val fragments: Fragments
  ) {
    /**
     * __typename goes first. The ContestItem fragment then writes into this same writer, so its
     * fields sit beside __typename in one contest object rather than nested.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the ContestItem fragment read from the same contest object; the fragment is not
     * optional.
     */
    data class Fragments(
      val contestItem: ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contestItem.marshaller())
      }

      companion object {
        /**
         * A single forFragment entry with no conditions attached.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment returns what ContestItem.invoke builds over the same reader; !! turns a
         * null result into a NullPointerException, since contestItem is non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { ContestItem.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) resolves to the companion's invoke, because the constructor takes a
       * ContestItem; the same reader lets the fragment see the contest's other fields.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Built once. trimMargin strips the leading | markers, and ${'$'} puts a literal $ into the
     * raw string. The ContestItem and NetworkInfoFragment definitions are appended after newlines
     * before minify compacts the text. The selection spreads ...ContestItem, so its definition
     * must travel in the same document. Only site, matchId, sectionId and getSectionDetails appear
     * in the selection; the other four variables are declared and sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ContestSectionDetails(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}sectionId: Int, ${'$'}isNetworkInContestNeeded: Boolean!, ${'$'}isJoined: Boolean!, ${'$'}getSectionDetails: Boolean!, ${'$'}isLoggedIn: Boolean!, ${'$'}isInvitationInfoNeeded: Boolean!) {
        |  match(site: ${'$'}site, id: ${'$'}matchId) {
        |    __typename
        |    id
        |    name
        |    startTime
        |    status
        |    contestSection(id: ${'$'}sectionId) @include(if: ${'$'}getSectionDetails) {
        |      __typename
        |      name
        |    }
        |    contests(sectionId: ${'$'}sectionId) {
        |      __typename
        |      ...ContestItem
        |    }
        |  }
        |}
        """.trimMargin() + "\n" + ContestItem.getFRAGMENT_DEFINITION() + "\n" + NetworkInfoFragment.FRAGMENT_DEFINITION
    )

    /**
     * Matches the name after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestSectionDetails"
    }
  }
}
