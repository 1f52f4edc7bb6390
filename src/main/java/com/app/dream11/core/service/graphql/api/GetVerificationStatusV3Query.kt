/*
 * Builds a GraphQL query without variables that asks for getVerificationStatusV3 and its
 * aadhaarStatus, and turns the reply into Data holding one GetVerificationStatusV3. Parsing runs
 * through SimpleOperationResponseParser, the responseFieldMapper lambda, Data.invoke and
 * GetVerificationStatusV3.invoke, where the status string becomes a UserVerificationStatus. The
 * marshallers write the same two levels back, storing the enum as its rawValue. Each level reads
 * and writes by position in its private RESPONSE_FIELDS array.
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
import com.app.dream11.core.service.graphql.api.type.UserVerificationStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetVerificationStatusV3Query : Query<GetVerificationStatusV3Query.Data, GetVerificationStatusV3Query.Data, Operation.Variables> {
  /**
   * The query document declares no variables, so the shared empty variables object is held here.
   */
  private val variables: Operation.Variables = Operation.EMPTY_VARIABLES

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(it) resolves to the companion operator invoke, since Data has no constructor taking a
   * ResponseReader. A new mapper lambda is created on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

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
   * By default the full query text is sent, not just the operation id.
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

  /**
   * getVerificationStatusV3 is non-optional, so a reply holding null for it fails while reading
   * rather than producing Data.
   */
  data class Data(
    val getVerificationStatusV3: GetVerificationStatusV3
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.getVerificationStatusV3.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getVerificationStatusV3", "getVerificationStatusV3", null, false, null)
      )

      /**
       * Inside run the outer reader is the receiver, and the lambda's reader parameter is the
       * nested reader for the object. The !! turns a null object into a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val getVerificationStatusV3 = readObject<GetVerificationStatusV3>(RESPONSE_FIELDS[0]) { reader ->
          GetVerificationStatusV3(reader)
        }!!
        Data(getVerificationStatusV3 = getVerificationStatusV3)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class GetVerificationStatusV3(
    val __typename: String = "VerificationStatusV3",
    val aadhaarStatus: UserVerificationStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The enum is written as its rawValue string, the same string form that invoke reads back
      // for this field.
      writer.writeString(RESPONSE_FIELDS[1], this.aadhaarStatus.rawValue)
    }

    companion object {
      /**
       * aadhaarStatus is declared with forEnum but read with readString, because an enum value
       * arrives in the JSON as a string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("aadhaarStatus", "aadhaarStatus", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GetVerificationStatusV3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A missing status throws at !!, and a present string is converted by
        // UserVerificationStatus.safeValueOf.
        val aadhaarStatus = readString(RESPONSE_FIELDS[1])!!.let { UserVerificationStatus.safeValueOf(it) }
        GetVerificationStatusV3(__typename = __typename, aadhaarStatus = aadhaarStatus)
      }

      fun Mapper(): ResponseFieldMapper<GetVerificationStatusV3> = ResponseFieldMapper.invoke { GetVerificationStatusV3(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "b2e15f13ddf698ef95018acc24a5fb96605c8946e1c8b0bf5f5b976658d3e937"

    /**
     * trimMargin and then minify turn the raw string into the single-line query text sent with the
     * request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetVerificationStatusV3 {
        |  getVerificationStatusV3 {
        |    __typename
        |    aadhaarStatus
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetVerificationStatusV3"
    }
  }
}
