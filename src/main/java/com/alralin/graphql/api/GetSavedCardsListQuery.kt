/*
 * Describes one GraphQL query, built on the Apollo runtime, that asks for the saved cards tied to
 * a merchant, account and customer. The six constructor values become request variables, and the
 * fixed QUERY_DOCUMENT and OPERATION_ID identify the query. The parse and composeRequestBody
 * overloads hand this object to Apollo helpers. A response is read top-down: the response field
 * mapper calls Data.invoke, which builds each SavedCard. Each SavedCard in turn builds Expiry,
 * Type (with its Artwork list) and an optional Health (with an optional Icon). Each nested class
 * keeps a private RESPONSE_FIELDS array whose index order is shared by its invoke reader and its
 * marshaller writer, so those indexes must stay aligned with each other and with the query text.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardCategory
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import java.util.LinkedHashMap
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the request inputs as immutable data-class properties, so two queries built from equal
 * inputs compare equal. amount is a Double, which pairs with the Float! type that QUERY_DOCUMENT
 * declares for it.
 */
data class GetSavedCardsListQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val amount: Double,
  val base64Request: String,
  val checksum: String
) : Query<GetSavedCardsListQuery.Data, GetSavedCardsListQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
    // A LinkedHashMap keeps insertion order, which here matches the order of the variable
    // declarations in QUERY_DOCUMENT. Each key must spell exactly the $name used in that document.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["merchantKey"] = this@GetSavedCardsListQuery.merchantKey
      this["accountKey"] = this@GetSavedCardsListQuery.accountKey
      this["customerId"] = this@GetSavedCardsListQuery.customerId
      this["amount"] = this@GetSavedCardsListQuery.amount
      this["base64Request"] = this@GetSavedCardsListQuery.base64Request
      this["checksum"] = this@GetSavedCardsListQuery.checksum
    }

    // Writes the same six variables as valueMap, in the same order. amount goes through valueOf
    // while the five String values go through `$values`, so changing a variable's type means
    // changing both the writer call here and its declaration in the document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.`$values`("merchantKey", this@GetSavedCardsListQuery.merchantKey)
      writer.`$values`("accountKey", this@GetSavedCardsListQuery.accountKey)
      writer.`$values`("customerId", this@GetSavedCardsListQuery.customerId)
      writer.valueOf("amount", this@GetSavedCardsListQuery.amount)
      writer.`$values`("base64Request", this@GetSavedCardsListQuery.base64Request)
      writer.`$values`("checksum", this@GetSavedCardsListQuery.checksum)
    }
  }

  /**
   * Returns the fixed constant regardless of the variable values, so every instance reports the
   * same id.
   */
  public override fun operationId(): String = OPERATION_ID

  /**
   * The document text is identical for every instance; only variables() differs from one query
   * object to another.
   */
  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the single Variables object created at construction rather than building a fresh one
   * on each call.
   */
  public override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

  /**
   * Data is passed through unchanged, so the wrapped result type is the same Data class.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Each call creates a mapper that delegates to Data.invoke, which is the entry point for reading
   * the whole response tree.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  /**
   * Every parse route ends here: the other three overloads all funnel into this one, which hands
   * the stream, this operation and the adapters to SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.`$values`(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so that the ByteString route reuses the BufferedSource
   * overload above.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads always pass the same fixed adapter instance, ScalarTypeAdapters.InstrumentAction_3.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.InstrumentAction_3)

  /**
   * Chains through the two-argument ByteString overload, so the bytes reach the parser by the same
   * route as when a caller supplies its own adapters.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.InstrumentAction_3)

  /**
   * Passes false and true in the same positions as the autoPersistQueries and withQueryDocument
   * parameters of the three-argument overload below.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.Instrument(this, false, true, scalarTypeAdapters)

  /**
   * Uses the same flag values as the overload above, but substitutes the fixed
   * ScalarTypeAdapters.InstrumentAction_3 instance for a caller-supplied one.
   */
  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.Instrument(this, false, true,
      ScalarTypeAdapters.InstrumentAction_3)

  /**
   * This is the only overload that lets the caller choose both flags; the other two fix them to
   * false and true.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.Instrument(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response tree. savedCards is never null and never holds null elements, because
   * invoke forces both the list and each of its items with !!.
   */
  data class Data(
    val savedCards: List<SavedCard>
  ) : com.apollographql.apollo.api.Operation.Data {
    // Writes savedCards under RESPONSE_FIELDS[0], handing each card's own marshaller to the list
    // writer in list order. The null check covers the lambda's nullable parameter, and an empty
    // list writes no items.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this.savedCards) { value, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.values(item.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * The single entry's argument map mirrors the savedCards arguments in QUERY_DOCUMENT. Six
       * entries reference variables by name, while paymentFlow and version carry the fixed
       * literals "normal" and "V2". The false argument sits in the same position as the flag that
       * is false for required fields and true for nullable ones in the nested classes' arrays.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.valueOf(
            "savedCards",
            "savedCards",
            mapOf(
              "merchantKey" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "merchantKey"
              ),
              "accountKey" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "accountKey"
              ),
              "customerId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "customerId"
              ),
              "amount" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "amount"
              ),
              "base64Request" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "base64Request"
              ),
              "checksum" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "checksum"
              ),
              "paymentFlow" to "normal",
              "version" to "V2"
            ), false, null)
      )

      /**
       * Reads the list under RESPONSE_FIELDS[0] and builds each element with SavedCard.invoke. The
       * first !! throws NullPointerException if the list itself is absent, and map { it!! } does
       * the same for any null element. For example, a response holding two cards yields a Data
       * whose savedCards has size 2, in response order.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val savedCards = reader.InstrumentAction<SavedCard>(RESPONSE_FIELDS[0]) { reader ->
          reader.`$values`<SavedCard> { reader ->
            SavedCard.invoke(reader)
          }
        }!!.map { it!! }
        return Data(
          savedCards = savedCards
        )
      }
    }
  }

  /**
   * One card entry. Its non-null properties correspond to RESPONSE_FIELDS entries flagged false,
   * and its nullable ones to entries flagged true. expiry and type are required nested objects,
   * while health is optional.
   */
  data class SavedCard(
    val __typename: String,
    val cardNumber: String,
    val category: CardCategory,
    val token: String,
    val expiry: Expiry,
    val issuer: String?,
    val type: Type,
    val nickname: String?,
    val nameOnCard: String?,
    val isAvailable: Boolean?,
    val errorMessage: String?,
    val promotionText: String?,
    val health: Health?
  ) {
    /**
     * Writes all thirteen fields in RESPONSE_FIELDS order. category is written as its rawValue
     * rather than as the enum, nested objects go through their own marshallers, and
     * health?.marshaller() passes null when health is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this@SavedCard.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@SavedCard.cardNumber)
      writer.Instrument(RESPONSE_FIELDS[2], this@SavedCard.category.rawValue)
      writer.Instrument(RESPONSE_FIELDS[3], this@SavedCard.token)
      writer.InstrumentAction(RESPONSE_FIELDS[4], this@SavedCard.expiry.marshaller())
      writer.Instrument(RESPONSE_FIELDS[5], this@SavedCard.issuer)
      writer.InstrumentAction(RESPONSE_FIELDS[6], this@SavedCard.type.marshaller())
      writer.Instrument(RESPONSE_FIELDS[7], this@SavedCard.nickname)
      writer.Instrument(RESPONSE_FIELDS[8], this@SavedCard.nameOnCard)
      writer.Instrument(RESPONSE_FIELDS[9], this@SavedCard.isAvailable)
      writer.Instrument(RESPONSE_FIELDS[10], this@SavedCard.errorMessage)
      writer.Instrument(RESPONSE_FIELDS[11], this@SavedCard.promotionText)
      writer.InstrumentAction(RESPONSE_FIELDS[12], this@SavedCard.health?.marshaller())
    }

    companion object {
      /**
       * This index order is the contract for both invoke and marshaller. Indexes 4, 6 and 12 are
       * the object fields expiry, type and health, so inserting a field means shifting every later
       * index in both methods.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("cardNumber", "cardNumber", null, false, null),
        ResponseField.values.values("category", "category", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("token", "token", null, false, null),
        ResponseField.values.`ah$a`("expiry", "expiry", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("issuer", "issuer", null, true, null),
        ResponseField.values.`ah$a`("type", "type", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("nickname", "nickname", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("nameOnCard", "nameOnCard", null, true, null),
        ResponseField.values.InstrumentAction("isAvailable", "isAvailable", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("errorMessage", "errorMessage", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("promotionText", "promotionText", null, true, null),
        ResponseField.values.`ah$a`("health", "health", null, true, null)
      )

      /**
       * Reads fields in array order and unwraps required values with !!, so any missing one throws
       * NullPointerException. issuer, nickname, nameOnCard, isAvailable, errorMessage,
       * promotionText and health simply stay null when absent.
       */
      operator fun invoke(reader: ResponseReader): SavedCard {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val cardNumber = reader.`$values`(RESPONSE_FIELDS[1])!!
        // The raw string is converted with CardCategory.safeValueOf, and marshaller turns it back
        // with rawValue, so a round trip goes from string to CardCategory and back to string.
        val category = CardCategory.safeValueOf(reader.`$values`(RESPONSE_FIELDS[2])!!)
        val token = reader.`$values`(RESPONSE_FIELDS[3])!!
        val expiry = reader.`$values`<Expiry>(RESPONSE_FIELDS[4]) { reader ->
          Expiry.invoke(reader)
        }!!
        val issuer = reader.`$values`(RESPONSE_FIELDS[5])
        val type = reader.`$values`<Type>(RESPONSE_FIELDS[6]) { reader -> Type.invoke(reader) }!!
        val nickname = reader.`$values`(RESPONSE_FIELDS[7])
        val nameOnCard = reader.`$values`(RESPONSE_FIELDS[8])
        // Boolean fields are read with InstrumentAction rather than `$values`: isAvailable here,
        // and isExpired and disablePayment elsewhere. This pairs with the InstrumentAction factory
        // used for their entries.
        val isAvailable = reader.InstrumentAction(RESPONSE_FIELDS[9])
        val errorMessage = reader.`$values`(RESPONSE_FIELDS[10])
        val promotionText = reader.`$values`(RESPONSE_FIELDS[11])
        // health has no !!, so a response without a health object yields a SavedCard with health =
        // null instead of failing.
        val health = reader.`$values`<Health>(RESPONSE_FIELDS[12]) { reader ->
          Health.invoke(reader)
        }
        return SavedCard(
          __typename = __typename,
          cardNumber = cardNumber,
          category = category,
          token = token,
          expiry = expiry,
          issuer = issuer,
          type = type,
          nickname = nickname,
          nameOnCard = nameOnCard,
          isAvailable = isAvailable,
          errorMessage = errorMessage,
          promotionText = promotionText,
          health = health
        )
      }
    }
  }

  /**
   * Card type, with a required name and a required artwork list whose elements are never null.
   */
  data class Type(
    val __typename: String,
    val name: String,
    val artwork: List<Artwork>
  ) {
    /**
     * Writes artwork through the list writer, one Artwork marshaller per item in list order; an
     * empty list writes no items.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this@Type.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@Type.name)
      writer.`$values`(RESPONSE_FIELDS[2], this@Type.artwork) { value, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.values(item.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * The artwork entry uses the same valueOf factory as Data's savedCards entry; these are the
       * only two list fields in this file.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("name", "name", null, false, null),
        ResponseField.values.valueOf("artwork", "artwork", null, false, null)
      )

      /**
       * Follows the same list pattern as Data.invoke: the list and each element are forced
       * non-null, so a single null artwork entry makes the whole parse fail.
       */
      operator fun invoke(reader: ResponseReader): Type {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val name = reader.`$values`(RESPONSE_FIELDS[1])!!
        val artwork = reader.InstrumentAction<Artwork>(RESPONSE_FIELDS[2]) { reader ->
          reader.`$values`<Artwork> { reader ->
            Artwork.invoke(reader)
          }
        }!!.map { it!! }
        return Type(
          __typename = __typename,
          name = name,
          artwork = artwork
        )
      }
    }
  }

  /**
   * Leaf object with two required strings, read and written in the order of its two
   * RESPONSE_FIELDS entries.
   */
  data class Artwork(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this@Artwork.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@Artwork.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
      )

      /**
       * Both fields are required, so if either is missing the parse throws NullPointerException at
       * its !!.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val src = reader.`$values`(RESPONSE_FIELDS[1])!!
        return Artwork(
          __typename = __typename,
          src = src
        )
      }
    }
  }

  /**
   * year and month are kept exactly as the strings received, and isExpired is a required Boolean;
   * no date arithmetic happens in this class.
   */
  data class Expiry(
    val __typename: String,
    val year: String,
    val month: String,
    val isExpired: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this@Expiry.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@Expiry.year)
      writer.Instrument(RESPONSE_FIELDS[2], this@Expiry.month)
      writer.Instrument(RESPONSE_FIELDS[3], this@Expiry.isExpired)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("year", "year", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("month", "month", null, false, null),
        ResponseField.values.InstrumentAction("isExpired", "isExpired", null, false, null)
      )

      /**
       * All four fields are forced with !!, including isExpired, so unlike the Boolean fields of
       * SavedCard and Health a missing value here is an error.
       */
      operator fun invoke(reader: ResponseReader): Expiry {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val year = reader.`$values`(RESPONSE_FIELDS[1])!!
        val month = reader.`$values`(RESPONSE_FIELDS[2])!!
        val isExpired = reader.InstrumentAction(RESPONSE_FIELDS[3])!!
        return Expiry(
          __typename = __typename,
          year = year,
          month = month,
          isExpired = isExpired
        )
      }
    }
  }

  /**
   * Health stats for specific payment
   */
  data class Health(
    val __typename: String,
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String
  ) {
    /**
     * Writes six fields in order. icon?.marshaller() passes null for a missing icon, which matches
     * the true flag on the icon entry.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this@Health.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@Health.message)
      writer.Instrument(RESPONSE_FIELDS[2], this@Health.disablePayment)
      writer.InstrumentAction(RESPONSE_FIELDS[3], this@Health.icon?.marshaller())
      writer.Instrument(RESPONSE_FIELDS[4], this@Health.textColor)
      writer.Instrument(RESPONSE_FIELDS[5], this@Health.backgroundColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("message", "message", null, false, null),
        ResponseField.values.InstrumentAction("disablePayment", "disablePayment", null, true, null),
        ResponseField.values.`ah$a`("icon", "icon", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("textColor", "textColor", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * message, textColor and backgroundColor are required and forced with !!, while
       * disablePayment and icon may be null. The two colour values are passed through as received
       * strings without any parsing.
       */
      operator fun invoke(reader: ResponseReader): Health {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val message = reader.`$values`(RESPONSE_FIELDS[1])!!
        val disablePayment = reader.InstrumentAction(RESPONSE_FIELDS[2])
        val icon = reader.`$values`<Icon>(RESPONSE_FIELDS[3]) { reader -> Icon.invoke(reader) }
        val textColor = reader.`$values`(RESPONSE_FIELDS[4])!!
        val backgroundColor = reader.`$values`(RESPONSE_FIELDS[5])!!
        return Health(
          __typename = __typename,
          message = message,
          disablePayment = disablePayment,
          icon = icon,
          textColor = textColor,
          backgroundColor = backgroundColor
        )
      }
    }
  }

  /**
   * height and width are optional Ints read and written with valueOf; they are the only Int fields
   * in this file.
   */
  data class Icon(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this@Icon.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@Icon.src)
      // Optional field
      writer.valueOf(RESPONSE_FIELDS[2], this@Icon.height)
      // Optional field
      writer.valueOf(RESPONSE_FIELDS[3], this@Icon.width)
      writer.Instrument(RESPONSE_FIELDS[4], this@Icon.type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null),
        ResponseField.values.Instrument("height", "height", null, true, null),
        ResponseField.values.Instrument("width", "width", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("type", "type", null, true, null)
      )

      /**
       * Only __typename and src are required; height, width and type come back as null when the
       * response omits them.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val src = reader.`$values`(RESPONSE_FIELDS[1])!!
        val height = reader.valueOf(RESPONSE_FIELDS[2])
        val width = reader.valueOf(RESPONSE_FIELDS[3])
        val type = reader.`$values`(RESPONSE_FIELDS[4])
        return Icon(
          __typename = __typename,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }
    }
  }

  companion object {
    /**
     * Declared internal rather than private, so code elsewhere in the module can read the id
     * without creating a query instance.
     */
    internal const val OPERATION_ID: String =
        "3dba5fb917da94f3b490798765310d6aeb6ce50b866c65306dd734297b87604f"

    /**
     * Built once when the companion initializes: the readable multi-line text is passed through
     * QueryDocumentMinifier.InstrumentAction, and queryDocument() returns the result. The trailing
     * "$" pieces and ${'$'} produce literal dollar signs, because a bare $name would be read as a
     * Kotlin string template. The selection set must list every field that the RESPONSE_FIELDS
     * arrays read.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.InstrumentAction("query GetSavedCardsList($" +
        "merchantKey: String!, $" +
        "accountKey: String!, $" +
        "customerId: String!, $" +
        "amount: Float!, $" +
        "base64Request: String!, $" +
        "checksum: String!) {\n" +
        "  savedCards(" +
        "merchantKey: ${'$'}merchantKey, " +
        "accountKey: ${'$'}accountKey, " +
        "customerId: ${'$'}customerId, " +
        "amount: ${'$'}amount, " +
        "base64Request: ${'$'}base64Request, " +
        "checksum: ${'$'}checksum, " +
        "paymentFlow: normal, " +
        "version: V2" +
        ") {\n" +
        "    __typename\n" +
        "    cardNumber\n" +
        "    category\n" +
        "    token\n" +
        "    expiry {\n" +
        "      __typename\n" +
        "      year\n" +
        "      month\n" +
        "      isExpired\n" +
        "    }\n" +
        "    issuer\n" +
        "    type {\n" +
        "      __typename\n" +
        "      name\n" +
        "      artwork {\n" +
        "        __typename\n" +
        "        src\n" +
        "      }\n" +
        "    }\n" +
        "    nickname\n" +
        "    nameOnCard\n" +
        "    isAvailable\n" +
        "    errorMessage\n" +
        "    promotionText\n" +
        "    health {\n" +
        "      __typename\n" +
        "      message\n" +
        "      disablePayment\n" +
        "      icon {\n" +
        "        __typename\n" +
        "        src\n" +
        "        height\n" +
        "        width\n" +
        "        type\n" +
        "      }\n" +
        "      textColor\n" +
        "      backgroundColor\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Anonymous OperationName that returns the constant "GetSavedCardsList", the same name that
     * follows query in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetSavedCardsList"
    }
  }
}
