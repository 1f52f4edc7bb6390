/*
 * Defines an Apollo GraphQL query that sends a list of user ids and reads back one record per
 * entry: a type name, an id, a team name, and an optional picture URL, full name and guid. The
 * variables object supplies userIds both as a plain map and as an ID-typed list, and
 * OperationRequestBodyComposer puts that list into the request body together with the minified
 * query document. All four parse overloads end in SimpleOperationResponseParser, which builds Data
 * through responseFieldMapper. Data then builds each ReactionUserDetail from the same reader. Each
 * marshaller writes fields in the order its RESPONSE_FIELDS array declares.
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
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ReactionUserDetailsQuery(
      val userIds: List<String>
): Query<ReactionUserDetailsQuery.Data, ReactionUserDetailsQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables()  {
    override fun valueMap(): Map<String, Any?>  {
      // The key must match $userIds in QUERY_DOCUMENT and the variableName in Data's field
      // arguments, so the request and the field lookup refer to the same variable.
      val result = mutableMapOf<String, Any?>()
      result["userIds"] = userIds
      return result
    }

    // The lambda reads userIds when it is invoked, so the list is written each time a request body
    // is composed.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer-> 
          // Every user id is written as an ID scalar list item
          writer.writeList("userIds") { listItemWriter ->
            for(userId in userIds)  {
              listItemWriter.writeCustom(CustomType.ID, userId)
            }
          }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response data and the wrapped data are the same type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper with a reader on the data object, and Data.invoke reads
   * the fields from that reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a new okio Buffer so it goes through the BufferedSource
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT is passed on.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * along with the variables.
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
    val reactionUserDetails: List<ReactionUserDetail?>?
  ) : Operation.Data {
    // If reactionUserDetails is null, the list?. call skips the loop. A null entry passes a null
    // marshaller to writeObject.
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer-> 
          writer.writeList(RESPONSE_FIELDS[0], reactionUserDetails) { list, listItemWriter ->
            list?.forEach {  
              listItemWriter.writeObject(it?.marshaller())
            }
          }
      }
    }

    companion object  {
      /**
       * The argument map binds the field's userIds argument to the userIds variable. The true flag
       * marks the list as nullable, which matches List<ReactionUserDetail?>?.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("reactionUserDetails", "reactionUserDetails", mapOf(
          "userIds" to mapOf(
            "kind" to "Variable",
            "variableName" to "userIds")
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader):
          ReactionUserDetailsQuery.Data = reader.run {
          // Each list item is read as a nested ReactionUserDetail object
          val reactionUserDetails = readList<ReactionUserDetail>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<ReactionUserDetail> { reader ->
              ReactionUserDetail(reader)
            }
          }
          Data(
            reactionUserDetails = reactionUserDetails
          )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * The ReactedUsersResponse default applies only when an instance is built directly. Reading from
   * a response always fills __typename from the data.
   */
  data class ReactionUserDetail(
    val __typename: String = "ReactedUsersResponse",
    val id: String,
    val teamName: String,
    val profilePicUrl: String?,
    val userFullName: String?,
    val userGuid: String?
  )  {
    fun marshaller(  ): ResponseFieldMarshaller  = ResponseFieldMarshaller {
        writer-> 
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField. It relies on entry 1
        // being created with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], teamName)
        writer.writeString(RESPONSE_FIELDS[3], profilePicUrl)
        writer.writeString(RESPONSE_FIELDS[4], userFullName)
        writer.writeString(RESPONSE_FIELDS[5], userGuid)
      }

    companion object  {
      /**
       * The marshaller and invoke both index into this array, so reordering it breaks both. The
       * false flags on __typename, id and teamName match the !! reads below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("teamName", "teamName", null, false, null),
        ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, null),
        ResponseField.forString("userFullName", "userFullName", null, true, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null)
      )

      operator fun invoke(reader: ResponseReader):
          ReactionUserDetailsQuery.ReactionUserDetail = reader.run  {
          // If __typename, id or teamName is null, the !! throws a NullPointerException, so no
          // ReactionUserDetail is built from that entry.
          ReactionUserDetail(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          teamName = readString(RESPONSE_FIELDS[2])!!,
          profilePicUrl = readString(RESPONSE_FIELDS[3]),
          userFullName = readString(RESPONSE_FIELDS[4]),
          userGuid = readString(RESPONSE_FIELDS[5])
        )
      }

      fun Mapper(): ResponseFieldMapper<ReactionUserDetail> = ResponseFieldMapper { responseReader ->
        ReactionUserDetail(responseReader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed identifier.
     */
    const val OPERATION_ID: String =
        "022491dd801dc364da923236f620a214eda6758d4e7a4b580c62f3e4688e4419"

    /**
     * trimMargin strips the | margins, and the document is minified once, when the companion is
     * initialized. ${'$'} yields the literal $ that GraphQL variables need.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
       |query ReactionUserDetailsQuery(${'$'}userIds: [ID!]!) {
      |  reactionUserDetails(userIds: ${'$'}userIds) {
      |    __typename
      |    id
      |    teamName
      |    profilePicUrl
      |    userFullName
      |    userGuid
      |  }
      |}
      """.trimMargin()
      )

    /**
     * The name matches the operation name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object: OperationName {
      override fun name(): String = "ReactionUserDetailsQuery"
    }
  }
}
