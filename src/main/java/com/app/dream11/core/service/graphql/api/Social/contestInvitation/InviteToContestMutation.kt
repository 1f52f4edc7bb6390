/*
 * Defines a GraphQL mutation that sends an invite code, optional group URL and user id lists, and
 * a site string, and reads back a result holding a type name and an optional message. The outer
 * class gives Apollo's request composer its operation id, minified query text and name. Its
 * variables object turns the constructor values into both a value map and a field marshaller.
 * Responses go through SimpleOperationResponseParser into Data.Mapper, which builds the nested
 * result object through that class's own companion invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class InviteToContestMutation(
  val inviteCode: String,
  val groupUrlList: Input<List<String?>> = Input.absent(),
  val userList: Input<List<Int?>> = Input.absent(),
  val site: String
) : Mutation<InviteToContestMutation.Data, InviteToContestMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Passes autoPersistQueries=false and withQueryDocument=true, so this overload and the next one
   * send the full query text; only the three-argument overload lets the caller choose otherwise.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an Okio Buffer so the BufferedSource overload does the actual parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The mutation field is marked optional in RESPONSE_FIELDS, so a null result object gives
   * Data(null) rather than a parse error.
   */
  data class Data(
    val inviteToContestMutation: InviteToContestMutation?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], inviteToContestMutation?.marshaller())
    }

    companion object {
      /**
       * Binds the server's argument names to this operation's variable names: channelUrlList takes
       * groupUrlList and userIdList takes userList. Renaming a variable therefore means changing
       * these maps, the query text and the variables object together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("inviteToContestMutation", "inviteToContestMutation",
        mapOf<String, Any>(
          "inviteCode" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "inviteCode"
          ),
          "channelUrlList" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "groupUrlList"
          ),
          "userIdList" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "userList"
          ),
          "site" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "site"
          )
        ), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // Inside Data the simple name resolves to the nested result class, not the enclosing
        // mutation, so the nested reader is handed to that class's invoke.
        val inviteToContestMutation = reader.readObject<InviteToContestMutation>(RESPONSE_FIELDS[0]) {
          InviteToContestMutation.invoke(it)}
        return Data(inviteToContestMutation)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * This nested result type shares its name with the enclosing mutation. Its default type name is
   * replaced by whatever the response carries when built through invoke.
   */
  data class InviteToContestMutation(
    /**
     * Constant for the type name
     */
    val __typename: String = "ContestInviteResult",
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@InviteToContestMutation.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@InviteToContestMutation.message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): InviteToContestMutation {
        // The type name is declared non-null, so a missing value throws NullPointerException here,
        // while a null message is kept as null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])
        return InviteToContestMutation(
          __typename = __typename,
          message = message
        )
      }

      fun Mapper(): ResponseFieldMapper<InviteToContestMutation> = ResponseFieldMapper { reader ->
        InviteToContestMutation.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used to identify the operation when a request is composed with
     * autoPersistQueries set.
     */
    const val OPERATION_ID: String =
        "98494229e9478c82dcf32e47fc36316f9e18b98cfb9f6fd4309465f19c111b4e"

    /**
     * Minified once at class load; the escaped dollar signs stop Kotlin from treating the GraphQL
     * variable names as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation InviteToContestMutation(\$inviteCode:String!, \$groupUrlList:[String], \$userList:[Int], \$site:String!) {\n  inviteToContestMutation(inviteCode:\$inviteCode, channelUrlList: \$groupUrlList, userIdList: \$userList, site: \$site) {\n    __typename\n    message\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "InviteToContestMutation"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["inviteCode"] = inviteCode
      // Only defined inputs become keys. For example, userList = Input.absent() gives a map with
      // just inviteCode, groupUrlList and site, while a defined input holding null adds its key
      // with a null value.
      if (groupUrlList.defined) {
        result["groupUrlList"] = groupUrlList.value
      }
      if (userList.defined) {
        result["userList"] = userList.value
      }
      result["site"] = site
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("inviteCode", inviteCode)
      if (groupUrlList.defined) {
        // A defined but null list reaches writeList as null; otherwise each element is written in
        // order, null elements included.
        writer.writeList("groupUrlList", groupUrlList.value?.let { InputFieldWriter.ListWriter {
            listItemWriter ->
          for (item in it) {
            listItemWriter.writeString(item)
          }
        } })
      }
      if (userList.defined) {
        writer.writeList("userList", userList.value?.let { InputFieldWriter.ListWriter { listItemWriter ->
          for (item in it) {
            // Ids go through writeInt, matching the [Int] type declared for userList in the query
            // text.
            listItemWriter.writeInt(item)
          }
        } })
      }
      // Required variables are written unconditionally, so inviteCode and site are present in
      // every request.
      writer.writeString("site", site)
    }
  }
}
