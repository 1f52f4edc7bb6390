/*
 * Builds the GraphQL query FetchAppsFlyerData from three required string variables and turns its
 * JSON response into nested Data, Appflyer and Install objects. The query object gives Apollo its
 * variables, document text and name. composeRequestBody passes the query to
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data. Each nested class reads and writes its fields by index
 * into its own RESPONSE_FIELDS array, so that array's order must match the order used in invoke
 * and marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FetchAppsFlyerDataQuery(
  val id: String,
  val eventType: String,
  val device: String
) : Query<FetchAppsFlyerDataQuery.Data, FetchAppsFlyerDataQuery.Data, Operation.Variables> {
  @Transient

  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // A new map is built on each call, and its keys must match the $-names declared in
      // QUERY_DOCUMENT, so id feeds $id.
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      result["eventType"] = eventType
      result["device"] = device
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer: InputFieldWriter ->
        writer.writeString("id", id)
        writer.writeString("eventType", eventType)
        writer.writeString("device", device)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped data type is the same as Data, so the value, null included, is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Does the same work as Data.Mapper(): both read the root appflyer field through
      // Data.invoke.
      return Data.invoke(responseReader)
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Default adapters are enough because every field in the document is a plain String.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into an okio Buffer so ByteString input goes through the BufferedSource
    // overload above.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    // Default body: automatic query persistence off, full query document included.
    return composeRequestBody(
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return composeRequestBody(false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  data class Data(
    val appflyer: Appflyer?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null appflyer is written as a null object, which the nullable field declaration
        // allows.
        writer.writeObject(RESPONSE_FIELDS[0], appflyer?.marshaller())
      }
    }

    companion object {
      /**
       * Each argument points to the variable of the same name with kind Variable, so its value is
       * resolved from variables() and not fixed here; the true flag makes appflyer nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("appflyer", "appflyer", mapOf<String, Any>(
      "device" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "device"
      ),
      "eventType" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "eventType"
      ),
      "id" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "id"
      )
    ), true, null))

      /**
       * A null appflyer in the response gives Data(null) instead of calling Appflyer.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            reader.readObject(RESPONSE_FIELDS[0]) { reader ->
              Appflyer.invoke(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
          return Data.invoke(responseReader)
        }
      }
    }
  }

  data class Appflyer(
    val __typename: String = "DeviceEventData",
    val install: Install?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], install?.marshaller())
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("install", "install", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Appflyer {
        return Appflyer(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject(RESPONSE_FIELDS[1]) { reader ->
              Install.invoke(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Appflyer> = object : ResponseFieldMapper<Appflyer> {
        override fun map(responseReader: ResponseReader): Appflyer {
          return Appflyer.invoke(responseReader)
        }
      }
    }
  }

  data class Install(
    val __typename: String = "Install",
    val campaign: String?,
    val content: String?,
    val medium: String?,
    val source: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Fields the server left out are written back as nulls, keeping the output shape the same
        // as the input.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], campaign)
        writer.writeString(RESPONSE_FIELDS[2], content)
        writer.writeString(RESPONSE_FIELDS[3], medium)
        writer.writeString(RESPONSE_FIELDS[4], source)
      }
    }

    companion object {
      /**
       * Only index 0 is required; any of the four remaining fields may come back null in the
       * parsed Install.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("campaign", "campaign", null, true, null),
        ResponseField.forString("content", "content", null, true, null),
        ResponseField.forString("medium", "medium", null, true, null),
        ResponseField.forString("source", "source", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Install {
        return Install(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1]),
            reader.readString(RESPONSE_FIELDS[2]),
            reader.readString(RESPONSE_FIELDS[3]),
            reader.readString(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<Install> = object : ResponseFieldMapper<Install> {
        override fun map(responseReader: ResponseReader): Install {
          return Install.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(); nothing else in this class reads it.
     */
    const val OPERATION_ID: String =
        "9a0f8b1e1acfb9abe60916b94eb62027834eb935b5b759e143ced71c9a70a733"

    /**
     * Minified once when the companion object is initialised; each ${'$'} escape puts a literal
     * dollar sign before a variable name, and trimMargin strips the leading | markers.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query FetchAppsFlyerData(${'$'}id: String!, ${'$'}eventType: String!, ${'$'}device:String!) {
      |  appflyer(device : ${'$'}device, eventType : ${'$'}eventType, id: ${'$'}id) {
      |    __typename
      |    install {
      |      __typename
      |      campaign
      |      content
      |      medium
      |      source
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returned by name(); the string must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "FetchAppsFlyerData"
      }
    }
  }
}
