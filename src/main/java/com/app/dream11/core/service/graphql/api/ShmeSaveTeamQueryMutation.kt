/*
 * Builds and decodes a single GraphQL mutation call. An instance holds the team's inputs, and
 * variables() exposes them both as an ordered value map and through a marshaller.
 * composeRequestBody packs the minified QUERY_DOCUMENT together with those variables. parse passes
 * the response bytes to SimpleOperationResponseParser along with this operation, whose
 * responseFieldMapper supplies the reader. The companion invoke functions build Data and then
 * CreateUserTeam from a ResponseReader. Each nested type keeps a RESPONSE_FIELDS array, and its
 * reader and marshaller both address that array by index, so the array and both functions must
 * change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.app.dream11.core.service.graphql.api.type.PlayerInput
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Saves a user's team (its players with their roles) for a match of a tour; a team id edits that team. Its
 * variables' marshaller, reader and mappers are the pieces beside it (ShmeSaveTeamQuery*); nothing in the tree
 * names the saved team's own fields, so it selects its __typename.
 */
data class ShmeSaveTeamQueryMutation(
  val teamId: Input<Int> = Input.absent(),
  val matchId: Int,
  val players: List<PlayerInput?>,
  val tourId: Int,
  val site: String
) : Mutation<ShmeSaveTeamQueryMutation.Data, ShmeSaveTeamQueryMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys go into a LinkedHashMap in declaration order. teamId is the only optional key: an
    // absent teamId adds no key at all. A defined Input holding null adds an explicit null.
    // Example: teamId absent, matchId 7, tourId 2 gives the keys matchId, players, tourId, site.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      if (teamId.defined) put("teamId", teamId.value)
      put("matchId", matchId)
      put("players", players)
      put("tourId", tourId)
      put("site", site)
    }

    // Hands the whole mutation instance, not this map, to ShmeSaveTeamQueryVariablesMarshaller.
    override fun marshaller(): InputFieldMarshaller = ShmeSaveTeamQueryVariablesMarshaller(this@ShmeSaveTeamQueryMutation)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ShmeSaveTeamQueryMutationResponseFieldMapper()

  /**
   * Every other parse overload ends here. The operation is passed in so the parser can reach its
   * responseFieldMapper().
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full document with auto-persisted queries off, matching the parameter order of the
   * three-argument overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  /**
   * createUserTeam is nullable because its descriptor is optional, so a null or missing result
   * yields Data with a null createUserTeam instead of failing.
   */
  data class Data(
    val createUserTeam: CreateUserTeam?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createUserTeam?.marshaller())
    }

    companion object {
      /**
       * Each argument map with kind Variable names the operation variable that feeds that
       * argument; none of them is a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createUserTeam", "createUserTeam", mapOf<String, Any>(
                    "teamId" to mapOf("kind" to "Variable", "variableName" to "teamId"),
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                    "players" to mapOf("kind" to "Variable", "variableName" to "players"),
                    "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
                    "site" to mapOf("kind" to "Variable", "variableName" to "site")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ShmeSaveTeamQueryMutationDataMapper()

      operator fun invoke(reader: ResponseReader): Data = Data(
          createUserTeam = reader.readObject(RESPONSE_FIELDS[0], ShmeSaveTeamQueryMutationCreateUserTeamReader)
      )
    }
  }

  data class CreateUserTeam(
    val __typename: String = "UserTeam"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CreateUserTeam> = ShmeSaveTeamQueryMutationCreateUserTeamMapper()

      /**
       * The !! throws a NullPointerException if a present createUserTeam object lacks __typename.
       */
      operator fun invoke(reader: ResponseReader): CreateUserTeam = CreateUserTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "610de5f2ddf6992fd38eeecf572591dd29e964f8496bd1e1fe3f3502ce8b4c0c"

    /**
     * The document is minified once, when the companion is initialised. Its variable names must
     * match the valueMap keys.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation ShmeSaveTeamQuery(\$teamId: Int, \$matchId: Int!, \$players: [PlayerInput]!, \$tourId: Int!, \$site: String!) {\n" +
        "  createUserTeam(teamId: \$teamId, matchId: \$matchId, players: \$players, tourId: \$tourId, site: \$site) {\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShmeSaveTeamQuery"
    }
  }
}
