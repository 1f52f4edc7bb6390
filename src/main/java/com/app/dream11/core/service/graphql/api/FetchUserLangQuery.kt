/*
 * Defines a variable-free GraphQL query that fetches the user's language preference and maps the
 * JSON reply to typed Kotlin objects. Outgoing, composeRequestBody packs the minified query text,
 * operation name and id into the request body. Incoming, each parse overload leads to
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.invoke, then
 * UserLangPref.invoke for the nested object. The marshallers write the same objects back using the
 * same RESPONSE_FIELDS tables, so those array indices tie reading and writing together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class FetchUserLangQuery : Query<FetchUserLangQuery.Data, FetchUserLangQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * With no variables, requests carry an empty variables set.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Raw and wrapped data are both Data, so the parsed value, null included, passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Okio Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT, which is enough because the fields
   * are only strings and a boolean.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text with automatic persisted queries off; only the three-flag
   * overload below lets a caller change either.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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
    val userLangPref: UserLangPref?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // Writes userLangPref as a nested object, or null when absent, through the same field the
        // reader uses.
        RESPONSE_FIELDS[0].let { field -> it.writeObject(field, userLangPref?.marshaller()) }}

    companion object {
      /**
       * The object field is marked optional to match the nullable userLangPref property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("userLangPref", "userLangPref", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The nested reader hands the object's own fields to UserLangPref.invoke.
        val userLangPref = reader.readObject<UserLangPref>(RESPONSE_FIELDS[0]) { reader ->
          UserLangPref.invoke(reader)
        }

        return Data(
            userLangPref = userLangPref
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class UserLangPref(
    val __typename: String = "UserLangResponse",
    val preferredLang: String?,
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], preferredLang)
      writer.writeBoolean(RESPONSE_FIELDS[2], success)
    }

    companion object {
      /**
       * __typename and success are non-optional; only preferredLang may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("preferredLang", "preferredLang", null, true, null),
          ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UserLangPref {
        // The !! throws if the response has a null or missing __typename; success below behaves
        // the same.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val preferredLang = reader.readString(RESPONSE_FIELDS[1])
        val success = reader.readBoolean(RESPONSE_FIELDS[2])!!

        return UserLangPref(
            __typename = __typename,
            preferredLang = preferredLang,
            success = success
        )
      }

      fun Mapper(): ResponseFieldMapper<UserLangPref> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "7f419b48c25a9f348de00ab3173295d8463402822284347fc828df8214cafb38"

    /**
     * Minified once when the companion loads, so the literal's newlines and indentation are
     * stripped from what is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query FetchUserLang {\n  userLangPref {\n    __typename\n    preferredLang\n    success\n  }\n}"
    )

    /**
     * Returns the same name declared in the query document, FetchUserLang.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchUserLang"
    }
  }
}
