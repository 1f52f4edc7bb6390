/*
 * Defines an Apollo GraphQL query that asks for the net banking banks of one merchant, account and
 * customer, and maps the response into typed Kotlin objects. The query holds its inputs as
 * properties. Its variables object turns them into a name-to-value map and a marshaller for the
 * request body, and leaves out optional inputs that were never set. When parsing,
 * SimpleOperationResponseParser calls responseFieldMapper, which builds Data; Data builds each
 * NetbankingBank, and each bank builds its optional Artwork, all through companion invoke
 * functions. Each nested type also has a marshaller that writes its fields back by the same
 * RESPONSE_FIELDS indexes its reader uses, so a field's index must match in both places.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.alralin.graphql.type.BankType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The four String inputs are always sent. bankType and base64Request default to Input.absent(),
 * which leaves their key out of the variables entirely, while a defined Input is sent even when
 * its value is null.
 */
data class GetNetBakingBanksQuery(
        val merchantKey: String,
        val accountKey: String,
        val customerId: String,
        val bankType: Input<BankType> = Input.absent(),
        val checksum: String,
        val base64Request: Input<String> = Input.absent()
) : Query<GetNetBakingBanksQuery.Data, GetNetBakingBanksQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed identifier held in the companion, which the request body composer can send
   * instead of the full query text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped result type, so the parsed object is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser calls this with a reader over the response data, and Data.invoke reads the bank
   * list from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader -> Data(responseReader) }
  }

  /**
   * Marks the backing field of the anonymous variables object so that Java serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // linkedMapOf keeps insertion order, so the map lists variables as written here:
      // merchantKey, accountKey, customerId, then bankType if set, checksum, and base64Request if
      // set.
      return linkedMapOf<String, Any?>().apply {
        this["merchantKey"] = this@GetNetBakingBanksQuery.merchantKey
        this["accountKey"] = this@GetNetBakingBanksQuery.accountKey
        this["customerId"] = this@GetNetBakingBanksQuery.customerId
        // A key is added only when the Input is defined, so an absent bankType yields no
        // "bankType" entry, not a null one.
        if (this@GetNetBakingBanksQuery.bankType.defined) {
          this["bankType"] = this@GetNetBakingBanksQuery.bankType.value
        }
        this["checksum"] = this@GetNetBakingBanksQuery.checksum
        if (this@GetNetBakingBanksQuery.base64Request.defined) {
          this["base64Request"] = this@GetNetBakingBanksQuery.base64Request.value
        }
      }
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller({ writer ->
        writer.writeString("merchantKey", this@GetNetBakingBanksQuery.merchantKey)
        writer.writeString("accountKey", this@GetNetBakingBanksQuery.accountKey)
        writer.writeString("customerId", this@GetNetBakingBanksQuery.customerId)
        if (this@GetNetBakingBanksQuery.bankType.defined) {
          // The enum is sent as its rawValue string; a defined Input that holds null writes an
          // explicit null here.
          writer.writeString("bankType", this@GetNetBakingBanksQuery.bankType.value?.rawValue)
        }
        writer.writeString("checksum", this@GetNetBakingBanksQuery.checksum)
        if (this@GetNetBakingBanksQuery.base64Request.defined) {
          writer.writeString("base64Request", this@GetNetBakingBanksQuery.base64Request.value)
        }
      })
    }
  }

  /**
   * Reads the JSON response and builds Data through responseFieldMapper; an unreadable source
   * surfaces as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
          Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
          Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller registers no custom scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString):
          Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * rather than relying on the operation id alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false,
            true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false,
            true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller choose the body shape; for example, passing true and false sends the operation
   * id without the document text.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)
  }

  data class Data(
      val netbankingBanks: List<NetbankingBank>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller({ writer ->
        writer.writeList(RESPONSE_FIELDS[0], netbankingBanks, { list, listItemWriter ->
          list?.forEach({
            listItemWriter.writeObject(it.marshaller())
          })
        })
      })
    }

    companion object {
      /**
       * Each argument maps its name to a variable reference, so the values come from the query
       * variables at request time. version is the fixed literal V2, as in the document, and false
       * marks the list as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("netbankingBanks",
              "netbankingBanks", mapOf(
              "merchantKey" to mapOf(
              "kind" to "Variable",
              "variableName" to "merchantKey"
      ), "accountKey" to mapOf(
              "kind" to "Variable",
              "variableName" to "accountKey"
      ), "customerId" to mapOf(
              "kind" to "Variable",
              "variableName" to "customerId"
      ), "checksum" to mapOf(
              "kind" to "Variable",
              "variableName" to "checksum"
      ), "base64Request" to mapOf(
              "kind" to "Variable",
              "variableName" to "base64Request"
      ), "bankType" to mapOf(
              "kind" to "Variable",
              "variableName" to "bankType"
      ), "version" to "V2"), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws if the response has no netbankingBanks list, and the it!! below throws on
        // any null item, so Data only ever holds non-null banks.
        val netbankingBanks = reader.readList<NetbankingBank>(RESPONSE_FIELDS[0], {
          it.readObject<NetbankingBank>({ NetbankingBank(it) })
        })!!
        return Data(
                netbankingBanks = netbankingBanks.map { it!! }
        )
      }
    }
  }

  data class NetbankingBank(
      val __typename: String,
      val name: String,
      val code: String,
      val bankType: BankType,
      val artwork: Artwork?,
      val errorMessage: String?,
      val isAvailable: Boolean?,
      val promotionText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller({ writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@NetbankingBank.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@NetbankingBank.name)
        writer.writeString(RESPONSE_FIELDS[2], this@NetbankingBank.code)
        writer.writeString(RESPONSE_FIELDS[3], this@NetbankingBank.bankType.rawValue)
        writer.writeObject(RESPONSE_FIELDS[4], this@NetbankingBank.artwork?.marshaller())
        writer.writeString(RESPONSE_FIELDS[5], this@NetbankingBank.errorMessage)
        writer.writeBoolean(RESPONSE_FIELDS[6], this@NetbankingBank.isAvailable)
        writer.writeString(RESPONSE_FIELDS[7], this@NetbankingBank.promotionText)
      })
    }

    companion object {
      /**
       * Order is significant: invoke and marshaller both use indexes 0 to 7. The boolean flag
       * marks the first four fields as required and the last four as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forString("name", "name", null,
              false, null), ResponseField.forString("code", "code", null, false, null),
              ResponseField.forEnum("bankType", "bankType", null, false, null),
              ResponseField.forObject("artwork", "artwork", null, true, null),
              ResponseField.forString("errorMessage", "errorMessage", null, true, null),
              ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
              ResponseField.forString("promotionText", "promotionText", null, true, null))

      operator fun invoke(reader: ResponseReader): NetbankingBank {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val code = reader.readString(RESPONSE_FIELDS[2])!!
        // The enum arrives as a raw string that must be present before it is converted to
        // BankType.
        val bankType = BankType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        // artwork is nullable, so readObject returns null when the field is missing and the
        // Artwork builder is never called.
        val artwork = reader.readObject<Artwork>(RESPONSE_FIELDS[4], {
          Artwork(it)
        })
        // The optional fields are read without !! and stay null when the response omits them or
        // sends null.
        val errorMessage = reader.readString(RESPONSE_FIELDS[5])
        val isAvailable = reader.readBoolean(RESPONSE_FIELDS[6])
        val promotionText = reader.readString(RESPONSE_FIELDS[7])
        return NetbankingBank(
                __typename = __typename,
                name = name,
                code = code,
                bankType = bankType,
                artwork = artwork,
                errorMessage = errorMessage,
                isAvailable = isAvailable,
                promotionText = promotionText
        )
      }
    }
  }

  data class Artwork(
      val __typename: String,
      val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller({ writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
      })
    }

    companion object {
      /**
       * Both Artwork fields are non-nullable, and invoke throws through !! if either is missing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forString("src", "src", null, false,
              null))

      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(
                __typename = __typename,
                src = src
        )
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId().
     */
    const val OPERATION_ID: String =
            "2472eb1c14573e7e58d4e9f1379bf99b1572755fa02bcffa5e15d0dc7cf0efea"

    /**
     * minify removes extra whitespace before the text is stored. The \$ escapes stop Kotlin from
     * interpolating the GraphQL variable names, and the selection order matches the
     * RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getNetBakingBanks(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$bankType: BankType, \$checksum: String!, \$base64Request: String) {\n"
        + "  netbankingBanks(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, checksum: \$checksum, base64Request: \$base64Request, bankType: \$bankType, version: V2) {\n" + "    __typename\n" + "    name\n"
        + "    code\n"
        + "    bankType\n"
        + "    artwork {\n"
        + "      __typename\n"
        + "      src\n"
        + "    }\n"
        + "    errorMessage\n"
        + "    isAvailable\n"
        + "    promotionText\n"
        + "  }\n"
        + "}"
    )
    /**
     * Returns the same operation name that the query document declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "getNetBakingBanks"
      }
    }
  }
}
