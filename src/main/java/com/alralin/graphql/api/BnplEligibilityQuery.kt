/*
 * Describes one GraphQL query for the Apollo runtime, turning the seven constructor values into
 * request variables and the reply into a typed result. Building a request goes through
 * OperationRequestBodyComposer, which draws on queryDocument(), the variables marshaller and
 * operationId(). Parsing goes through SimpleOperationResponseParser, which calls
 * responseFieldMapper() and so Data.invoke, which in turn builds the nested BnplEligibility. Each
 * nested type keeps a RESPONSE_FIELDS array that both its reader and its marshaller index by
 * position, so the two must stay in step.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class BnplEligibilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val amount: Double,
  val base64Request: String,
  val checksum: String
) : Query<BnplEligibilityQuery.Data, BnplEligibilityQuery.Data, Operation.Variables> {
  @Transient

  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a plain name-to-value map in which customer and bnplName stay as typed objects and
    // amount is boxed as a Double; unlike the marshaller below, nothing is converted to wire form
    // here.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = this@BnplEligibilityQuery.merchantKey
      result["accountKey"] = this@BnplEligibilityQuery.accountKey
      result["customer"] = this@BnplEligibilityQuery.customer
      result["bnplName"] = this@BnplEligibilityQuery.bnplName
      result["amount"] = this@BnplEligibilityQuery.amount
      result["base64Request"] = this@BnplEligibilityQuery.base64Request
      result["checksum"] = this@BnplEligibilityQuery.checksum
      return result
    }

    // Writes the variables in wire form. The keys must match the $-names declared in
    // QUERY_DOCUMENT, or the server cannot bind them.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("merchantKey", this@BnplEligibilityQuery.merchantKey)
          writer.writeString("accountKey", this@BnplEligibilityQuery.accountKey)
          // Customer is written as a nested input object through its own marshaller rather than as
          // a string.
          writer.writeObject("customer", this@BnplEligibilityQuery.customer.marshaller())
          // The enum goes over the wire as its rawValue string, which the server reads as a BNPL
          // enum literal.
          writer.writeString("bnplName", this@BnplEligibilityQuery.bnplName.rawValue)
          writer.writeDouble("amount", this@BnplEligibilityQuery.amount)
          writer.writeString("base64Request", this@BnplEligibilityQuery.base64Request)
          writer.writeString("checksum", this@BnplEligibilityQuery.checksum)
        }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each response object handed over by the parser is turned into Data through the companion's
   * invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The raw and wrapped data types are both Data, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    val source = Buffer().write(byteString)
    return parse(source, scalarTypeAdapters)
  }

  /**
   * Both overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the full query text is
   * sent. The overload at the bottom exposes both flags.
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

  /**
   * Reports the constant below as the operation's id.
   */
  override fun operationId(): String = OPERATION_ID

  data class Data(
    val bnplEligibility: BnplEligibility
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], bnplEligibility.marshaller())
    }

    companion object {
      // Each field argument is bound to the operation variable of the same name
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("bnplEligibility", "bnplEligibility", mapOf<String, Any>(
              "merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"),
              "accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"), 
              "customer" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customer"), 
              "bnplName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "bnplName"),
              "checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"),
              "base64Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request"),
              "amount" to mapOf<String, Any>("kind" to "Variable", "variableName" to "amount")), false, null)
      )

      /**
       * The !! throws a NullPointerException if the reader yields null for bnplEligibility, even
       * though the field is declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val bnplEligibility = reader.readObject<BnplEligibility>(RESPONSE_FIELDS[0]){ reader->
          BnplEligibility(reader)
        }!!


        return Data(
          bnplEligibility
        )
      }
    }
  }

  data class BnplEligibility(
    val __typename: String,
    val isEligible: Boolean,
    val isLinked: Boolean
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order: index 0 is __typename, 1 is isEligible, 2 is
     * isLinked.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], isEligible)
      it.writeBoolean(RESPONSE_FIELDS[2], isLinked)
    }

    companion object {
      /**
       * These positions are shared with invoke and marshaller; reordering entries here without
       * updating both would pair values with the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isEligible", "isEligible", null, false, null),
        ResponseField.forBoolean("isLinked", "isLinked", null, false, null)
      )

      /**
       * Each read field is forced non-null with !!, so a missing or null value in the response
       * fails here with a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): BnplEligibility {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isEligible = reader.readBoolean(RESPONSE_FIELDS[1])
        val isLinked = reader.readBoolean(RESPONSE_FIELDS[2])

        return BnplEligibility(
          __typename,
          isEligible!!,
          isLinked!!
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "73fb0c4736c0e7c5b6c63fbbc73454678ff85a3a265e1891376f1cffc2072efc"

    /**
     * The dollar signs are escaped so Kotlin does not treat them as string templates. Minifying
     * shrinks the whitespace before the text is sent, and the argument names must match the keys
     * in RESPONSE_FIELDS and in the marshaller.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query bnplEligibility(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$amount: Float!, \$base64Request: String!, \$checksum: String!) {\n  bnplEligibility(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request, amount: \$amount) {\n    __typename\n    isEligible\n    isLinked\n  }\n}")

    /**
     * Returns the operation name, which matches the name after the query keyword in
     * QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplEligibility"
    }
  }
}
