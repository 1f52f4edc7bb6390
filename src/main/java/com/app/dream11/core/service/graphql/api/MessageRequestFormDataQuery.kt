/*
 * Fetches one user by id through a GraphQL query and maps the answer into typed objects. The
 * constructor's userId is both put into valueMap and marshalled as an Int, and the Data field's
 * argument map links the query argument id to that variable. Parsing runs from bytes through a
 * Buffer into SimpleOperationResponseParser, which uses responseFieldMapper() to build Data, then
 * User, then each ProfilePic, each reading fields by index from its own RESPONSE_FIELDS array. The
 * marshallers write the same fields back in the same order, turning relationStatus into its raw
 * string.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One required argument; because this is a data class, two queries with equal userId values are
 * equal.
 */
data class MessageRequestFormDataQuery(
  val userId: Int
) : Query<MessageRequestFormDataQuery.Data, MessageRequestFormDataQuery.Data, Operation.Variables> {
  /**
   * Anonymous variables object bound to this query instance and left out of Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A LinkedHashMap keeps insertion order; with userId 42 the map is {userId=42}.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        this["userId"] = this@MessageRequestFormDataQuery.userId
    }

    // Writes the same value under the same name as valueMap, as a GraphQL Int.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("userId", this@MessageRequestFormDataQuery.userId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds Data straight from the root reader with Data.invoke, the same path that Data.Mapper()
   * wraps.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * All parse overloads end here.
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
   * Sends the query text and no automatic persisted query.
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

  data class Data(
    val user: User
  ) : Operation.Data {
    // user is non-null by type, so its marshaller is always written.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.user.marshaller())
    }

    companion object {
      /**
       * The argument map sends the variable userId as the argument id, so userId 42 asks for
       * user(id: 42); false makes the field required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("user", "user", mapOf<String, Any>("id" to mapOf("kind" to "Variable", "variableName" to "userId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws if the response holds null for user, which the required field excludes.
        val user = readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }!!
        Data(user = user)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class User(
    val __typename: String = "User",
    val userGuid: String?,
    val teamName: String?,
    val name: String?,
    val profilePic: List<ProfilePic?>?,
    val relationStatus: MyConnectionStatus?
  ) {
    /**
     * Fields go out in the same order and indices as RESPONSE_FIELDS; a null optional field is
     * written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.userGuid)
      writer.writeString(RESPONSE_FIELDS[2], this.teamName)
      writer.writeString(RESPONSE_FIELDS[3], this.name)
      // The inner lambda writes each picture's marshaller; a null list writes no items, and a null
      // picture is passed to writeObject as null.
      writer.writeList(RESPONSE_FIELDS[4], this.profilePic) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
      // The enum goes out as its raw string, or as null when it is absent.
      writer.writeString(RESPONSE_FIELDS[5], this.relationStatus?.rawValue)
    }

    companion object {
      /**
       * The index order here is the order in which invoke reads and marshaller writes; only
       * __typename is non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null),
        ResponseField.forEnum("relationStatus", "relationStatus", null, true, null)
      )

      /**
       * Reads fields by index; only __typename uses !!, so every other field may be null.
       */
      operator fun invoke(reader: ResponseReader): User = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val userGuid = readString(RESPONSE_FIELDS[1])
        val teamName = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        // Each list item is read as an object and parsed by ProfilePic.invoke.
        val profilePic = readList<ProfilePic>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<ProfilePic> { reader -> ProfilePic(reader) }
        }
        // The enum arrives as a string and is turned into MyConnectionStatus with safeValueOf; a
        // null string stays null and skips the call.
        val relationStatus = readString(RESPONSE_FIELDS[5])?.let { MyConnectionStatus.safeValueOf(it) }
        User(__typename = __typename, userGuid = userGuid, teamName = teamName, name = name, profilePic = profilePic, relationStatus = relationStatus)
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { User(it) }
    }
  }

  /**
   * Both fields are required; the default __typename applies only when the object is built in
   * code.
   */
  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both reads use !!, so a null __typename or a null src throws.
       */
      operator fun invoke(reader: ResponseReader): ProfilePic = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        ProfilePic(__typename = __typename, src = src)
      }

      fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper.invoke { ProfilePic(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "448a02b0cd1d257520d793f65a4ef04fe6bf342a0936af35b37aea70c97712c7"

    /**
     * trimMargin strips everything up to each leading bar, and ${'$'} inserts a literal dollar
     * sign before userId; the result is minified once at class load.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query MessageRequestFormData(${'$'}userId: Int!) {
        |  user(id: ${'$'}userId) {
        |    __typename
        |    userGuid
        |    teamName
        |    name
        |    profilePic {
        |      __typename
        |      src
        |    }
        |    relationStatus
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Reported by name(); matches the query name in the text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MessageRequestFormData"
    }
  }
}
