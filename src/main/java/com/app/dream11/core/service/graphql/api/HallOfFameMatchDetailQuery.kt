/*
 * Builds a GraphQL query for a single hall-of-fame match of a site, chosen by match id. It returns
 * the match's HallOfFameMatchGFragment fields and, for each contest, its id and prize text. Both
 * variables are always sent. Parsing starts at responseFieldMapper and runs through Data.invoke,
 * HallOfFame.invoke, Match.invoke and Contest.invoke, with each level reading its fields by its
 * RESPONSE_FIELDS index. The marshallers write the same fields back in the same order, so the
 * field arrays, readers, writers and document text must change together.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameMatchGFragment
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameUsersFragment

/**
 * A match of the hall of fame with its contests (their ids and prizes), for its winners' page
 * (HallOfFameWinnerListPresenter). Written in the Apollo 2.5.14 style from its variables (HallOfFameMatchDetailQuery's
 * marshaller: site, matchId) and the pieces of it in the tree.
 */
class HallOfFameMatchDetailQuery(
  val site: String,
  val matchId: Int
) : Query<HallOfFameMatchDetailQuery.Data, HallOfFameMatchDetailQuery.Data, Operation.Variables> {
  /**
   * Both keys are always present, and valueMap and marshaller send the same two values, site as a
   * String and matchId as an Int.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "site" to site,
        "matchId" to matchId
    )

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * The reader is handed to Data.invoke, which builds the tree from hallOfFame down to its
   * contests.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With no flags given, the body skips automatic persisted queries and includes the full query
   * text. The no-argument overload delegates here with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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
    val hallOfFame: HallOfFame?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], hallOfFame?.marshaller())
    }

    companion object {
      /**
       * hallOfFame is bound to $site and is nullable, so Data.hallOfFame can be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("hallOfFame", "hallOfFame", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          hallOfFame = reader.readObject<HallOfFame>(RESPONSE_FIELDS[0]) { HallOfFame.invoke(it) }
      )
    }
  }

  data class HallOfFame(
    val __typename: String = "HallOfFame",
    val match: Match
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], match.marshaller())
    }

    companion object {
      /**
       * match is bound to $matchId and is marked non-nullable, unlike hallOfFame. The reader in
       * invoke enforces this with !!, so a null match throws a NullPointerException instead of
       * yielding a HallOfFame without a match.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("match", "match", mapOf(
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): HallOfFame = HallOfFame(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          match = reader.readObject<Match>(RESPONSE_FIELDS[1]) { Match.invoke(it) }!!
      )
    }
  }

  data class Match(
    val __typename: String = "Match",
    val contests: List<Contest>?,
    val fragments: Fragments
  ) {
    /**
     * The contests are written first and the fragment fields last, into the same writer, so the
     * match's fragment fields sit flat beside __typename and contests.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], contests) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val hallOfFameMatchGFragment: HallOfFameMatchGFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(hallOfFameMatchGFragment.marshaller())
      }

      companion object {
        /**
         * The fragment is read through a __typename fragment field. A null result from
         * readFragment fails on the !!, so every match must carry the fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            hallOfFameMatchGFragment = reader.readFragment<HallOfFameMatchGFragment>(RESPONSE_FIELDS[0]) { HallOfFameMatchGFragment.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("contests", "contests", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fields are read in order: __typename, then contests, then the fragment, using the same
       * reader. A null contests list stays null, but a null element inside it throws through map {
       * it!! }.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          contests = reader.readList<Contest>(RESPONSE_FIELDS[1]) { item ->
            item.readObject<Contest> { Contest.invoke(it) }
          }?.map { it!! },
          fragments = Fragments.invoke(reader)
      )
    }
  }

  data class Contest(
    val __typename: String = "HallOfFameContest",
    val id: String?,
    val prizeDisplayText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], prizeDisplayText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null)
      )

      /**
       * Only __typename is required. A missing id or prize text is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1]),
          prizeDisplayText = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * trimMargin strips each line up to its | character, and ${'$'} writes a literal $. The
     * fragment definition is appended because the match selection spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query HallOfFameMatchDetail(${'$'}site: String!, ${'$'}matchId: Int!) {
        |  hallOfFame(site: ${'$'}site) {
        |    __typename
        |    match(id: ${'$'}matchId) {
        |      __typename
        |      ...HallOfFameMatchGFragment
        |      contests {
        |        __typename
        |        id
        |        prizeDisplayText
        |      }
        |    }
        |  }
        |}
        |fragment HallOfFameMatchGFragment on Match {
        |  __typename
        |  id
        |  name
        |  startTime
        |  teamPreviewEnabled
        |  hasDreamTeam
        |  tour {
        |    __typename
        |    id
        |    name
        |  }
        |  squads {
        |    __typename
        |    id
        |    shortName
        |    flag {
        |      __typename
        |      src
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This is the name returned by name(), and it must equal the operation name declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HallOfFameMatchDetail"
    }
  }
}
