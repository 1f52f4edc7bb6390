/*
 * Defines one GraphQL query for payment passes and the model its JSON answer is read into. The
 * query's two inputs are held in the data class. OperationRequestBodyComposer builds requests from
 * this object, and SimpleOperationResponseParser parses answers by calling responseFieldMapper,
 * whose Data reader descends through PaymentPasses, Pass, Price and Benefits. Each nested class
 * pairs a RESPONSE_FIELDS array with a reader (invoke) and a writer (marshaller) that index into
 * it by position. A field added to QUERY_DOCUMENT therefore needs the same slot in all three and a
 * constructor parameter.
 */
package com.alneren.payment

import com.alneren.payment.type.PaymentPassType
import com.alneren.payment.type.PaymentPassesInput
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
 * The passes on sale for an entity (the passes screen): each pass with its kind, price, the label of its order
 * button and its benefits. Its variables and their marshaller are VariablesMarshalling and InputMarshaller.
 */
data class GetPaymentPassesQuery(
  val paymentPassesInput: PaymentPassesInput,
  val matchId: Int
) : Query<GetPaymentPassesQuery.Data, GetPaymentPassesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = VariablesMarshalling(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing enters here: the parser hands the root reader to Data's invoke, which builds the whole
   * tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * A ByteString is copied into a fresh Buffer so it can go through the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads use the default adapters, which is enough here because the query asks only for
   * built-in scalars and enums.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two flags mean no persisted-query extension and the full query text in the body.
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
   * Data needs no wrapping because the query's data and result types are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val paymentPasses: PaymentPasses
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], paymentPasses.marshaller())
    }

    companion object {
      /**
       * The argument map names, for each argument of paymentPasses, the operation variable it is
       * bound to, so the field's arguments come from this query's paymentPassesInput and matchId.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("paymentPasses", "paymentPasses", mapOf<String, Any>(
              "input" to mapOf("kind" to "Variable", "variableName" to "paymentPassesInput"),
              "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId")), false, null)
      )

      /**
       * If paymentPasses is missing, the !! throws NullPointerException rather than returning Data
       * with a null field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          paymentPasses = reader.readObject<PaymentPasses>(RESPONSE_FIELDS[0]) { PaymentPasses(it) }!!
      )
    }
  }

  /** The passes of the entity. */
  data class PaymentPasses(
    val __typename: String = "PaymentPasses",
    val passes: List<Pass>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each pass writes its own object through its marshaller; the null check only satisfies the
      // writer's nullable list type.
      writer.writeList(RESPONSE_FIELDS[1], passes) { items, listItemWriter ->
        items?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("passes", "passes", null, false, null)
      )

      /**
       * Both the list and every element must be present: a null list or a null entry throws at the
       * !!, and map drops the nullability only after that check.
       */
      operator fun invoke(reader: ResponseReader): PaymentPasses = PaymentPasses(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          passes = reader.readList<Pass>(RESPONSE_FIELDS[1]) { item ->
            item.readObject<Pass> { Pass(it) }
          }!!.map { it!! }
      )
    }
  }

  /** One pass: its id and name, how it is sold, its price, its order button's label and its benefits. */
  data class Pass(
    val __typename: String = "PaymentPass",
    val id: String,
    val name: String,
    val type: PaymentPassType,
    val label: String,
    val price: Price,
    val benefits: Benefits?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The raw value is written, so a pass read as UNKNOWN__ writes back "UNKNOWN__", not the
      // string that came in.
      writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], label)
      writer.writeObject(RESPONSE_FIELDS[5], price.marshaller())
      // benefits is optional, so a null object is written when it is absent.
      writer.writeObject(RESPONSE_FIELDS[6], benefits?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forString("label", "label", null, false, null),
          ResponseField.forObject("price", "price", null, false, null),
          ResponseField.forObject("benefits", "benefits", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Pass = Pass(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          type = PaymentPassType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
          label = reader.readString(RESPONSE_FIELDS[4])!!,
          price = reader.readObject<Price>(RESPONSE_FIELDS[5]) { Price(it) }!!,
          benefits = reader.readObject<Benefits>(RESPONSE_FIELDS[6]) { Benefits(it) }
      )
    }
  }

  /** A pass's price and its currency. */
  data class Price(
    val __typename: String = "Price",
    val value: Double,
    val currency: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], value)
      writer.writeString(RESPONSE_FIELDS[2], currency)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("value", "value", null, false, null),
          ResponseField.forString("currency", "currency", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Price = Price(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = reader.readDouble(RESPONSE_FIELDS[1])!!,
          currency = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /** What a pass gives: a title and its lines. */
  data class Benefits(
    val __typename: String = "PassBenefits",
    val title: String,
    val items: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeList(RESPONSE_FIELDS[2], items) { values, listItemWriter ->
        values?.forEach { listItemWriter.writeString(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Benefits = Benefits(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          title = reader.readString(RESPONSE_FIELDS[1])!!,
          items = reader.readList<String>(RESPONSE_FIELDS[2]) { it.readString() }!!.map { it!! }
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed constant and does not follow edits to
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "decd340abe139f1a6205a1067afea59a54d65ee493da7f74b773ae0e58ccba59"

    /**
     * The \$ escapes keep Kotlin from treating the GraphQL variables as string templates, so the
     * query keeps its own variable syntax; the minifier collapses the layout whitespace before the
     * text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetPaymentPasses(\$paymentPassesInput: PaymentPassesInput!, \$matchId: Int!) {\n" +
        "  paymentPasses(input: \$paymentPassesInput, matchId: \$matchId) {\n" +
        "    __typename\n" +
        "    passes {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      type\n" +
        "      label\n" +
        "      price {\n" +
        "        __typename\n" +
        "        value\n" +
        "        currency\n" +
        "      }\n" +
        "      benefits {\n" +
        "        __typename\n" +
        "        title\n" +
        "        items\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * name() returns this, the same name that follows "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPaymentPasses"
    }
  }
}
