package com.alralin.graphql.api

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import java.io.IOException

import o.RequestBodyComposer
import o.ResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class PaymentSectionsQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val checksum: String,
  val base64Request: String
) : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. Keys must match the $ variable names in QUERY_DOCUMENT, or
    // the server sees those variables as unset.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customerId"] = customerId
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      return result
    }

    // Writes the same five values as valueMap. All are declared String! in the query, so none may
    // be null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("merchantKey", this@PaymentSectionsQuery.merchantKey)
      writer.writeString("accountKey", this@PaymentSectionsQuery.accountKey)
      writer.writeString("customerId", this@PaymentSectionsQuery.customerId)
      writer.writeString("checksum", this@PaymentSectionsQuery.checksum)
      writer.writeString("base64Request", this@PaymentSectionsQuery.base64Request)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): Operation.Name = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Parsing is handed to ResponseParser with this query, which supplies responseFieldMapper for
   * the root Data.
   */
  @Throws(IOException::class)
  fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so the BufferedSource overload can consume them.
   */
  @Throws(IOException::class)
  fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Same as above with ScalarTypeAdapters.DEFAULT, so no custom scalar mappings apply.
   */
  @Throws(IOException::class)
  fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never the persisted-query form. The override below lets
   * callers choose both flags.
   */
  fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  fun composeRequestBody(): ByteString = RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters)

  /**
   * The operation's data type and the wrapped type are both Data, so the value is returned
   * unchanged, null included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * One entry of the "actions" list selected under paymentTypes in QUERY_DOCUMENT.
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
     * Writes fields in RESPONSE_FIELDS order. A null icon writes a null object instead of calling
     * a marshaller.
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

    override fun toString(): String = "Action(__typename=$__typename, type=$type, displayName=$displayName, icon=$icon, isAvailable=$isAvailable, errorMessage=$errorMessage, promotionText=$promotionText)"

    /**
     * Compares every property, including icon by its own equals.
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
     * Uses the usual 31-multiplier scheme over the same fields equals compares. A null field adds
     * 0, so equal Actions get equal hashes.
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
       * Reads and writes use these by index, so each position must match the field it is used for
       * in invoke and marshaller. The fourth argument is nullability, and only __typename and type
       * are non-null.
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
       * The !! on __typename and type throws a NullPointerException if the response leaves either
       * out. That matches their nullable=false entries in RESPONSE_FIELDS; the other fields may be
       * null.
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

  companion object {
    const val OPERATION_ID: String =
        "c98b53fc6f20c18106522bcaceef743d1f3f4b3b624727da2e577c6702d8629c"

    /**
     * trimMargin strips each "|" prefix, and ${'$'} puts a literal $ into the raw string so
     * GraphQL variables are not taken as Kotlin templates. paymentFlow and version are fixed in
     * the text and cannot be set by callers.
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
     * Must equal the operation name in QUERY_DOCUMENT ("query PaymentSections").
     */
    val OPERATION_NAME: Operation.Name = object : Operation.Name {
      override fun name(): String = "PaymentSections"
    }
  }
}
