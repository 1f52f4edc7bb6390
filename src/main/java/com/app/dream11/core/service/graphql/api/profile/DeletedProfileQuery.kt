/*
 * Asks for one user by id and reads back only their cover pictures and skill score, as Data
 * holding a nullable User with a list of CoverPic and a SkillScore. variables() exposes userId
 * through a value map and hands marshalling to DeletedProfileQueryVariablesMarshaller. Replies go
 * through parse, SimpleOperationResponseParser and DeletedProfileQueryResponseMapper, while Data,
 * User, CoverPic and SkillScore each read their own fields in companion invoke functions, looked
 * up by index in RESPONSE_FIELDS. Each model's marshaller writes those fields back by the same
 * indexes, and because the query is a data class, two queries with the same userId are equal.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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
 * A deleted user's cover pictures and skill score. Its variables' marshaller, readers, list writer and mappers are
 * the pieces beside it (DeletedProfileQuery*); the user is asked for by id and the pictures' and skill score's
 * fields are selected as profileQuery (profile/ProfileQuery) selects them.
 */
data class DeletedProfileQuery(
  val userId: Int
) : Query<DeletedProfileQuery.Data, DeletedProfileQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // For userId 42 the map is {userId=42}.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("userId", userId)
    }

    // Passes the enclosing query, not this Variables object, to the marshaller class.
    override fun marshaller(): InputFieldMarshaller = DeletedProfileQueryVariablesMarshaller(this@DeletedProfileQuery)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every reply is parsed starting from this mapper, created anew on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DeletedProfileQueryResponseMapper()

  /**
   * All parse overloads end here: ByteString input is first copied into an okio Buffer, and a
   * missing adapter set becomes ScalarTypeAdapters.DEFAULT.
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
   * Both fixed overloads send the full document with persisted queries off; only the
   * three-argument form below lets a caller change either flag.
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

  data class Data(
    val user: User?
  ) : Operation.Data {
    /**
     * A null user makes user?.marshaller() null, so null is written for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user?.marshaller())
    }

    companion object {
      /**
       * The id argument of user is bound to the userId variable, so reading resolves it from
       * variables(); true marks user as nullable, so an absent user gives Data.user null rather
       * than an error.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", mapOf<String, Any>(
                    "id" to mapOf("kind" to "Variable", "variableName" to "userId")), true, null)
      )

      /**
       * Returns a new DeletedProfileQueryDataMapper on each call; responseFieldMapper() uses
       * DeletedProfileQueryResponseMapper instead.
       */
      fun Mapper(): ResponseFieldMapper<Data> = DeletedProfileQueryDataMapper()

      /**
       * Reading of the user object is handed to DeletedProfileQueryDataUserReader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          user = reader.readObject(RESPONSE_FIELDS[0], DeletedProfileQueryDataUserReader)
      )
    }
  }

  data class User(
    val __typename: String = "User",
    val coverPic: List<CoverPic>?,
    val skillScore: SkillScore?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cover list goes through DeletedProfileQueryUserMarshallerListWriter, and a null skill
      // score writes null.
      writer.writeList(RESPONSE_FIELDS[1], coverPic, DeletedProfileQueryUserMarshallerListWriter)
      writer.writeObject(RESPONSE_FIELDS[2], skillScore?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("coverPic", "coverPic", null, true, null),
          ResponseField.forObject("skillScore", "skillScore", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<User> = DeletedProfileQueryUserMapper()

      /**
       * __typename is forced with !! and throws when null; coverPic is null when absent, but a
       * null element inside it throws at it!!; skillScore stays null when absent.
       */
      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          coverPic = reader.readList(RESPONSE_FIELDS[1], DeletedProfileQueryUserCoverPicReader)?.map { it!! },
          skillScore = reader.readObject(RESPONSE_FIELDS[2], DeletedProfileQueryUserSkillScoreReader)
      )
    }
  }

  data class CoverPic(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CoverPic> = DeletedProfileQueryCoverPicMapper()

      /**
       * Only __typename is required; src stays null when the server sends none.
       */
      operator fun invoke(reader: ResponseReader): CoverPic = CoverPic(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  data class SkillScore(
    val __typename: String = "UserSkillScore",
    val totalScore: Int?,
    val matchesRemaining: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalScore)
      writer.writeInt(RESPONSE_FIELDS[2], matchesRemaining)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("totalScore", "totalScore", null, true, null),
          ResponseField.forInt("matchesRemaining", "matchesRemaining", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SkillScore> = DeletedProfileQuerySkillScoreMapper()

      /**
       * matchesRemaining is non-null in the model, so a null from the server throws at !!, while a
       * missing totalScore is kept as null.
       */
      operator fun invoke(reader: ResponseReader): SkillScore = SkillScore(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          totalScore = reader.readInt(RESPONSE_FIELDS[1]),
          matchesRemaining = reader.readInt(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "b401f60c05950375cd0d0e5aff0256010ba6dec41c4f7788130752d5faf8f033"

    /**
     * Built by concatenation with escaped dollar signs; the selection must stay in step with the
     * RESPONSE_FIELDS arrays, because each reader looks fields up by those names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query DeletedProfile(\$userId: Int!) {\n" +
        "  user(id: \$userId) {\n" +
        "    __typename\n" +
        "    coverPic {\n" +
        "      __typename\n" +
        "      src\n" +
        "    }\n" +
        "    skillScore {\n" +
        "      __typename\n" +
        "      totalScore\n" +
        "      matchesRemaining\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Matches the name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeletedProfile"
    }
  }
}
