/*
 * Defines the deposit-offers GraphQL query, which sends an optional deposit amount and reads back
 * a list of offers carrying only their __typename. Apollo takes the query text, name and id from
 * this class and builds the request body through OperationRequestBodyComposer. It parses replies
 * through SimpleOperationResponseParser using DepositOffersResponseMapper. Data and DepositOffer
 * each pair a companion invoke that reads a reply with a marshaller that writes it back in the
 * same RESPONSE_FIELDS order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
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
 * The offers on a deposit of an amount. Its variables (DepositOffersVariables and their marshaller), readers, list
 * writer and mappers are the pieces beside it; nothing in the tree names an offer's own fields, so it selects its
 * __typename.
 */
data class DepositOffersQuery(
  val depositAmount: Input<Double> = Input.absent()
) : Query<DepositOffersQuery.Data, DepositOffersQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = DepositOffersVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing uses DepositOffersResponseMapper, not the companion's Data.Mapper(), which returns a
   * DepositOffersDataFieldMapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DepositOffersResponseMapper()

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
   * The short overloads send the full query text without the persisted-query flag, the same as
   * calling the three-argument overload with false and true.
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

  /**
   * Raw and wrapped data are the same type, so data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val depositOffers: List<DepositOffer>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], depositOffers, DepositOffersWriter)
    }

    companion object {
      /**
       * The field's one argument is bound to the $depositAmount variable, which the query declares
       * as a nullable Float. true marks the list itself nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("depositOffers", "depositOffers", mapOf<String, Any>(
                    "depositAmount" to mapOf("kind" to "Variable", "variableName" to "depositAmount")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = DepositOffersDataFieldMapper()

      /**
       * A null list stays null, but any null offer inside it throws on it!!.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          depositOffers = reader.readList(RESPONSE_FIELDS[0], DepositOffersReader)?.map { it!! }
      )
    }
  }

  /**
   * Only __typename is selected, so parsed offers can differ from each other only in that string.
   */
  data class DepositOffer(
    val __typename: String = "DepositOffer"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<DepositOffer> = DepositOfferFieldMapper()

      /**
       * __typename must be present; !! throws NullPointerException when it is null.
       */
      operator fun invoke(reader: ResponseReader): DepositOffer = DepositOffer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "ae26c719f0d03d77091b0a173596b61fee76bd5881812535109b3722526ea34d"

    /**
     * \$ keeps the dollar sign literal in the Kotlin string. minify compacts the text once, when
     * the companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query DepositOffers(\$depositAmount: Float) {\n" +
        "  depositOffers(depositAmount: \$depositAmount) {\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    /**
     * name() returns the same operation name that QUERY_DOCUMENT declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DepositOffers"
    }
  }
}
