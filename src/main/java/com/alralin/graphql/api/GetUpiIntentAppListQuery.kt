/*
 * Builds a GraphQL query that sends five variables to the upiIntentApps field and turns the JSON
 * reply into nested immutable data classes. The caller constructs the query with its arguments,
 * and the client library uses variables() and composeRequestBody to write the request. One of the
 * parse overloads then sends the response through responseFieldMapper into Data, which builds each
 * UpiIntentApp, its Health and that Health's Icon through companion invoke functions. Each class
 * reads and writes by index into its own RESPONSE_FIELDS array, so the array order, the readers,
 * the marshallers and QUERY_DOCUMENT must all change together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each constructor property becomes one query variable of the same name. customer is a GraphQL
 * input type, and it is serialized through its own marshaller rather than as a string.
 */
data class GetUpiIntentAppListQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String
) : Query<GetUpiIntentAppListQuery.Data, GetUpiIntentAppListQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The reader handed in here is passed straight to Data.invoke, which starts the recursive
   * construction of the nested objects.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * The operation's data type and its wrapped type are the same class, so the value is returned
   * unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Parses using this operation's field mapper and the given scalar adapters. IOExceptions from
    // reading the source reach the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so that both input
    // forms share one parse path.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // This overload and the ByteString one below use ScalarTypeAdapters.DEFAULT when the caller
    // supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // By the parameter order of the three-argument overload, false turns off auto-persisted
    // queries and true puts the full query text in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Both the list and each element may be null, because the field is declared optional and the
   * element type is nullable.
   */
  data class Data(
    val upiIntentApps: List<UpiIntentApp?>?
  ) : Operation.Data {
    /**
     * A null list reaches the lambda as null, so forEach is skipped. A null element writes a null
     * object, which keeps its position in the list.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer -> 
      writer.writeList(RESPONSE_FIELDS[0], this.upiIntentApps) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * Each argument points to a variable by name. These names must match the $ variables in
       * QUERY_DOCUMENT and the keys written by the variables marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList(
          responseName = "upiIntentApps",
          fieldName = "upiIntentApps",
          arguments = mapOf(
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
            "base64Request" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "base64Request"
                        ),
            "checksum" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "checksum"
                        )
          ),
          optional = true,
          conditions = null
        )
      )

      /**
       * readList calls the lambda once per element, and each element is read as an object and
       * built by UpiIntentApp.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          upiIntentApps = reader.readList(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject { 
              UpiIntentApp.invoke(it)
            }
          }
        )
      }
    }
  }

  /**
   * One entry of the upiIntentApps list. Only health may be absent.
   */
  data class UpiIntentApp(
    val __typename: String,
    val isBlacklisted: Boolean,
    val name: String,
    val health: Health?
  ) {
    /**
     * Writes the fields in the same index order as RESPONSE_FIELDS. A null health produces a null
     * object entry.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this.isBlacklisted)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeObject(RESPONSE_FIELDS[3], this.health?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isBlacklisted", "isBlacklisted", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject(
          responseName = "health",
          fieldName = "health",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * The !! on the three required fields means a null or missing value throws
       * NullPointerException while parsing, so no partly filled object is ever returned. health is
       * read as a nested object and may stay null.
       */
      operator fun invoke(reader: ResponseReader): UpiIntentApp {
        return UpiIntentApp(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          isBlacklisted = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          health = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
            Health.invoke(reader)
          }
        )
      }
    }
  }

  /**
   * Of the six fields, disablePayment and icon are optional, and the other four are required
   * strings.
   */
  data class Health(
    val __typename: String,
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.message)
      // writeBoolean takes a nullable value here, so an absent disablePayment is written as null
      // rather than false.
      writer.writeBoolean(RESPONSE_FIELDS[2], this.disablePayment)
      writer.writeObject(RESPONSE_FIELDS[3], this.icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], this.textColor)
      writer.writeString(RESPONSE_FIELDS[5], this.backgroundColor)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forObject(
          responseName = "icon",
          fieldName = "icon",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * The same !! rule applies to the four required strings. disablePayment is kept as Boolean?,
       * so null and false remain different.
       */
      operator fun invoke(reader: ResponseReader): Health {
        return Health(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          message = reader.readString(RESPONSE_FIELDS[1])!!,
          disablePayment = reader.readBoolean(RESPONSE_FIELDS[2]),
          icon = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
            Icon.invoke(reader)
          },
          textColor = reader.readString(RESPONSE_FIELDS[4])!!,
          backgroundColor = reader.readString(RESPONSE_FIELDS[5])!!
        )
      }
    }
  }

  /**
   * src and __typename are required, while height, width and type may be null.
   */
  data class Icon(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.src)
      // Width and height are written as nullable Ints, so a missing size is not turned into zero.
      writer.writeInt(RESPONSE_FIELDS[2], this.height)
      writer.writeInt(RESPONSE_FIELDS[3], this.width)
      writer.writeString(RESPONSE_FIELDS[4], this.type)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null),
        ResponseField.forInt("height", "height", null, true, null),
        ResponseField.forInt("width", "width", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * For a reply that has __typename, src and height 24 but no width or type, this returns an
       * Icon with height 24, width null and type null. A missing src throws.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        return Icon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!,
          height = reader.readInt(RESPONSE_FIELDS[2]),
          width = reader.readInt(RESPONSE_FIELDS[3]),
          type = reader.readString(RESPONSE_FIELDS[4])
        )
      }
    }
  }

  companion object {
    /**
     * The constant value that operationId() returns for this operation.
     */
    const val OPERATION_ID: String =
        "4ed846ff9e57da2835b93ee70b75b736a547820fedbd44448ee9196d3e01296b"

    /**
     * Minified once, when the companion is initialized. trimMargin strips the leading '|' margins,
     * and ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string
     * template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetUpiIntentAppList(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
      |  upiIntentApps(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum) {
      |    __typename
      |    isBlacklisted
      |    name
      |    health {
      |      __typename
      |      message
      |      disablePayment
      |      icon {
      |        __typename
      |        src
      |        height
      |        width
      |        type
      |      }
      |      textColor
      |      backgroundColor
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name that name() returns. It matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUpiIntentAppList"
    }
  }

  /**
   * Marks the JVM backing field transient. The anonymous object captures this query instance and
   * reads its current properties each time it is used.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables in declaration order, with customer written as a nested input object
    // through its own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer -> 
      writer.writeString("merchantKey", this@GetUpiIntentAppListQuery.merchantKey)
      writer.writeString("accountKey", this@GetUpiIntentAppListQuery.accountKey)
      writer.writeObject("customer", this@GetUpiIntentAppListQuery.customer.marshaller())
      writer.writeString("base64Request", this@GetUpiIntentAppListQuery.base64Request)
      writer.writeString("checksum", this@GetUpiIntentAppListQuery.checksum)
    }

    // linkedMapOf keeps insertion order. customer is stored as the object itself, not in
    // marshalled form.
    override fun valueMap(): Map<String, Any> = linkedMapOf(
      "merchantKey" to merchantKey,
      "accountKey" to accountKey,
      "customer" to customer,
      "base64Request" to base64Request,
      "checksum" to checksum
    )
  }
}
