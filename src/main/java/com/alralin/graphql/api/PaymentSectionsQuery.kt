/*
 * Models one GraphQL query that sends five string variables and reads back a list of payment
 * sections, each holding payment types with their options, actions, icons and health notices. A
 * request body is built by handing this query to OperationRequestBodyComposer, which takes the
 * document from QUERY_DOCUMENT and the values from the variables marshaller. A reply goes through
 * parse to SimpleOperationResponseParser, which calls responseFieldMapper, so Data(reader) starts
 * a descent through PaymentSection, PaymentType, Option, Action and the nested card, bank, wallet
 * and UPI types. Every nested data type pairs a private RESPONSE_FIELDS array with an invoke that
 * reads by index and a marshaller that writes by the same indexes, so the array, both methods and
 * the document's selection set must change together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import java.io.IOException
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseWriter
import com.alralin.graphql.type.CardCategory
import com.apollographql.apollo.api.OperationName
import com.alralin.graphql.type.BankType
import com.alralin.graphql.type.PaymentInstrumentTypes
import com.alralin.graphql.type.ViewType

/**
 * The five constructor strings are this operation's only inputs. As a data class it compares,
 * hashes and prints by these five alone, because the variables object is declared in the body
 * rather than the constructor; two instances built from the same five strings are therefore equal
 * even though each holds its own variables object.
 */
