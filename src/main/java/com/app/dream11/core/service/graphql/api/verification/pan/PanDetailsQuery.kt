/*
 * Defines a GraphQL query with no variables that fetches one nullable getPanDetails object and
 * maps it to and from Kotlin data classes. composeRequestBody builds the request from the minified
 * QUERY_DOCUMENT. The parse overloads all end in SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data, and Data in turn builds GetPanDetails from the nested object.
 * Each data class reads and writes through its own RESPONSE_FIELDS array by index, so array order
 * must match the indices used in invoke and marshaller.
 */
package com.app.dream11.core.service.graphql.api.verification.pan

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.UserVerificationStatus
import okio.BufferedSource
import common.DecodeState
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as StringUtils
import okio.Buffer
import okio.ByteString

class PanDetailsQuery : Query<PanDetailsQuery.Data, PanDetailsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The data type and the wrapped type are both Data, so the parsed value is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query takes no arguments, so the request carries the shared empty variables.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The response parser calls this mapper on the root object to produce Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper {
        Data.invoke(it)
    }
  }

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Default scalar adapters are enough here because every field is read as a plain string.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and does not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = RequestComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Passes the caller's flags straight to the composer, so the caller decides whether the document
   * text is sent.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return RequestComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )
  }

  private fun decodeString(c: Char, value: Int, index: Int): String {
    synchronized(DecodeState.lock) {
      val result = CharArray(value)
      DecodeState.index = 0
      while (DecodeState.index < value) {
        result[DecodeState.index] = (encodedChars[DecodeState.index + index].toLong() xor DecodeState.index * decodeKey xor c.toLong()).toInt().toChar()
        DecodeState.index++
      }
      return String(result)
    }
  }

  /**
   * getPanDetails is declared optional (the `true` in forObject), so a null field in the response
   * gives a Data whose getPanDetails is null.
   */
  data class Data(val getPanDetails: GetPanDetails?) : Operation.Data {
    /**
     * When getPanDetails is null, a null object is written for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getPanDetails?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("getPanDetails", "getPanDetails", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The lambda builds GetPanDetails from the nested reader for the getPanDetails object.
        return Data(reader.readObject<GetPanDetails>(RESPONSE_FIELDS[0]) { GetPanDetails.invoke(it) })
      }

      /**
       * Builds Data the same way as invoke, for callers that expect a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * Pan Details
   */
  data class GetPanDetails(
    val __typename: String = "PanDetails",
    val pan: String,
    val maskedPan: String,
    /**
     * user full name
     */
    val userFullName: String,
    /**
     * date of birth of the user
     */
    val dateOfBirth: String,
    val status: UserVerificationStatus,
    val comments: String?,
    val inReviewMessage: String?
  ) {
    /**
     * Writes all eight fields in RESPONSE_FIELDS order, so the output mirrors what invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], pan)
      writer.writeString(RESPONSE_FIELDS[2], maskedPan)
      writer.writeString(RESPONSE_FIELDS[3], userFullName)
      writer.writeString(RESPONSE_FIELDS[4], dateOfBirth)
      // The enum is written as its rawValue string, the form invoke reads back through
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[5], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], comments)
      writer.writeString(RESPONSE_FIELDS[7], inReviewMessage)
    }

    companion object {
      /**
       * Index i here must match RESPONSE_FIELDS[i] in invoke and marshaller. The fourth argument
       * marks optionality, and only comments and inReviewMessage are marked optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("pan", "pan", null, false, null),
              ResponseField.forString("maskedPan", "maskedPan", null, false, null),
              ResponseField.forString("userFullName", "userFullName", null, false, null),
              ResponseField.forString("dateOfBirth", "dateOfBirth", null, false, null),
              ResponseField.forEnum("status", "status", null, false, null),
              ResponseField.forString("comments", "comments", null, true, null),
              ResponseField.forString("inReviewMessage", "inReviewMessage", null, true, null)
      )

      /**
       * Every required field is read with !!, so a null or missing value for any of them throws a
       * NullPointerException during parsing instead of yielding a partly filled object.
       */
      operator fun invoke(reader: ResponseReader): GetPanDetails = GetPanDetails(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              pan = reader.readString(RESPONSE_FIELDS[1])!!,
              maskedPan = reader.readString(RESPONSE_FIELDS[2])!!,
              userFullName = reader.readString(RESPONSE_FIELDS[3])!!,
              dateOfBirth = reader.readString(RESPONSE_FIELDS[4])!!,
              status = reader.readString(RESPONSE_FIELDS[5])!!.let {
                  // Turns the raw status string into a UserVerificationStatus constant.
                  UserVerificationStatus.safeValueOf(it) },
              comments = reader.readString(RESPONSE_FIELDS[6]),
              inReviewMessage = reader.readString(RESPONSE_FIELDS[7])
      )

      /**
       * Gives the same result as invoke, wrapped as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<GetPanDetails> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
            "72d0deb20fc88b1762aba11f6adbcb91f2b0f21c1a3b5270516a905a9c6be636"

    /**
     * Minified once when the companion object is initialized. The selection must list the same
     * fields as GetPanDetails.RESPONSE_FIELDS, or the required reads above fail.
     */
    val QUERY_DOCUMENT: String = StringUtils.minify(
            "query PanDetailsQuery {\n  getPanDetails {\n    __typename\n    pan\n    maskedPan\n    userFullName\n    dateOfBirth\n    status\n    comments\n    inReviewMessage\n  }\n}"
    )

    /**
     * Returns the same name that the query document declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "PanDetailsQuery"
      }
    }

    private fun initDecodeTables() {
      decodeKey = 8188648131203054393L
      encodedChars = charArrayOf(
              0x8dd4.toChar(), 0xb6f1.toChar(), 0xfba0.toChar(), 0x3c7e.toChar(),
              0x6120.toChar(), 0xa5df.toChar()
      )
    }

    private var encodedChars: CharArray = emptyArray<Char>().toCharArray()

    private var decodeKey: Long = 0

    init {
      initDecodeTables()
    }
  }
}
