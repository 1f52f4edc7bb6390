/*
 * Fetches one match's user teams, each with its id and name, for a site, with the variables,
 * mapper and readers written inline. An anonymous Operation.Variables built from site and matchId
 * supplies both the value map and the marshaller for the request body. parse passes the response
 * to SimpleOperationResponseParser, whose mapper calls Data.invoke, which reads Match and then
 * UserTeam for each list element. The matchId variable is sent as the match field's id argument.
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

/**
 * The user's teams of a match (the contest home's my-teams tab, NewMyTeamsFragment): each team's id and name. Written
 * in the Apollo 2.5.14 style, as the operations beside it (no piece of it is in the tree); the match is asked as the
 * other contest operations ask it (`match(site, id)`), its teams as `userTeams` (the schema's name for the user's teams
 * of a match, whose count ShmeContestHomeFooterTeamCountQuery asks as `userTeamsCount`).
 */
class ShmeNewMyTeamsQuery(
  val site: String,
  val matchId: Int
) : Query<ShmeNewMyTeamsQuery.Data, ShmeNewMyTeamsQuery.Data, Operation.Variables> {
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
   * Each call makes a mapper that just delegates to Data.invoke; the companions here have no
   * separate Mapper functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The named arguments spell out the defaults: no automatic persisted queries, and the full
   * document text in the body.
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
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site"),
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      /**
       * match may be absent, in which case Data holds null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { Match.invoke(it) }
      )
    }
  }

  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val userTeams: List<UserTeam>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // The list writer is given the teams and writes each one as a nested object through its own
      // marshaller. The safe calls keep a null list or element from throwing here.
      writer.writeList(RESPONSE_FIELDS[2], userTeams) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("userTeams", "userTeams", null, true, null)
      )

      /**
       * Each list item is read as an object through UserTeam.invoke. A missing userTeams list
       * stays null, but a null team inside it throws NullPointerException at map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          userTeams = reader.readList<UserTeam>(RESPONSE_FIELDS[2]) { item ->
            item.readObject<UserTeam> { UserTeam.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /** A team of the user: its id and name. */
  data class UserTeam(
    val __typename: String = "UserTeam",
    val id: Int,
    val name: String?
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
          ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * id is required through !!, while name may be null.
       */
      operator fun invoke(reader: ResponseReader): UserTeam = UserTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * ${'$'} puts a literal dollar sign into the raw string, where a bare $site would be a Kotlin
     * template. trimMargin strips everything up to each | before the document is minified once at
     * class load.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ShmeNewMyTeams(${'$'}site: String!, ${'$'}matchId: Int!) {
        |  match(site: ${'$'}site, id: ${'$'}matchId) {
        |    __typename
        |    id
        |    userTeams {
        |      __typename
        |      id
        |      name
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShmeNewMyTeams"
    }
  }
}