data class PaymentSectionsQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val checksum: String,
  val base64Request: String
) : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  /**
   * Variables view built once per instance over the constructor values; valueMap and marshaller
   * both read the enclosing properties, so they always report the same five strings. The transient
   * modifier marks the backing field so Java serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on every call, keyed by the variable names that QUERY_DOCUMENT
    // declares; each key must match its $-name in the document letter for letter.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customerId"] = customerId
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      return result
    }

    // Writes the same five values as valueMap, in the same order, with writeString; all five are
    // non-null String properties, in line with the String! types the document declares.
    // this@PaymentSectionsQuery reaches the outer properties from inside the anonymous Variables
    // object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("merchantKey", this@PaymentSectionsQuery.merchantKey)
      writer.writeString("accountKey", this@PaymentSectionsQuery.accountKey)
      writer.writeString("customerId", this@PaymentSectionsQuery.customerId)
      writer.writeString("checksum", this@PaymentSectionsQuery.checksum)
      writer.writeString("base64Request", this@PaymentSectionsQuery.base64Request)
    }
  }

  /**
   * Returns the companion constant, which does not depend on the variable values of this instance.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document prepared once in the companion; composeRequestBody embeds it
   * when withQueryDocument is true.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the single per-instance variables object, so repeated calls return the same object.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Name taken from OPERATION_NAME, which matches the operation name written in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root entry point for parsing: the response parser calls this mapper with a reader positioned
   * on the data object, and Data.invoke takes over from there, reading paymentSections and
   * everything below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Parsing is handed to SimpleOperationResponseParser with this query, which supplies responseFieldMapper for
   * the root Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, and delegates to the
   * source overload, so both input forms share one parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Convenience overload that uses ScalarTypeAdapters.DEFAULT and then runs through the
   * adapter-taking overload.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the overload above for ByteString input; it goes through the Buffer copy and then the
   * BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes a body with the full document text and no persisted-query mode (autoPersistQueries
   * false, withQueryDocument true), using the caller's adapters to serialize the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Same body as the adapter-taking overload, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Only overload that lets the caller choose persisted-query mode or leave out the document; with
   * withQueryDocument false the body carries no document text, and OperationRequestBodyComposer
   * relies on operationId() instead.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Data is both the raw and the wrapped result type of this Query, so wrapping returns its
   * argument unchanged, and a null data stays null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * One action entry under a payment type, built from the actions selection of QUERY_DOCUMENT.
   * Unlike the data classes here, it is a plain class whose equals, hashCode and toString are
   * written out by hand over all seven properties; a new property must be added to all three as
   * well as to RESPONSE_FIELDS, invoke and marshaller.
   */
  class Action(
    val __typename: String,
    val type: String,
    val displayName: String?,
    val icon: Icon4?,
    /**
     * Is this action available or not
     */
    val isAvailable: Boolean?,
    /**
     * error message to be displayed
     */
    val errorMessage: String?,
    val promotionText: String?
  ) {
    /**
     * Writes each property under the ResponseField at the matching index; icon?.marshaller()
     * passes null when there is no icon, which the icon field, declared optional, allows.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Action.type)
      writer.writeString(RESPONSE_FIELDS[2], displayName)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[4], isAvailable)
      writer.writeString(RESPONSE_FIELDS[5], errorMessage)
      writer.writeString(RESPONSE_FIELDS[6], promotionText)
    }

    /**
     * Lists every property in constructor order; a nested icon prints through Icon4's data-class
     * toString.
     */
    override fun toString(): String = "Action(__typename=$__typename, type=$type, displayName=$displayName, icon=$icon, isAvailable=$isAvailable, errorMessage=$errorMessage, promotionText=$promotionText)"

    /**
     * Reference equality short-circuits first; otherwise every property is compared with ==, which
     * treats two nulls as equal and compares icon through Icon4's data-class equals.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            other is Action && this.__typename == other.__typename &&
            this.type == other.type &&
            this.displayName == other.displayName &&
            this.icon == other.icon &&
            this.isAvailable == other.isAvailable &&
            this.errorMessage == other.errorMessage &&
            this.promotionText == other.promotionText

    /**
     * A 31-multiplier fold in constructor order with 0 for each null. Example: a typename hash of
     * 10, a type hash of 20 and every nullable property null gives 31*10+20 = 330, then five more
     * steps of 31*result+0, ending at 330*31^5 wrapped to Int. Actions that are equal under equals
     * always get equal results, since both methods use the same seven properties.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + (displayName?.hashCode() ?: 0)
      result = 31 * result + (icon?.hashCode() ?: 0)
      result = 31 * result + (isAvailable?.hashCode() ?: 0)
      result = 31 * result + (errorMessage?.hashCode() ?: 0)
      result = 31 * result + (promotionText?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * The order here fixes the indexes used by invoke and marshaller. The fourth argument is the
       * optional flag: __typename and type are required (false) and read with !!, while the other
       * five are optional (true) and stay nullable; icon is an object field whose contents Icon4
       * reads.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forString("displayName", "displayName", null, true, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
          ResponseField.forString("errorMessage", "errorMessage", null, true, null),
          ResponseField.forString("promotionText", "promotionText", null, true, null)
      )

      /**
       * Reads inside reader.run so the read calls need no receiver. A null __typename or type
       * throws NullPointerException from !!, which fails the whole parse; a null or absent icon
       * leaves icon null without building an Icon4.
       */
      operator fun invoke(reader: ResponseReader): Action = reader.run {
        Action(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            type = readString(RESPONSE_FIELDS[1])!!,
            displayName = readString(RESPONSE_FIELDS[2]),
            icon = readObject(RESPONSE_FIELDS[3]) { reader ->
              Icon4(reader)
            },
            isAvailable = readBoolean(RESPONSE_FIELDS[4]),
            errorMessage = readString(RESPONSE_FIELDS[5]),
            promotionText = readString(RESPONSE_FIELDS[6])
        )
      }
    }
  }

  /**
   * Shared constants for the operation, created once when the companion is initialized, so
   * minifying QUERY_DOCUMENT happens a single time rather than per query instance.
   */
  companion object {
    /** The document of the partner-order variant of this operation (paymentSections by partnerId). */
    object PartnerOrder {
      val DOCUMENT: String = "" +
          "query paymentSections(${'$'}partnerId: ID!, ${'$'}paymentOptions: [PaymentMode!]!, ${'$'}tokenId: String, ${'$'}screenName: String, ${'$'}cardNumber: String, ${'$'}amount: Float!) {\n" +
          "  order(partnerId: ${'$'}partnerId) {\n" +
          "    __typename\n" +
          "    orderExpireAt\n" +
          "    stateToken\n" +
          "  }\n" +
          "  acceptedCurrency(currencyCode: \"ALRALIN\") {\n" +
          "    __typename\n" +
          "    code\n" +
          "  }\n" +
          "  overlays(paymentOptions: ${'$'}paymentOptions) {\n" +
          "    __typename\n" +
          "  }\n" +
          "  touchpoints(tokenId: ${'$'}tokenId, screenName: ${'$'}screenName, cardNumber: ${'$'}cardNumber, paymentModes: ${'$'}paymentOptions, amount: ${'$'}amount) {\n" +
          "    __typename\n" +
          "    ... on PayLater {\n" +
          "      name\n" +
          "      isAvailable\n" +
          "      errorMessage\n" +
          "      linktowallet {\n" +
          "        __typename\n" +
          "        name\n" +
          "        code\n" +
          "        paymentType\n" +
          "      }\n" +
          "      artwork {\n" +
          "        __typename\n" +
          "        public_image\n" +
          "        action_color\n" +
          "        foreground_color\n" +
          "        size\n" +
          "      }\n" +
          "    }\n" +
          "    ... on UPIDetails {\n" +
          "      __typename\n" +
          "      name\n" +
          "      code\n" +
          "      artwork {\n" +
          "        __typename\n" +
          "        public_image\n" +
          "        action_color\n" +
          "        foreground_color\n" +
          "        size\n" +
          "      }\n" +
          "      appName\n" +
          "      vpa\n" +
          "      errorMessage\n" +
          "      isAvailable\n" +
          "      promotionText\n" +
          "      health {\n" +
          "        __typename\n" +
          "        score\n" +
          "      }\n" +
          "    }\n" +
          "    ... on NetbankingBanks {\n" +
          "      __typename\n" +
          "      name\n" +
          "      code\n" +
          "      bankType\n" +
          "      artwork {\n" +
          "        __typename\n" +
          "        public_image\n" +
          "        action_color\n" +
          "        foreground_color\n" +
          "        size\n" +
          "      }\n" +
          "      errorMessage\n" +
          "      isAvailable\n" +
          "      promotionText\n" +
          "    }\n" +
          "    ... on WalletDetails {\n" +
          "      __typename\n" +
          "      errorMessage\n" +
          "      name\n" +
          "      code\n" +
          "      isAvailable\n" +
          "      linktowallet\n" +
          "      loginType\n" +
          "      balanceAmount\n" +
          "      artwork {\n" +
          "        __typename\n" +
          "        public_image\n" +
          "        action_color\n" +
          "        foreground_color\n" +
          "        size\n" +
          "      }\n" +
          "    }\n" +
          "    ... on DebitCard {\n" +
          "      __typename\n" +
          "      errorMessage\n" +
          "      isAvailable\n" +
          "      maestroEnabled\n" +
          "      tokens {\n" +
          "        __typename\n" +
          "        name\n" +
          "        tokenId\n" +
          "        details\n" +
          "        isUpiEnabled\n" +
          "        errorMessage\n" +
          "        isAvailable\n" +
          "        artwork {\n" +
          "          __typename\n" +
          "          public_image\n" +
          "          action_color\n" +
          "          foreground_color\n" +
          "          size\n" +
          "        }\n" +
          "        health {\n" +
          "          __typename\n" +
          "          score\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "    ... on NewDebitCard {\n" +
          "      __typename\n" +
          "      name\n" +
          "      errorMessage\n" +
          "      isAvailable\n" +
          "      maestroEnabled\n" +
          "    }\n" +
          "    ... on SavedCards {\n" +
          "      __typename\n" +
          "      errorMessage\n" +
          "      isAvailable\n" +
          "      tokens {\n" +
          "        __typename\n" +
          "        name\n" +
          "        details\n" +
          "        tokenId\n" +
          "        isUpiEnabled\n" +
          "        errorMessage\n" +
          "        isAvailable\n" +
          "        health {\n" +
          "          __typename\n" +
          "          score\n" +
          "        }\n" +
          "        artwork {\n" +
          "          __typename\n" +
          "          public_image\n" +
          "          action_color\n" +
          "          foreground_color\n" +
          "          size\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "    ... on SavedUPIs {\n" +
          "      __typename\n" +
          "      errorMessage\n" +
          "      isAvailable\n" +
          "      tokens {\n" +
          "        __typename\n" +
          "        name\n" +
          "        tokenId\n" +
          "        details\n" +
          "        isUpiEnabled\n" +
          "        errorMessage\n" +
          "        isAvailable\n" +
          "        artwork {\n" +
          "          __typename\n" +
          "          public_image\n" +
          "          action_color\n" +
          "          foreground_color\n" +
          "          size\n" +
          "        }\n" +
          "        health {\n" +
          "          __typename\n" +
          "          score\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"

      val OPERATION_ID: String =
          "89281cbf9f048fea87f8aac4b1668a5bcf32060230812c2e3f1bf8c5e7e51e0a"

      val QUERY_DOCUMENT: String = DOCUMENT

      val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "paymentSections"
      }
  
    }

    /**
     * Returned by operationId(); OperationRequestBodyComposer reads it through that method when
     * autoPersistQueries is true. Being const, it is inlined at compile time wherever it is
     * referenced.
     */
    const val OPERATION_ID: String =
        "c98b53fc6f20c18106522bcaceef743d1f3f4b3b624727da2e577c6702d8629c"

    /**
     * The raw string uses | as a margin so trimMargin can strip the indentation, and ${'$'}
     * inserts a literal dollar sign that Kotlin would otherwise read as a template.
     * QueryDocumentMinifier then collapses the whitespace. paymentFlow and version are literals
     * here, not variables, and Data's RESPONSE_FIELDS repeats them. The selection set must list
     * every field the nested invoke methods read; a required field left out comes back null and
     * its !! throws.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query PaymentSections(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!) {
        |  paymentSections(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, paymentFlow: normal, version: V2) {
        |    __typename
        |    title
        |    paymentTypes {
        |      __typename
        |      type
        |      displayName
        |      description
        |      icon {
        |        __typename
        |        src
        |        height
        |        width
        |        type
        |      }
        |      isAvailable
        |      errorMessage
        |      promotionText
        |      options {
        |        __typename
        |        ... on CardDetails {
        |          cardNumber
        |          category
        |          token
        |          expiry {
        |            __typename
        |            year
        |            month
        |            isExpired
        |          }
        |          issuer
        |          type {
        |            __typename
        |            name
        |            pattern
        |            validLength
        |            cvvLength
        |            artwork {
        |              __typename
        |              src
        |              height
        |              width
        |              type
        |            }
        |          }
        |          nickname
        |          nameOnCard
        |          isAvailable
        |          errorMessage
        |          promotionText
        |          health {
        |            __typename
        |            disablePayment
        |            message
        |            icon {
        |              __typename
        |              src
        |            }
        |            textColor
        |            backgroundColor
        |          }
        |        }
        |        ... on NetbankingBanks {
        |          name
        |          code
        |          bankType
        |          artwork {
        |            __typename
        |            src
        |            height
        |            width
        |            type
        |          }
        |          errorMessage
        |          isAvailable
        |          promotionText
        |        }
        |        ... on WalletDetails {
        |          name
        |          code
        |          artwork {
        |            __typename
        |            src
        |          }
        |          isLinkable
        |          isRechargeable
        |          errorMessage
        |          isAvailable
        |          promotionText
        |          health {
        |            __typename
        |            disablePayment
        |            message
        |            icon {
        |              __typename
        |              src
        |            }
        |            textColor
        |            backgroundColor
        |          }
        |        }
        |        ... on UPIDetails {
        |          name
        |          code
        |          artwork {
        |            __typename
        |            src
        |          }
        |          appName
        |          vpa
        |          errorMessage
        |          isAvailable
        |          promotionText
        |          health {
        |            __typename
        |            disablePayment
        |            message
        |            icon {
        |              __typename
        |              src
        |            }
        |            textColor
        |            backgroundColor
        |          }
        |        }
        |      }
        |      actions {
        |        __typename
        |        type
        |        displayName
        |        icon {
        |          __typename
        |          src
        |        }
        |        isAvailable
        |        errorMessage
        |        promotionText
        |      }
        |      health {
        |        __typename
        |        disablePayment
        |        message
        |        icon {
        |          __typename
        |          src
        |        }
        |        textColor
        |        backgroundColor
        |      }
        |      viewType
        |      numberOfOptionsToDisplay
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Name reported by name(); it matches the PaymentSections operation name in QUERY_DOCUMENT and
     * is sent alongside the document in the composed body.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PaymentSections"
    }
  }

  /**
   * One artwork entry of a card Type, read from the artwork list under type in the card options;
   * src is required, while height, width and type may be absent. Artwork1 has the identical shape
   * but serves the netbanking option.
   */
  data class Artwork(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    /**
     * Writes the five values under the fields at the same indexes; a null height or width is
     * handed to writeInt as it is.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      /**
       * Only __typename and src have optional set to false, and they are the two values invoke
       * asserts with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false,
          null), ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null), ResponseField.forString("type",
          "type", null, true, null))

      /**
       * Reads in array order; a null src throws NullPointerException from !!, which propagates out
       * of the whole parse, while a null height, width or type is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        val height = reader.readInt(RESPONSE_FIELDS[2])
        val width = reader.readInt(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])
        return Artwork(
          __typename = __typename,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }
    }
  }

  /**
   * Artwork of a netbanking option, with the same five fields and the same required split as
   * Artwork; only AsNetbankingBanks uses it.
   */
  data class Artwork1(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false,
          null), ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null), ResponseField.forString("type",
          "type", null, true, null))

      /**
       * Same reads as Artwork.invoke: __typename and src must be present, the other three may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): Artwork1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        val height = reader.readInt(RESPONSE_FIELDS[2])
        val width = reader.readInt(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])
        return Artwork1(
          __typename = __typename,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }
    }
  }

  /**
   * Two-field artwork used by wallet options, matching the artwork { __typename src } selection
   * under WalletDetails; Artwork3 has the same shape for UPI options.
   */
  data class Artwork2(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false,
          null))

      /**
       * Both fields are required; either one arriving null throws from !!.
       */
      operator fun invoke(reader: ResponseReader): Artwork2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork2(
          __typename = __typename,
          src = src
        )
      }
    }
  }

  /**
   * Artwork of a UPI option, selected with only __typename and src.
   */
  data class Artwork3(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false,
          null))

      /**
       * Same as Artwork2.invoke; there is no optional field to leave null.
       */
      operator fun invoke(reader: ResponseReader): Artwork3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork3(
          __typename = __typename,
          src = src
        )
      }
    }
  }

  

  

  /**
   * Card-specific view of an Option, filled only when the option's __typename satisfies the
   * CardDetails type condition. expiry and type are required nested objects, while health, issuer,
   * nickname, nameOnCard and the availability fields may be absent.
   */
  data class AsCardDetails(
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
     * Mirrors invoke index for index. category is written back as its rawValue string; expiry and
     * type always supply a marshaller because they are non-null, whereas a null health passes
     * null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeString(RESPONSE_FIELDS[1], cardNumber)
      writer.writeString(RESPONSE_FIELDS[2], category.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], token)
      writer.writeObject(RESPONSE_FIELDS[4], expiry.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], issuer)
      writer.writeObject(RESPONSE_FIELDS[6], type.marshaller())
      writer.writeString(RESPONSE_FIELDS[7], nickname)
      writer.writeString(RESPONSE_FIELDS[8], nameOnCard)
      writer.writeBoolean(RESPONSE_FIELDS[9], isAvailable)
      writer.writeString(RESPONSE_FIELDS[10], errorMessage)
      writer.writeString(RESPONSE_FIELDS[11], promotionText)
      writer.writeObject(RESPONSE_FIELDS[12], health?.marshaller())
    }

    companion object {
      /**
       * RESPONSE_FIELDS is declared after this function, but companion properties are initialized
       * when the companion loads, before invoke can run, so the array is ready by the first read.
       */
      operator fun invoke(reader: ResponseReader): AsCardDetails {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val cardNumber = reader.readString(RESPONSE_FIELDS[1])!!
        // category is read with readString and asserted with !! before CardCategory.safeValueOf
        // converts the string.
        val category = reader.readString(RESPONSE_FIELDS[2])!!.let { CardCategory.safeValueOf(it) }
        val token = reader.readString(RESPONSE_FIELDS[3])!!
        // Required nested object: a null result from readObject is turned into a
        // NullPointerException by the trailing !!, which fails the parse.
        val expiry = reader.readObject<Expiry>(RESPONSE_FIELDS[4]) { reader ->
          Expiry.invoke(reader)
        }!!
        val issuer = reader.readString(RESPONSE_FIELDS[5])
        val type = reader.readObject<Type>(RESPONSE_FIELDS[6]) { reader ->
          Type.invoke(reader)
        }!!
        val nickname = reader.readString(RESPONSE_FIELDS[7])
        val nameOnCard = reader.readString(RESPONSE_FIELDS[8])
        val isAvailable = reader.readBoolean(RESPONSE_FIELDS[9])
        val errorMessage = reader.readString(RESPONSE_FIELDS[10])
        val promotionText = reader.readString(RESPONSE_FIELDS[11])
        // health is optional, so no !! follows and an absent health leaves the property null.
        val health = reader.readObject<Health>(RESPONSE_FIELDS[12]) { reader ->
          Health.invoke(reader)
        }
        // Positional arguments: their order must follow the constructor exactly, because issuer,
        // nickname, nameOnCard, errorMessage and promotionText are all String? and a swap between
        // them would still compile.
        return AsCardDetails(`__typename`, cardNumber, category, token, expiry, issuer, type,
            nickname, nameOnCard, isAvailable, errorMessage, promotionText, health)
      }

      /**
       * Index order shared with invoke and marshaller; category is declared with forEnum yet read
       * and written as a string. The six fields with optional false are the six reads invoke
       * asserts with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("cardNumber", "cardNumber", null, false, null),
        ResponseField.forEnum("category", "category", null, false, null),
        ResponseField.forString("token", "token", null, false, null),
        ResponseField.forObject("expiry", "expiry", null, false, null),
        ResponseField.forString("issuer", "issuer", null, true, null),
        ResponseField.forObject("type", "type", null, false, null),
        ResponseField.forString("nickname", "nickname", null, true, null),
        ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
        ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
        ResponseField.forString("errorMessage", "errorMessage", null, true, null),
        ResponseField.forString("promotionText", "promotionText", null, true, null),
        ResponseField.forObject("health", "health", null, true, null)
      )
    }
  }

  /**
   * Netbanking view of an Option, filled only for the NetbankingBanks type condition; name, code
   * and bankType are required, artwork and the availability fields are optional.
   */
  data class AsNetbankingBanks(
    val __typename: String,
    val name: String,
    val code: String,
    val bankType: BankType,
    val artwork: Artwork1?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?
  ) {
    /**
     * bankType goes back out as its rawValue string, and a null artwork passes a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeString(RESPONSE_FIELDS[3], bankType.rawValue)
      writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], errorMessage)
      writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
      writer.writeString(RESPONSE_FIELDS[7], promotionText)
    }

    companion object {
      /**
       * __typename, name, code and bankType are the four fields marked required, matching the four
       * !! reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forEnum("bankType", "bankType", null, false, null),
        ResponseField.forObject("artwork", "artwork", null, true, null),
        ResponseField.forString("errorMessage", "errorMessage", null, true, null),
        ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
        ResponseField.forString("promotionText", "promotionText", null, true, null)
      )

      /**
       * bankType is asserted non-null with !! before BankType.safeValueOf sees it, and artwork is
       * built through Artwork1 only when the object is present.
       */
      operator fun invoke(reader: ResponseReader): AsNetbankingBanks = AsNetbankingBanks(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        code = reader.readString(RESPONSE_FIELDS[2])!!,
        bankType = reader.readString(RESPONSE_FIELDS[3])!!.let { BankType.safeValueOf(it) },
        artwork = reader.readObject<Artwork1>(RESPONSE_FIELDS[4]) { reader ->
          Artwork1(reader)
        },
        errorMessage = reader.readString(RESPONSE_FIELDS[5]),
        isAvailable = reader.readBoolean(RESPONSE_FIELDS[6]),
        promotionText = reader.readString(RESPONSE_FIELDS[7])
      )
    }
  }

  /**
   * UPI view of an Option, filled only for the UPIDetails type condition; only __typename, name
   * and code are required.
   */
  data class AsUPIDetails(
    val __typename: String,
    val name: String,
    val code: String,
    val artwork: Artwork3?,
    val appName: String?,
    val vpa: String?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?,
    val health: Health2?
  ) {
    /**
     * Writes ten fields in index order; artwork and health each pass a null marshaller when
     * absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], appName)
      writer.writeString(RESPONSE_FIELDS[5], vpa)
      writer.writeString(RESPONSE_FIELDS[6], errorMessage)
      writer.writeBoolean(RESPONSE_FIELDS[7], isAvailable)
      writer.writeString(RESPONSE_FIELDS[8], promotionText)
      writer.writeObject(RESPONSE_FIELDS[9], health?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forObject("artwork", "artwork", null, true, null),
        ResponseField.forString("appName", "appName", null, true, null),
        ResponseField.forString("vpa", "vpa", null, true, null),
        ResponseField.forString("errorMessage", "errorMessage", null, true, null),
        ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
        ResponseField.forString("promotionText", "promotionText", null, true, null),
        ResponseField.forObject("health", "health", null, true, null)
      )

      /**
       * Three !! reads for the three required fields; artwork is built through Artwork3 and health
       * through Health2, each left null when the response has none.
       */
      operator fun invoke(reader: ResponseReader): AsUPIDetails = AsUPIDetails(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        code = reader.readString(RESPONSE_FIELDS[2])!!,
        artwork = reader.readObject<Artwork3>(RESPONSE_FIELDS[3]) { reader ->
          Artwork3(reader)
        },
        appName = reader.readString(RESPONSE_FIELDS[4]),
        vpa = reader.readString(RESPONSE_FIELDS[5]),
        errorMessage = reader.readString(RESPONSE_FIELDS[6]),
        isAvailable = reader.readBoolean(RESPONSE_FIELDS[7]),
        promotionText = reader.readString(RESPONSE_FIELDS[8]),
        health = reader.readObject<Health2>(RESPONSE_FIELDS[9]) { reader ->
          Health2(reader)
        }
      )
    }
  }

  

  
  /**
   * Root of the parsed reply: the list returned by the paymentSections field. The list itself may
   * be null, but once present none of its elements may be null.
   */
  data class Data(
    val paymentSections: List<PaymentSection>?
  ) : Operation.Data {
    /**
     * writeList hands the whole list to the lambda; value?.forEach writes nothing for a null list,
     * and each section adds its own marshaller as one list item.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], paymentSections) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }}
    }

    /**
     * The variable names in the argument map below must match the keys valueMap produces, and the
     * two literals must equal those in QUERY_DOCUMENT, since all three describe the same call.
     */
    companion object {
      // The field's arguments are bound to the query variables, plus fixed flow and version values
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("paymentSections", "paymentSections", mapOf<String, Any>(
          "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "merchantKey"
          ),
          "accountKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "accountKey"
          ),
          "customerId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "customerId"
          ),
          "checksum" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "checksum"
          ),
          "base64Request" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "base64Request"
          ),
          "paymentFlow" to "normal",
          "version" to "V2"
        ), true, null))

      /**
       * readList runs the block once per element, reading each as an object through
       * PaymentSection. map { it!! } turns the nullable elements into List<PaymentSection>: a
       * single null element throws, while a null list skips the map and gives Data(null). Example:
       * two sections in the reply give a two-element list, and an empty array gives an empty list
       * rather than null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          paymentSections = reader.readList(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<PaymentSection> { reader ->
              PaymentSection(reader)
            }
          }?.map { it!! }
      )
    }
  }

  /**
   * Expiry of a card option; every field is required, so year and month are non-null strings and
   * isExpired is a plain Boolean.
   */
  data class Expiry(
    val __typename: String,
    val year: String,
    val month: String,
    val isExpired: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], year)
      writer.writeString(RESPONSE_FIELDS[2], month)
      writer.writeBoolean(RESPONSE_FIELDS[3], isExpired)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("year", "year", null, false, null),
          ResponseField.forString("month", "month", null, false, null),
          ResponseField.forBoolean("isExpired", "isExpired", null, false, null))

      /**
       * Four !! reads, so an absent isExpired fails the parse instead of defaulting to false.
       */
      operator fun invoke(reader: ResponseReader): Expiry = Expiry(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          year = reader.readString(RESPONSE_FIELDS[1])!!,
          month = reader.readString(RESPONSE_FIELDS[2])!!,
          isExpired = reader.readBoolean(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * Wallet view of an Option, filled only for the WalletDetails type condition; apart from
   * __typename, name and code every field may be null, including isLinkable and isRechargeable.
   */
  data class AsWalletDetails(
    val __typename: String,
    val name: String,
    val code: String,
    val artwork: Artwork2?,
    val isLinkable: Boolean?,
    val isRechargeable: Boolean?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?,
    val health: Health1?
  ) {
    /**
     * Ten writes in index order, with null marshallers for an absent artwork or health.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[4], isLinkable)
      writer.writeBoolean(RESPONSE_FIELDS[5], isRechargeable)
      writer.writeString(RESPONSE_FIELDS[6], errorMessage)
      writer.writeBoolean(RESPONSE_FIELDS[7], isAvailable)
      writer.writeString(RESPONSE_FIELDS[8], promotionText)
      writer.writeObject(RESPONSE_FIELDS[9], health?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forObject("artwork", "artwork", null, true, null),
          ResponseField.forBoolean("isLinkable", "isLinkable", null, true, null),
          ResponseField.forBoolean("isRechargeable", "isRechargeable", null, true, null),
          ResponseField.forString("errorMessage", "errorMessage", null, true, null),
          ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
          ResponseField.forString("promotionText", "promotionText", null, true, null),
          ResponseField.forObject("health", "health", null, true, null))

      /**
       * Reads artwork through Artwork2 and health through Health1; the Boolean flags stay
       * nullable, so callers must handle null apart from false.
       */
      operator fun invoke(reader: ResponseReader): AsWalletDetails = AsWalletDetails(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          code = reader.readString(RESPONSE_FIELDS[2])!!,
          artwork = reader.readObject<Artwork2>(RESPONSE_FIELDS[3]) { reader ->
            Artwork2(reader)
          },
          isLinkable = reader.readBoolean(RESPONSE_FIELDS[4]),
          isRechargeable = reader.readBoolean(RESPONSE_FIELDS[5]),
          errorMessage = reader.readString(RESPONSE_FIELDS[6]),
          isAvailable = reader.readBoolean(RESPONSE_FIELDS[7]),
          promotionText = reader.readString(RESPONSE_FIELDS[8]),
          health = reader.readObject<Health1>(RESPONSE_FIELDS[9]) { reader ->
            Health1(reader)
          }
      )
    }
  }

  


  /**
   * Health notice attached to a card option. message, textColor and backgroundColor are required,
   * while disablePayment and icon are optional. Health1, Health2 and Health3 have the same six
   * fields and serve wallet options, UPI options and payment types.
   */
  data class Health(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon1?,
    val textColor: String,
    val backgroundColor: String
  ) {
    /**
     * A null disablePayment is written as null, and an absent icon passes a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * Reads through reader.run and builds Health positionally in constructor order; textColor
       * and backgroundColor are both String, so swapping them would still compile.
       */
      operator fun invoke(reader: ResponseReader): Health = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val disablePayment = readBoolean(RESPONSE_FIELDS[1])
        val message = readString(RESPONSE_FIELDS[2])!!
        val icon = readObject<Icon1>(RESPONSE_FIELDS[3]) { reader ->
          Icon1.invoke(reader)
        }
        val textColor = readString(RESPONSE_FIELDS[4])!!
        val backgroundColor = readString(RESPONSE_FIELDS[5])!!
        Health(__typename, disablePayment, message, icon, textColor, backgroundColor)
      }
    }
  }

  /**
   * Health notice of a wallet option; same fields and required split as Health, with Icon2 as its
   * icon type.
   */
  data class Health1(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon2?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * Same reads as Health.invoke, building the icon through Icon2.
       */
      operator fun invoke(reader: ResponseReader): Health1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val disablePayment = readBoolean(RESPONSE_FIELDS[1])
        val message = readString(RESPONSE_FIELDS[2])!!
        val icon = readObject<Icon2>(RESPONSE_FIELDS[3]) { reader ->
          Icon2.invoke(reader)
        }
        val textColor = readString(RESPONSE_FIELDS[4])!!
        val backgroundColor = readString(RESPONSE_FIELDS[5])!!
        Health1(__typename, disablePayment, message, icon, textColor, backgroundColor)
      }
    }
  }

  /**
   * Health notice of a UPI option; same fields as Health, with Icon3 as its icon type.
   */
  data class Health2(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon3?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * Same reads as Health.invoke, building the icon through Icon3; a null message, textColor or
       * backgroundColor throws from !!.
       */
      operator fun invoke(reader: ResponseReader): Health2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val disablePayment = readBoolean(RESPONSE_FIELDS[1])
        val message = readString(RESPONSE_FIELDS[2])!!
        val icon = readObject<Icon3>(RESPONSE_FIELDS[3]) { reader ->
          Icon3.invoke(reader)
        }
        val textColor = readString(RESPONSE_FIELDS[4])!!
        val backgroundColor = readString(RESPONSE_FIELDS[5])!!
        Health2(__typename, disablePayment, message, icon, textColor, backgroundColor)
      }
    }
  }

  

	/**
	 * Icon of a payment type, the only icon selection that includes src, height, width and type;
	 * PaymentType asserts it, so every parsed PaymentType has one.
	 */
	data class Icon(
			val __typename: String,

			val src: String,

			val height: Int?,

			val width: Int?,

			val type: String?) {

		/**
		 * Returns an explicit ResponseFieldMarshaller object instead of the lambda form; the
		 * writes keep the RESPONSE_FIELDS index order from 0 to 4.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.Instrument(RESPONSE_FIELDS[0], __typename)
					writer.Instrument(RESPONSE_FIELDS[1], src)
					writer.valueOf(RESPONSE_FIELDS[2], height)
					writer.valueOf(RESPONSE_FIELDS[3], width)
					writer.Instrument(RESPONSE_FIELDS[4], type)
				}
			}
		}

		companion object {
			/**
			 * Index order consumed by invoke and marshaller; only the __typename and src entries
			 * have false as their fourth argument.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null),

					ResponseField.values.Instrument("height", "height", null, true, null),

					ResponseField.values.Instrument("width", "width", null, true, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("type", "type", null, true, null))

			 /**
			  * Positional construction in constructor order: __typename and src are asserted with
			  * !!, height and width pass through as nullable, then type.
			  */
			 operator fun invoke(reader: ResponseReader): Icon {
				return Icon(reader.`$values`(RESPONSE_FIELDS[0])!!,
                        reader.`$values`(RESPONSE_FIELDS[1])!!,
                        reader.valueOf(RESPONSE_FIELDS[2]),
                        reader.valueOf(RESPONSE_FIELDS[3]),
                        reader.`$values`(RESPONSE_FIELDS[4]))
			}
		}
	}

	/**
	 * Icon inside a card option's health notice; both fields are required.
	 */
	data class Icon1(
			val __typename: String,

			val src: String) {

		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.Instrument(RESPONSE_FIELDS[0], __typename)
					writer.Instrument(RESPONSE_FIELDS[1], src)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null))

			 /**
			  * Either field arriving null throws from !!.
			  */
			 operator fun invoke(reader: ResponseReader): Icon1 {
				return Icon1(reader.`$values`(RESPONSE_FIELDS[0])!!,
                        reader.`$values`(RESPONSE_FIELDS[1])!!)
			}
		}
	}

	/**
	 * Icon inside a wallet option's health notice; same shape as Icon1.
	 */
	data class Icon2(
			val __typename: String,

			val src: String) {

		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.Instrument(RESPONSE_FIELDS[0], __typename)
					writer.Instrument(RESPONSE_FIELDS[1], src)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null))

			 /**
			  * Same two required reads as Icon1.invoke.
			  */
			 operator fun invoke(reader: ResponseReader): Icon2 {
				return Icon2(reader.`$values`(RESPONSE_FIELDS[0])!!,
                        reader.`$values`(RESPONSE_FIELDS[1])!!)
			}
		}
	}

	/**
	 * Health notice of a payment type itself, with Icon5 as its icon; it keeps the same required
	 * and optional split as Health.
	 */
	data class Health3(
			val __typename: String,
			/**
			 * 是否暫停交易
			 */
			val disablePayment: Boolean?,
			val message: String,
			val icon: Icon5?,
			val textColor: String,
			val backgroundColor: String) {

		/**
		 * Six writes in constructor order; icon?.marshaller() yields null when there is no icon.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.Instrument(RESPONSE_FIELDS[0], __typename)
					writer.Instrument(RESPONSE_FIELDS[1], disablePayment)
					writer.Instrument(RESPONSE_FIELDS[2], message)
					writer.InstrumentAction(RESPONSE_FIELDS[3], icon?.marshaller())
					writer.Instrument(RESPONSE_FIELDS[4], textColor)
					writer.Instrument(RESPONSE_FIELDS[5], backgroundColor)
				}
			}
		}

		companion object {
			/**
			 * The fourth argument is false for __typename, message, textColor and backgroundColor,
			 * the four reads invoke asserts with !!; disablePayment and icon have true and stay
			 * nullable.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),

					ResponseField.values.InstrumentAction("disablePayment", "disablePayment", null, true, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("message", "message", null, false, null),

					ResponseField.values.`ah$a`("icon", "icon", null, true, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("textColor", "textColor", null, false, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("backgroundColor", "backgroundColor", null, false, null))

			 /**
			  * Positional arguments in constructor order; the icon is built through Icon5 when
			  * present, and the two colour strings must keep their places since both are String.
			  */
			 operator fun invoke(reader: ResponseReader): Health3 {
				return Health3(reader.`$values`(RESPONSE_FIELDS[0])!!,
                        reader.InstrumentAction(RESPONSE_FIELDS[1]),
                        reader.`$values`(RESPONSE_FIELDS[2])!!,
                        reader.`$values`<Icon5>(RESPONSE_FIELDS[3]) { reader1 -> Icon5(reader1) },
                        reader.`$values`(RESPONSE_FIELDS[4])!!,
                        reader.`$values`(RESPONSE_FIELDS[5])!!)
			}
		}
	}

    /**
     * Icon inside a UPI option's health notice.
     */
    data class Icon3(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Two required reads, each asserted with !!.
             */
            operator fun invoke(reader: ResponseReader): Icon3 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!
                Icon3(
                    __typename = __typename,
                    src = src
                )
            }
        }
    }

    /**
     * Icon of an Action; only Action.icon uses it.
     */
    data class Icon4(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Icon4 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!
                Icon4(
                    __typename = __typename,
                    src = src
                )
            }
        }
    }

    /**
     * Icon inside a payment type's Health3 notice.
     */
    data class Icon5(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Icon5 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!
                Icon5(
                    __typename = __typename,
                    src = src
                )
            }
        }
    }

    /**
     * One entry in a payment type's options list. The reply can be any of four concrete types, so
     * Option keeps __typename plus one nullable slot per type, and the reader fills a slot only
     * when __typename satisfies that slot's type condition. Example: __typename "WalletDetails"
     * gives asWalletDetails set and the other three null.
     */
    data class Option(
        val __typename: String,
        val asCardDetails: AsCardDetails?,
        val asNetbankingBanks: AsNetbankingBanks?,
        val asWalletDetails: AsWalletDetails?,
        val asUPIDetails: AsUPIDetails?
    ) {
        /**
         * Writes __typename, then passes each slot's marshaller to writeFragment; for the empty
         * slots that argument is null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asCardDetails?.marshaller())
            writer.writeFragment(asNetbankingBanks?.marshaller())
            writer.writeFragment(asWalletDetails?.marshaller())
            writer.writeFragment(asUPIDetails?.marshaller())
        }

        companion object {
            /**
             * Entries 1 to 4 all use the response name __typename and differ only in their
             * typeCondition; their positions pair each condition with its reader in invoke, so
             * index 1 must stay CardDetails, index 2 NetbankingBanks, and so on.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("CardDetails"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("NetbankingBanks"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("WalletDetails"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("UPIDetails"))
                ))
            )

            /**
             * Reads __typename first, then offers the same reader to each fragment in turn; a
             * fragment's fields come from the same JSON object as the option, not from a nested
             * one.
             */
            operator fun invoke(reader: ResponseReader): Option = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val asCardDetails = reader.readFragment<AsCardDetails>(RESPONSE_FIELDS[1]) { reader ->
                    AsCardDetails(reader)
                }
                val asNetbankingBanks = reader.readFragment<AsNetbankingBanks>(RESPONSE_FIELDS[2]) { reader ->
                    AsNetbankingBanks(reader)
                }
                val asWalletDetails = reader.readFragment<AsWalletDetails>(RESPONSE_FIELDS[3]) { reader ->
                    AsWalletDetails(reader)
                }
                val asUPIDetails = reader.readFragment<AsUPIDetails>(RESPONSE_FIELDS[4]) { reader ->
                    AsUPIDetails(reader)
                }
                Option(
                    __typename = __typename,
                    asCardDetails = asCardDetails,
                    asNetbankingBanks = asNetbankingBanks,
                    asWalletDetails = asWalletDetails,
                    asUPIDetails = asUPIDetails
                )
            }
        }
    }


  

  /**
   * One titled section of the reply, holding a possibly null list of PaymentType entries. Like
   * Action, it is a plain class with hand-written equals, hashCode and toString.
   */
  class PaymentSection(
    val __typename: String,
    val title: String,
    val paymentTypes: List<PaymentType>?
  ) {
    /**
     * Writes by the indexes invoke reads: 0 is __typename, 1 is title, 2 is the paymentTypes list,
     * where each element adds its own PaymentType marshaller; a null list leaves forEach with
     * nothing to do.
     */
    @Suppress("UNCHECKED_CAST")
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.Instrument(RESPONSE_FIELDS[1], title)
        writer.`$values`(RESPONSE_FIELDS[2], paymentTypes) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value!!.marshaller())
          }
        }
      }
    }

    /**
     * Compares the three properties in turn; paymentTypes uses list equality, which calls
     * PaymentType.equals element by element in order, so two sections are equal only when their
     * whole subtrees match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentSection) return false

      if (__typename != other.__typename) return false
      if (title != other.title) return false
      if (paymentTypes != other.paymentTypes) return false

      return true
    }

    /**
     * Example: with a __typename hash h, a title hash t and a null list, the result is 31*(31*h +
     * t) + 0, that is 961h + 31t with Int overflow wrapping. A non-null list adds its List
     * hashCode, which folds in each PaymentType's hashCode.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + (paymentTypes?.hashCode() ?: 0)
      return result
    }

    /**
     * The raw string begins and ends with blank lines; trimMargin drops them along with the |
     * margin, so the result is the single line PaymentSection(...).
     */
    override fun toString(): String =
      """
      |PaymentSection(__typename=$__typename, title=$title, paymentTypes=$paymentTypes)
      """.trimMargin()

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("title", "title", null, false, null),
          ResponseField.values.valueOf("paymentTypes", "paymentTypes", null, true, null)
          )

      // Within reader.run the reads need no receiver. __typename and title are asserted non-null;
      // each paymentTypes element is read as an object through PaymentType, and map { it!! }
      // rejects a null element while a null list passes through as null.
      operator fun invoke(reader: ResponseReader): PaymentSection = reader.run {
        PaymentSection(
          __typename = `$values`(RESPONSE_FIELDS[0])!!,
          title = `$values`(RESPONSE_FIELDS[1])!!,
          paymentTypes = InstrumentAction(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject { reader ->
                PaymentType(reader)
              }
            }?.map { it!! }
        )
      }
    }
  }

  /**
   * One payment method group inside a section, carrying display text, icon, options, actions and a
   * health notice. type is a required enum, and isAvailable is a required plain Boolean here,
   * unlike the nullable isAvailable of the option and action types.
   */
  class PaymentType(
    val __typename: String,
    val type: PaymentInstrumentTypes,
    val displayName: String,
    val description: String?,
    val icon: Icon,
    val isAvailable: Boolean,
    val errorMessage: String?,
    val promotionText: String?,
    val options: List<Option>?,
    val actions: List<Action>?,
    val health: Health3?,
    val viewType: ViewType?,
    val numberOfOptionsToDisplay: Int?
  ) {
    /**
     * Writes all thirteen fields in RESPONSE_FIELDS order; enums go out as rawValue strings, a
     * null viewType writes null, and options and actions write one item per element through that
     * element's marshaller.
     */
    @Suppress("UNCHECKED_CAST")
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.Instrument(RESPONSE_FIELDS[1], type.rawValue)
        writer.Instrument(RESPONSE_FIELDS[2], displayName)
        writer.Instrument(RESPONSE_FIELDS[3], description)
        writer.InstrumentAction(RESPONSE_FIELDS[4], icon.marshaller())
        writer.Instrument(RESPONSE_FIELDS[5], isAvailable)
        writer.Instrument(RESPONSE_FIELDS[6], errorMessage)
        writer.Instrument(RESPONSE_FIELDS[7], promotionText)
        // A null options list makes value?.forEach do nothing; the actions list below behaves the
        // same way.
        writer.`$values`(RESPONSE_FIELDS[8], options) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value!!.marshaller())
          }
        }
        writer.`$values`(RESPONSE_FIELDS[9], actions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value!!.marshaller())
          }
        }
        writer.InstrumentAction(RESPONSE_FIELDS[10], health?.marshaller())
        writer.Instrument(RESPONSE_FIELDS[11], viewType?.rawValue)
        writer.valueOf(RESPONSE_FIELDS[12], numberOfOptionsToDisplay)
      }
    }

    /**
     * Field-by-field comparison over all thirteen properties; options and actions compare as
     * lists, so the same options in a different order make two PaymentTypes unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentType) return false

      if (__typename != other.__typename) return false
      if (type != other.type) return false
      if (displayName != other.displayName) return false
      if (description != other.description) return false
      if (icon != other.icon) return false
      if (isAvailable != other.isAvailable) return false
      if (errorMessage != other.errorMessage) return false
      if (promotionText != other.promotionText) return false
      if (options != other.options) return false
      if (actions != other.actions) return false
      if (health != other.health) return false
      if (viewType != other.viewType) return false
      if (numberOfOptionsToDisplay != other.numberOfOptionsToDisplay) return false

      return true
    }

    /**
     * The same 31-multiplier fold as the other hand-written classes, in constructor order, with 0
     * for each null.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + displayName.hashCode()
      result = 31 * result + (description?.hashCode() ?: 0)
      result = 31 * result + icon.hashCode()
      // The non-null Boolean adds 1 for true and 0 for false. Example: two PaymentTypes differing
      // only in isAvailable get hash codes that differ by exactly 31^7 (wrapped to Int), because
      // seven more multiplications by 31 follow this step.
      result = 31 * result + (if (isAvailable) 1 else 0)
      result = 31 * result + (errorMessage?.hashCode() ?: 0)
      result = 31 * result + (promotionText?.hashCode() ?: 0)
      result = 31 * result + (options?.hashCode() ?: 0)
      result = 31 * result + (actions?.hashCode() ?: 0)
      result = 31 * result + (health?.hashCode() ?: 0)
      result = 31 * result + (viewType?.hashCode() ?: 0)
      result = 31 * result + (numberOfOptionsToDisplay?.hashCode() ?: 0)
      return result
    }

    /**
     * trimMargin reduces the raw string to the single line PaymentType(...), as in PaymentSection.
     */
    override fun toString(): String =
      """
      |PaymentType(__typename=$__typename, type=$type, displayName=$displayName, description=$description, icon=$icon, isAvailable=$isAvailable, errorMessage=$errorMessage, promotionText=$promotionText, options=$options, actions=$actions, health=$health, viewType=$viewType, numberOfOptionsToDisplay=$numberOfOptionsToDisplay)
      """.trimMargin()

    companion object {
      // Thirteen entries whose order is shared with invoke and marshaller. The fourth argument is
      // false for __typename, type, displayName, icon and isAvailable, the five values invoke
      // asserts with !!; the rest have true and map to nullable properties.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.values("type", "type", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("displayName", "displayName", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("description", "description", null, true, null),
          ResponseField.values.`ah$a`("icon", "icon", null, false, null),
          ResponseField.values.InstrumentAction("isAvailable", "isAvailable", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("errorMessage", "errorMessage", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("promotionText", "promotionText", null, true, null),
          ResponseField.values.valueOf("options", "options", null, true, null),
          ResponseField.values.valueOf("actions", "actions", null, true, null),
          ResponseField.values.`ah$a`("health", "health", null, true, null),
          ResponseField.values.values("viewType", "viewType", null, true, null),
          ResponseField.values.Instrument("numberOfOptionsToDisplay", "numberOfOptionsToDisplay", null, true, null)
          )

      // Builds PaymentType with named arguments. type is asserted non-null before
      // PaymentInstrumentTypes.safeValueOf, whereas viewType is converted through ?.let only when
      // present, so an absent viewType stays null without calling ViewType.safeValueOf. icon is
      // built through Icon and asserted, health through Health3 and left nullable, and options and
      // actions read each element through Option and Action, rejecting null elements with map {
      // it!! }.
      operator fun invoke(reader: ResponseReader): PaymentType = reader.run {
        PaymentType(
          __typename = `$values`(RESPONSE_FIELDS[0])!!,
          type = PaymentInstrumentTypes.safeValueOf(`$values`(RESPONSE_FIELDS[1])!!),
          displayName = `$values`(RESPONSE_FIELDS[2])!!,
          description = `$values`(RESPONSE_FIELDS[3]),
          icon = `$values`<Icon>(RESPONSE_FIELDS[4]) { reader ->
              Icon(reader)
            }!!,
          isAvailable = InstrumentAction(RESPONSE_FIELDS[5])!!,
          errorMessage = `$values`(RESPONSE_FIELDS[6]),
          promotionText = `$values`(RESPONSE_FIELDS[7]),
          options = InstrumentAction(RESPONSE_FIELDS[8]) { reader ->
              reader.readObject { reader ->
                Option(reader)
              }
            }?.map { it!! },
          actions = InstrumentAction(RESPONSE_FIELDS[9]) { reader ->
              reader.readObject { reader ->
                Action(reader)
              }
            }?.map { it!! },
          health = `$values`<Health3>(RESPONSE_FIELDS[10]) { reader ->
              Health3(reader)
            },
          viewType = `$values`(RESPONSE_FIELDS[11])?.let { ViewType.safeValueOf(it) },
          numberOfOptionsToDisplay = valueOf(RESPONSE_FIELDS[12])
        )
      }
    }
  }


  

  /*
   * A card type: its name, the pattern its numbers match, the accepted number and CVV lengths
   * and its artwork.
   */
  data class Type(
    val __typename: String,
    val name: String,
    val pattern: String,
    val validLength: List<Int>,
    val cvvLength: List<Int>,
    val artwork: List<Artwork>
  ) {
    /**
     * Writes the card type's six fields by index; this@Type points each property at the data class
     * rather than at the anonymous marshaller object.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], this@Type.__typename)
        writer.Instrument(RESPONSE_FIELDS[1], this@Type.name)
        writer.Instrument(RESPONSE_FIELDS[2], this@Type.pattern)
        // validLength and cvvLength are written with one writeInt per element, and artwork with
        // one writeObject per element; value?.forEach writes nothing when the list passed in is
        // null.
        writer.`$values`(RESPONSE_FIELDS[3], this@Type.validLength) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeInt(it) }
        }
        writer.`$values`(RESPONSE_FIELDS[4], this@Type.cvvLength) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeInt(it) }
        }
        writer.`$values`(RESPONSE_FIELDS[5], this@Type.artwork) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Six entries in constructor order, all with false as the fourth argument, so invoke asserts
       * every one of them.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.`TemplateStorageManager$storage$2`("name", "name", null, false, null),
          ResponseField.`TemplateStorageManager$storage$2`("pattern", "pattern", null, false, null),
          ResponseField.valueOf("validLength", "validLength", null, false, null),
          ResponseField.valueOf("cvvLength", "cvvLength", null, false, null),
          ResponseField.valueOf("artwork", "artwork", null, false, null)
      )

      /**
       * Positional construction: the arguments run __typename, name, pattern, validLength,
       * cvvLength, artwork, and the two Int lists could be swapped without a compile error, so
       * keep this order matched to the constructor. Each list read is asserted with !!, then map {
       * it!! } rejects null elements. Example: validLength [16] and cvvLength [3] become List<Int>
       * values [16] and [3], while a cvvLength of [3, null] throws at the map.
       */
      operator fun invoke(reader: ResponseReader): Type = Type(
          reader.`$values`(RESPONSE_FIELDS[0])!!,
          reader.`$values`(RESPONSE_FIELDS[1])!!,
          reader.`$values`(RESPONSE_FIELDS[2])!!,
          reader.InstrumentAction(RESPONSE_FIELDS[3]) { listItemReader ->
            listItemReader.readInt()
          }!!.map {
            it!! },
          reader.InstrumentAction(RESPONSE_FIELDS[4]) { listItemReader ->
            listItemReader.readInt()
          }!!.map {
            it!! },
          reader.InstrumentAction(RESPONSE_FIELDS[5]) { listItemReader ->
            listItemReader.readObject<Artwork> { objectReader -> Artwork(objectReader) }
          }!!.map {
        // Artwork elements are built through Artwork.invoke, so each one must carry __typename and
        // src.
        it!!
      })
    }
  }
}
