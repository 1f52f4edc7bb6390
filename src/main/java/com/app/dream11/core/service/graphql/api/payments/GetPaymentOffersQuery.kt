/*
 * Runs the GetPaymentOffers GraphQL query through Apollo and maps its JSON answer onto Data,
 * PaymentOffers and Listing. The two constructor values become the variables. composeRequestBody
 * packs them with the minified QUERY_DOCUMENT, and every parse overload ends in
 * SimpleOperationResponseParser, which reads through responseFieldMapper. Reading descends from
 * Data to PaymentOffers, then to each Listing through the list readers. Each marshaller writes
 * back the same RESPONSE_FIELDS, in index order, that its invoke reads.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The payment offers for a deposit amount (the offers page). Its variables and their marshaller are
 * GetPaymentOffersVariables and VariablesMarshaller; its readers, writers and mappers are the pieces beside it.
 */
data class GetPaymentOffersQuery(
  val amount: Input<Double> = Input.absent(),
  val apiVersion: String
) : Query<GetPaymentOffersQuery.Data, GetPaymentOffersQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = GetPaymentOffersVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = QueryResponseFieldMapper()

  /**
   * All parse overloads end here. The ByteString overloads first wrap the bytes in an okio Buffer,
   * and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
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
   * The arguments false and true mean no persisted-query hash, and the full document in the body.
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
   * Data is both the data type and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val paymentOffers: PaymentOffers?
  ) : Operation.Data {
    /**
     * A null paymentOffers writes the field as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], paymentOffers?.marshaller())
    }

    companion object {
      /**
       * apiVersion is passed as a variable like amount, so the normalized cache keys paymentOffers
       * by both values; the same amount under another apiVersion is a separate entry.
       */
      val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("paymentOffers", "paymentOffers", mapOf<String, Any>(
              "amount" to mapOf("kind" to "Variable", "variableName" to "amount"),
              "apiVersion" to mapOf("kind" to "Variable", "variableName" to "apiVersion")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = DataResponseFieldMapper()

      /**
       * readObject yields null for a null paymentOffers, and otherwise hands the nested object to
       * DataPaymentOffersReader.
       */
      operator fun invoke(reader: ResponseReader): Data =
          Data(paymentOffers = reader.readObject(RESPONSE_FIELDS[0], DataPaymentOffersReader))
    }
  }

  /** The offers that apply to the amount. */
  data class PaymentOffers(
    val __typename: String = "PaymentOffers",
    val listings: List<Listing>?
  ) {
    /**
     * PaymentOffersListWriter is given the listings, and they follow __typename as in
     * RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], listings, PaymentOffersListWriter)
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("listings", "listings", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PaymentOffers> = PaymentOffersResponseFieldMapper()

      /**
       * ?.map { it!! } keeps an absent list null, but turns any null element into a
       * NullPointerException, which lets the list type be non-nullable Listing. Example: listings
       * [{…}, null] fails the whole parse, while a null listings gives null.
       */
      operator fun invoke(reader: ResponseReader): PaymentOffers = PaymentOffers(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          listings = reader.readList(RESPONSE_FIELDS[1], PaymentOffersListingsReader)?.map { it!! }
      )
    }
  }

  /** One offer: its title and icon, a line about it, its description and terms, and the least amount it needs. */
  data class Listing(
    val __typename: String = "PaymentOffer",
    val title: String,
    val iconUrl: String?,
    val shortText: String?,
    val description: String?,
    val tnc: List<String>?,
    val minAmount: Double?
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order. title needs no null handling because invoke
     * insists on it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], iconUrl)
      writer.writeString(RESPONSE_FIELDS[3], shortText)
      writer.writeString(RESPONSE_FIELDS[4], description)
      writer.writeList(RESPONSE_FIELDS[5], tnc, ListingStringListWriter)
      writer.writeDouble(RESPONSE_FIELDS[6], minAmount)
    }

    companion object {
      /**
       * Besides __typename, title is the only field marked not optional (false); every other field
       * may be null in the answer.
       */
      val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("iconUrl", "iconUrl", null, true, null),
          ResponseField.forString("shortText", "shortText", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forList("tnc", "tnc", null, true, null),
          ResponseField.forDouble("minAmount", "minAmount", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Listing> = ListingResponseFieldMapper()

      /**
       * Example: {"__typename":"PaymentOffer","title":"Bonus","minAmount":100} gives a Listing
       * with minAmount 100.0 and null for iconUrl, shortText, description and tnc. A null title
       * throws at !!, and each tnc entry must be non-null for the same reason as the listings.
       */
      operator fun invoke(reader: ResponseReader): Listing = Listing(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          title = reader.readString(RESPONSE_FIELDS[1])!!,
          iconUrl = reader.readString(RESPONSE_FIELDS[2]),
          shortText = reader.readString(RESPONSE_FIELDS[3]),
          description = reader.readString(RESPONSE_FIELDS[4]),
          tnc = reader.readList(RESPONSE_FIELDS[5], ListingTnCReader)?.map { it!! },
          minAmount = reader.readDouble(RESPONSE_FIELDS[6])
      )
    }
  }

  companion object {
    /**
     * Sent as the persisted-query hash only when composeRequestBody asks for it, and it fits only
     * this exact document text.
     */
    const val OPERATION_ID: String = "08f892acfd06a9a1812138986932b7af96564baceb44cfeb2ad0eccfccf3c33e"

    /**
     * $amount is a nullable Float and $apiVersion a required String, matching the Input<Double>
     * and String constructor values.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetPaymentOffers(\$amount: Float, \$apiVersion: String!) {\n" +
        "  paymentOffers(amount: \$amount, apiVersion: \$apiVersion) {\n" +
        "    __typename\n" +
        "    listings {\n" +
        "      __typename\n" +
        "      title\n" +
        "      iconUrl\n" +
        "      shortText\n" +
        "      description\n" +
        "      tnc\n" +
        "      minAmount\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Sent as operationName, and it matches the name after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPaymentOffers"
    }
  }
}
