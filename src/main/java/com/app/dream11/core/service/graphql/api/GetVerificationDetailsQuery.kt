/*
 * Builds a GraphQL query without variables that fetches getVerificationDetails as a nullable list
 * and maps each element to GetVerificationDetail. Reading runs from responseFieldMapper into the
 * Data constructor that takes a ResponseReader, which hands each list element to
 * GetVerificationDetailsReader. Writing goes the other way, through the Data marshaller,
 * VerificationDetailsListWriter and each element's marshaller. Readers and marshallers both
 * address fields by their position in the private RESPONSE_FIELDS arrays, so a change to one needs
 * the same change in the others.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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
 * The user's verifications (mobile, e-mail, PAN, bank), one detail each, for the verification home page. Written in
 * the generated form around the pieces the tree holds (QueryResponseMapper, GetVerificationDetailMapper and
 * GetVerificationDetailReader, GetVerificationDetailsReader, VerificationDetailsListWriter).
 */
class GetVerificationDetailsQuery : Query<GetVerificationDetailsQuery.Data, GetVerificationDetailsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * The query declares no arguments, so Operation.EMPTY_VARIABLES is returned and the request
   * carries no variable values.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = QueryResponseMapper()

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
   * Sends the full query text, with persisted queries turned off.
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
    val getVerificationDetails: List<GetVerificationDetail>?
  ) : Operation.Data {
    // Secondary constructor used when reading. A null list stays null, while a null element,
    // whether it comes from the reply or from GetVerificationDetailsReader, fails at a !!, so the
    // list never holds nulls.
    constructor(reader: ResponseReader) : this(
        reader.readList<GetVerificationDetail>(RESPONSE_FIELDS[0]) { GetVerificationDetailsReader(it)!! }?.map { it!! }
    )

    // Hands the list and the item writer to VerificationDetailsListWriter. A null list is passed
    // to writeList as it is.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], getVerificationDetails) { list, listItemWriter ->
        VerificationDetailsListWriter(list, listItemWriter)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("getVerificationDetails", "getVerificationDetails", null, true, null)
      )
    }
  }

  /** One verification: its type (MOBILE, EMAIL, PAN, BANK), its status (VERIFIED, INREVIEW, ...) and its texts. */
  data class GetVerificationDetail(
    val __typename: String = "VerificationDetail",
    val verificationType: String,
    val status: String,
    val title: String,
    val subTitle: String?
  ) {
    /**
     * Arguments are positional, so RESPONSE_FIELDS entries 0 to 4 must follow the primary
     * constructor order __typename, verificationType, status, title, subTitle. Swapping two
     * entries would silently put, say, the title into status. The first four are non-optional and
     * throw at !! when null, and only subTitle may be null.
     */
    constructor(reader: ResponseReader) : this(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!,
        reader.readString(RESPONSE_FIELDS[3])!!,
        reader.readString(RESPONSE_FIELDS[4])
    )

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], verificationType)
      writer.writeString(RESPONSE_FIELDS[2], status)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeString(RESPONSE_FIELDS[4], subTitle)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("verificationType", "verificationType", null, false, null),
        ResponseField.forString("status", "status", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("subTitle", "subTitle", null, true, null)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * trimMargin removes everything up to each leading |, then minify drops the remaining
     * whitespace. The raw string holds no $, so no escaping is needed.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetVerificationDetails {
        |  getVerificationDetails {
        |    __typename
        |    verificationType
        |    status
        |    title
        |    subTitle
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must stay equal to the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetVerificationDetails"
    }
  }
}
