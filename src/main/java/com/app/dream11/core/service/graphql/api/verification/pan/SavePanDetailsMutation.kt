/*
 * Sends four string variables (pan, userFullName, dateOfBirth and document) to the savePanDetails
 * mutation, and reads back a required success flag and an optional message. The variables object
 * writes all four as GraphQL strings. composeRequestBody passes the operation to
 * OperationRequestBodyComposer. Parsing wraps byte input in a Buffer and ends in
 * SimpleOperationResponseParser, which maps through Data.invoke and then SavePanDetails.invoke. As
 * a data class over its four inputs, two mutations with equal values are equal and have equal hash
 * codes; the variables field sits in the body, so it takes no part in equality.
 */
package com.app.dream11.core.service.graphql.api.verification.pan

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Sends the PAN page's details (the PAN, the name on it, the date of birth and the picked PAN document) for review,
 * the PAN's side of SaveBankDetailsMutation, written in the generated form.
 */
data class SavePanDetailsMutation(
  val pan: String,
  val userFullName: String,
  val dateOfBirth: String,
  val document: String
) : Mutation<SavePanDetailsMutation.Data, SavePanDetailsMutation.Data, Operation.Variables> {
  /**
   * Built once from the constructor properties. Being transient, it is left out if the mutation is
   * serialized.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // linkedMapOf keeps the four entries in the order the document declares its variables.
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
      "pan" to pan, "userFullName" to userFullName, "dateOfBirth" to dateOfBirth, "document" to document)

    // Each name written here must equal a $-variable in QUERY_DOCUMENT, because GraphQL binds
    // variables by name; all four are declared String!, matching the non-null properties.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("pan", pan)
      writer.writeString("userFullName", userFullName)
      writer.writeString("dateOfBirth", dateOfBirth)
      writer.writeString("document", document)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is its own wrapped type, so the input is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Maps each reply through Data's companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer and parses them through the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters, which handle the built-in String and Boolean scalars used here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional arguments are the operation, autoPersistQueries = false, withQueryDocument =
   * true, and the adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the same request as the previous overload with the default adapters, but calls the
   * composer directly instead of delegating.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's choices through unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * savePanDetails is null when the server returns null for the field, which is declared nullable.
   */
  data class Data(val savePanDetails: SavePanDetails?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], savePanDetails?.marshaller())
    }

    companion object {
      /**
       * Each of the four arguments is bound to the variable of the same name, not to a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("savePanDetails", "savePanDetails", mapOf(
          "pan" to mapOf("kind" to "Variable", "variableName" to "pan"),
          "userFullName" to mapOf("kind" to "Variable", "variableName" to "userFullName"),
          "dateOfBirth" to mapOf("kind" to "Variable", "variableName" to "dateOfBirth"),
          "document" to mapOf("kind" to "Variable", "variableName" to "document")), true, null)
      )

      /**
       * readObject yields null for a null field without calling SavePanDetails.
       */
      operator fun invoke(reader: ResponseReader): Data =
        Data(reader.readObject<SavePanDetails>(RESPONSE_FIELDS[0]) { SavePanDetails(it) })
    }
  }

  /**
   * success is required and message optional. The __typename default applies only to objects built
   * in code, because the reader always supplies the value.
   */
  data class SavePanDetails(val __typename: String = "SavePanDetailsResponse", val success: Boolean, val message: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // success is non-null here, so the writer always receives a real Boolean.
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      writer.writeString(RESPONSE_FIELDS[2], message)
    }

    companion object {
      /**
       * The false flags make __typename and success required; true makes message nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * Arguments are positional: __typename, then success, then message. success is asserted with
       * !!, so a reply without it throws instead of being read as false.
       */
      operator fun invoke(reader: ResponseReader): SavePanDetails = SavePanDetails(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readBoolean(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Trimmed at the bars, the ${'$'} escapes become GraphQL dollar signs, and the text is
     * minified once when the companion object initializes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation SavePanDetailsMutation(${'$'}pan: String!, ${'$'}userFullName: String!, ${'$'}dateOfBirth: String!, ${'$'}document: String!) {
      |  savePanDetails(pan: ${'$'}pan, userFullName: ${'$'}userFullName, dateOfBirth: ${'$'}dateOfBirth, document: ${'$'}document) {
      |    __typename
      |    success
      |    message
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must match the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SavePanDetailsMutation"
    }
  }
}
