/*
 * Turns six constructor values into a GraphQL request for one match's contest sections, and turns
 * the JSON reply back into typed objects. Sending goes through variables, which names and writes
 * the values, and composeRequestBody, which pairs them with QUERY_DOCUMENT. Receiving goes through
 * parse, which hands the reply to SimpleOperationResponseParser; that parser starts at
 * responseFieldMapper and descends Data, Match, ContestSection, Contest and its Fragments, and
 * each companion invoke reads its own object. Each type's marshaller writes the same fields back
 * in the same order, using one shared RESPONSE_FIELDS array per type. So a field must be added to
 * the array, the document, invoke and marshaller together.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The contest home's contests tab (ContestHomeFragment, through app.ContestHomePresenter): the match's contest
 * sections, each with its name, the order its contests are shown in (their ids) and its contests (the ContestItem
 * fragment, as the section listing reads them). Written in the Apollo 2.5.14 style, as the operations beside it;
 * no piece of it is in the tree, its fields are those the tab and its presenter read.
 */
class ContestHomeQuery(
  val site: String,
  val matchId: Int,
  val isNetworkInContestNeeded: Boolean,
  val isJoined: Boolean,
  val isLoggedIn: Boolean,
  val isInvitationInfoNeeded: Boolean
) : Query<ContestHomeQuery.Data, ContestHomeQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variableName entries in the argument maps below, because the match
    // field's site and id arguments are resolved against this map under those names. The linked
    // map keeps the six keys in declaration order.
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "site" to site,
        "matchId" to matchId,
        "isNetworkInContestNeeded" to isNetworkInContestNeeded,
        "isJoined" to isJoined,
        "isLoggedIn" to isLoggedIn,
        "isInvitationInfoNeeded" to isInvitationInfoNeeded
    )

    // Writes the JSON variables object that goes with the request. Each name must equal a $ name
    // declared in QUERY_DOCUMENT, and each writer must fit its declared type: matchId goes through
    // writeInt for Int!, and the four flags go through writeBoolean for Boolean!.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
      writer.writeBoolean("isNetworkInContestNeeded", isNetworkInContestNeeded)
      writer.writeBoolean("isJoined", isJoined)
      writer.writeBoolean("isLoggedIn", isLoggedIn)
      writer.writeBoolean("isInvitationInfoNeeded", isInvitationInfoNeeded)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the response type and the wrapped type in Query's type arguments, so the parsed
   * value is handed back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the parser's entry point: the top-level data object is read through Data.invoke, and
   * every nested type is reached from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and goes through the BufferedSource overload, so
   * both inputs share one parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full document text and no persisted-query hash, and writes the variables with the
   * caller's scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the body's contents. With withQueryDocument false, the body carries no
   * document text, which only works if the server can find the operation another way, such as a
   * persisted query.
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

  data class Data(
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * The match field's arguments come from variables, not literals: with matchId 42, the id
       * argument resolves to 42 through the matchId key of valueMap. The true flag marks match as
       * nullable, so a null match in the reply gives Data(match = null).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site"),
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { Match.invoke(it) }
      )
    }
  }

  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val contestSections: List<ContestSection>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, and writes each section as a nested object through
     * that section's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeList(RESPONSE_FIELDS[2], contestSections) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("contestSections", "contestSections", null, true, null)
      )

      /**
       * __typename and id are required, so a null from the reader throws a NullPointerException at
       * !!. contestSections may be null as a whole, but a null entry inside it also throws:
       * [section, null] fails at map { it!! }. Once read, the list therefore holds no nulls.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          contestSections = reader.readList<ContestSection>(RESPONSE_FIELDS[2]) { item ->
            item.readObject<ContestSection> { ContestSection.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /** A section of the match's contests: its name, its contests' ids in the order they are shown, its contests. */
  data class ContestSection(
    val __typename: String = "ContestSection",
    val id: Int,
    val name: String?,
    val contestsDisplayOrder: List<String>?,
    val contests: List<Contest>?
  ) {
    /**
     * Mirrors invoke field by field. contestsDisplayOrder is written as a plain string list, and
     * contests as nested objects in the order they were received.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeList(RESPONSE_FIELDS[3], contestsDisplayOrder) { values, listWriter ->
        values?.forEach { listWriter.writeString(it) }
      }
      writer.writeList(RESPONSE_FIELDS[4], contests) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forList("contestsDisplayOrder", "contestsDisplayOrder", null, true, null),
          ResponseField.forList("contests", "contests", null, true, null)
      )

      /**
       * Only __typename and id are required here. contestsDisplayOrder and contests may each be
       * null, but their entries may not: a null string inside contestsDisplayOrder throws at map {
       * it!! }.
       */
      operator fun invoke(reader: ResponseReader): ContestSection = ContestSection(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          contestsDisplayOrder = reader.readList<String>(RESPONSE_FIELDS[3]) { item -> item.readString() }?.map { it!! },
          contests = reader.readList<Contest>(RESPONSE_FIELDS[4]) { item ->
            item.readObject<Contest> { Contest.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /** A contest of a section, through the ContestItem fragment. */
  data class Contest(
    val __typename: String = "Contest",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the ContestItem fields into the same JSON object. A fragment
     * spread adds fields to the contest itself rather than nesting them under a key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val contestItem: ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contestItem.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment reads the fragment's fields from the current contest object. The !! turns a
         * null result into a NullPointerException, so every Contest has its ContestItem.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { ContestItem.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) calls the companion invoke above, not a constructor. It passes the same
       * reader, so the fragment reads the same contest object as __typename.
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
     * Built once when the class loads. trimMargin drops everything up to each |, and ${'$'} yields
     * a literal $, so ${'$'}site becomes $site; minify then compacts the whitespace. The fragment
     * definitions are appended after a newline because a GraphQL document must define every
     * fragment it spreads, here ...ContestItem.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ContestHome(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}isNetworkInContestNeeded: Boolean!, ${'$'}isJoined: Boolean!, ${'$'}isLoggedIn: Boolean!, ${'$'}isInvitationInfoNeeded: Boolean!) {
        |  match(site: ${'$'}site, id: ${'$'}matchId) {
        |    __typename
        |    id
        |    contestSections {
        |      __typename
        |      id
        |      name
        |      contestsDisplayOrder
        |      contests {
        |        __typename
        |        ...ContestItem
        |      }
        |    }
        |  }
        |}
        """.trimMargin() + "\n" + ContestItem.getFRAGMENT_DEFINITION() + "\n" + NetworkInfoFragment.FRAGMENT_DEFINITION
    )

    /**
     * This name goes into the request body as operationName, and it must equal ContestHome, the
     * operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestHome"
    }
  }
}
