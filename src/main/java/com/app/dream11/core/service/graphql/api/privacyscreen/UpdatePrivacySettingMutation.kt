/*
 * Builds the GraphQL mutation that changes one privacy setting to a boolean value and decodes the
 * server's reply. The constructor's settingName and value feed the variables object, which
 * composeRequestBody writes into the request next to QUERY_DOCUMENT. A reply goes through a parse
 * overload to SimpleOperationResponseParser, which uses responseFieldMapper to build Data and then
 * the nested UpdatePrivacySetting. Each nested type's RESPONSE_FIELDS array fixes the field order
 * for both reading and writing back.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.SettingName
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class UpdatePrivacySettingMutation(
    val settingName: SettingName,
    val value: Boolean) : Mutation<UpdatePrivacySettingMutation.Data, UpdatePrivacySettingMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map keeps the SettingName object itself, while the marshaller below writes only its
    // rawValue string.
    override fun valueMap(): Map<String, Any> = mapOf(
        "settingName" to settingName,
        "value" to value
    )

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The enum goes out as its rawValue string, since the variable is written with
        // writeString.
        writer.writeString("settingName", settingName.rawValue)
        writer.writeBoolean("value", value)
      }
    }
  }

  /**
   * Data is both the raw and the wrapped type here, so the data passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val updatePrivacySetting: UpdatePrivacySetting?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // When updatePrivacySetting is null, a null marshaller is passed, so the field is written
        // as absent.
        writer.writeObject(RESPONSE_FIELDS[0], updatePrivacySetting?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds updatePrivacySetting's arguments to the operation variables by
       * name, so these names must match $settingName and $value in QUERY_DOCUMENT; the true flag
       * marks the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("updatePrivacySetting", "updatePrivacySetting", mapOf(
          "settingName" to mapOf(
          "kind" to "Variable",
          "variableName" to "settingName"
      ),
          "value" to mapOf(
          "kind" to "Variable",
          "variableName" to "value"
      )
      ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The lambda runs only when the response holds an object for this field; otherwise
        // updatePrivacySetting stays null.
        val updatePrivacySetting = reader.readObject<UpdatePrivacySetting>(RESPONSE_FIELDS[0])
        { UpdatePrivacySetting.invoke(it) }

        return Data(
            updatePrivacySetting = updatePrivacySetting
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  /**
   * __typename defaults to "Result" only when the constructor is called directly; parsed instances
   * take the value from the response.
   */
  data class UpdatePrivacySetting(
    val __typename: String = "Result",
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
      }
    }

    companion object {
      /**
       * The order here matches the writes in marshaller and the reads in invoke; __typename is
       * required and message is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpdatePrivacySetting {
        // A reply that lacks __typename makes the non-null assertion throw a NullPointerException
        // instead of producing a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])

        return UpdatePrivacySetting(
            __typename = __typename,
            message = message
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdatePrivacySetting> = object: ResponseFieldMapper<UpdatePrivacySetting> {
        override fun map(responseReader: ResponseReader): UpdatePrivacySetting = invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The document is minified once, when the companion object initializes, and is then shared by
     * every instance.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation updatePrivacySettingMutation(\$settingName:SettingName!, \$value: Boolean!) {\n  updatePrivacySetting(settingName:\$settingName, value:\$value) {\n    __typename\n    message\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updatePrivacySettingMutation"
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper is created on each call; it only delegates to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The bytes are copied into a Buffer so this overload reuses the BufferedSource parse path.
    val buffer = Buffer().write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  /**
   * This overload and the ByteString one below apply ScalarTypeAdapters.DEFAULT when no adapters
   * are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next one send the full query document without automatic persisted
   * queries; only the three-argument overload lets the caller choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}
