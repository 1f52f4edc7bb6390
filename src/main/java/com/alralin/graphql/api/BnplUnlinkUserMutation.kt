/*
 * Wraps the GraphQL mutation bnplUnlinkUser as an Apollo Mutation. The six constructor values
 * become the operation's variables. The request composer sends those variables together with the
 * minified query text. The server's JSON reply is parsed back into a Data that holds one
 * BnplUnlinkUser. On the sending side, composeRequestBody reads variables() and queryDocument().
 * On the receiving side, every parse overload ends in SimpleOperationResponseParser, which is
 * given this operation and builds Data through responseFieldMapper. Data and BnplUnlinkUser each
 * keep a private RESPONSE_FIELDS array, and their readers and marshallers index into it by
 * position, so all of them must keep the same order.
 */
package com.alralin.graphql.api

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
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing cover all six inputs, so two mutations built from identical values behave
 * as the same key in hash-based collections.
 */
data class BnplUnlinkUserMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplUnlinkUserMutation.Data, BnplUnlinkUserMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every other parse overload funnels into this one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the byte-string form reuses the stream parser
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, as the three-argument
   * overload below shows, so the default body carries the full query text alongside the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  /**
   * Called by the response parser to turn the root of the reply into Data through the Data
   * companion's invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The wrapped type and Data are the same type, so the value comes back unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Compares customer with Customer's own equals and bnplName as a BNPL value; any field that
   * differs makes the two mutations unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is BnplUnlinkUserMutation) {
      return false
    }
    if (merchantKey != other.merchantKey) {
      return false
    }
    if (accountKey != other.accountKey) {
      return false
    }
    if (customer != other.customer) {
      return false
    }
    if (bnplName != other.bnplName) {
      return false
    }
    if (base64Request != other.base64Request) {
      return false
    }
    if (checksum != other.checksum) {
      return false
    }
    return true
  }

  /**
   * Combines the six hashes in constructor order with the usual multiplier of 31; any field added
   * to equals must also be added here.
   */
  override fun hashCode(): Int {
    var result = merchantKey.hashCode()
    result = 31 * result + accountKey.hashCode()
    result = 31 * result + customer.hashCode()
    result = 31 * result + bnplName.hashCode()
    result = 31 * result + base64Request.hashCode()
    result = 31 * result + checksum.hashCode()
    return result
  }

  override fun toString(): String =
      "BnplUnlinkUserMutation(merchantKey=$merchantKey, accountKey=$accountKey, customer=$customer, bnplName=$bnplName, base64Request=$base64Request, checksum=$checksum)"

  @Transient
  private val variables = object : Operation.Variables() {
    // The map keys must match the $-variable names declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("customer", customer)
      put("bnplName", bnplName)
      put("base64Request", base64Request)
      put("checksum", checksum)
    }

    // customer is written as a nested object through its own marshaller, and bnplName is written
    // as its rawValue string; the other four are written as plain strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        it.writeString("merchantKey", merchantKey)
        it.writeString("accountKey", accountKey)
        it.writeObject("customer", customer.marshaller())
        it.writeString("bnplName", bnplName.rawValue)
        it.writeString("base64Request", base64Request)
        it.writeString("checksum", checksum)
      }
  }

  companion object {
    const val OPERATION_ID: String =
        "4434e93cb759d15a1cbb07b656de5c788105248e8952652e96901978bf1dc9cb"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * trimMargin removes everything up to each leading | before minification. The selection asks
     * for __typename and isDelinked, the two fields that BnplUnlinkUser reads. Inside the field
     * the arguments appear in a different order from the variable declarations, which is harmless
     * because GraphQL matches arguments by name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation bnplUnlinkUser(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
      |  bnplUnlinkUser(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) {
      |    __typename
      |    isDelinked
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns the same name that the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "bnplUnlinkUser"
    }
  }

  data class Data(
    val bnplUnlinkUser: BnplUnlinkUser
  ) : Operation.Data {
    /**
     * Writes the child object back under the same field descriptor that invoke reads it from.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], bnplUnlinkUser.marshaller())
      }

    override fun toString(): String = "Data(bnplUnlinkUser=$bnplUnlinkUser)"

    /**
     * Data has a single field, so its hash is simply the child's hash.
     */
    override fun hashCode(): Int = bnplUnlinkUser.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is Data) {
        return false
      }
      if (bnplUnlinkUser != other.bnplUnlinkUser) {
        return false
      }
      return true
    }

    companion object {
      /**
       * The single field binds each of its six arguments to the variable of the same name,
       * matching the argument list in the query. Here false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "bnplUnlinkUser", "bnplUnlinkUser",
          mapOf(
            "merchantKey" to mapOf(
              "kind" to "Variable",
              "variableName" to "merchantKey"
            ),
            "accountKey" to mapOf(
              "kind" to "Variable",
              "variableName" to "accountKey"
            ),
            "customer" to mapOf(
              "kind" to "Variable",
              "variableName" to "customer"
            ),
            "bnplName" to mapOf(
              "kind" to "Variable",
              "variableName" to "bnplName"
            ),
            "checksum" to mapOf(
              "kind" to "Variable",
              "variableName" to "checksum"
            ),
            "base64Request" to mapOf(
              "kind" to "Variable",
              "variableName" to "base64Request"
            )
          ),
          false, null
        )
      )

      /**
       * readObject builds the child through BnplUnlinkUser's invoke. The !! turns a null result
       * for this non-optional field into a NullPointerException instead of an incomplete Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val bnplUnlinkUser = reader.readObject<BnplUnlinkUser>(RESPONSE_FIELDS[0]) {
          BnplUnlinkUser(it)
        }!!
        return Data(bnplUnlinkUser = bnplUnlinkUser)
      }
    }
  }

  /**
   * isDelinked is nullable, so a reply can yield true, false or null, and callers must handle all
   * three.
   */
  data class BnplUnlinkUser(
    val __typename: String,
    val isDelinked: Boolean?
  ) {
    /**
     * Writes the fields in the same order that invoke reads them: index 0 is __typename and index
     * 1 is isDelinked.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeBoolean(RESPONSE_FIELDS[1], isDelinked)
      }

    override fun toString(): String = "BnplUnlinkUser(__typename=$__typename, isDelinked=$isDelinked)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null isDelinked adds 0, so a null value hashes to 31 times the __typename hash.
      result = 31 * result + (isDelinked?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is BnplUnlinkUser) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (isDelinked != other.isDelinked) {
        return false
      }
      return true
    }

    companion object {
      /**
       * __typename is declared non-optional (false) and isDelinked optional (true), which matches
       * the nullability of the two properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isDelinked", "isDelinked", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BnplUnlinkUser {
        // The !! rejects a reply whose __typename is missing, because that field is declared
        // required.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isDelinked = reader.readBoolean(RESPONSE_FIELDS[1])
        return BnplUnlinkUser(__typename = __typename, isDelinked = isDelinked)
      }
    }
  }
}
