/*
 * Defines a GraphQL query that fetches the search tags for one SearchTag kind and decodes the
 * reply into typed objects. Each query instance holds its searchTagType and exposes it through a
 * variables object. Outgoing requests are built by OperationRequestBodyComposer. Incoming JSON
 * goes through SimpleOperationResponseParser, which calls responseFieldMapper to build Data, and
 * Data reads its nested getSearchTags object through GetSearchTags.invoke. The marshallers walk
 * the same path in reverse, writing fields by the same RESPONSE_FIELDS entries that the readers
 * use.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.SearchTag
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetSearchQuery(
  val searchTagType: SearchTag
) : Query<GetSearchQuery.Data, GetSearchQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Built once per instance and captures searchTagType from the constructor; the transient mark
   * keeps this anonymous object out of Java serialization of the data class.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["searchTagType"] = searchTagType
      return result
    }

    // valueMap holds the SearchTag value itself, but the wire form is its rawValue string,
    // matching the SearchTag! variable type declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer -> 
      writer.writeString("searchTagType", searchTagType.rawValue)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * Delegates to the Data companion's invoke operator, so Data(it) reads from a ResponseReader
   * rather than calling the constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it)
      }

      override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

      /**
       * Wraps the bytes in an okio Buffer so that parsing goes through the BufferedSource
       * overload.
       */
      override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Both no-adapter overloads use ScalarTypeAdapters.DEFAULT and end up in the same parser path.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never takes part in automatic persisted queries; only the
   * three-argument overload lets the caller change that.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

      override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val getSearchTags: GetSearchTags?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
      writer.writeObject(RESPONSE_FIELDS[0], getSearchTags?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field argument searchTagType to the operation variable of the
       * same name; the true flag makes the field nullable, so Data.getSearchTags may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "getSearchTags", "getSearchTags", mapOf("searchTagType" to mapOf("kind" to "Variable",
          "variableName" to "searchTagType")), true, null))

      operator
          fun invoke(reader: ResponseReader): Data {
          // The nested reader is only invoked when the field is present; a null field yields null
          // here.
          val getSearchTags=  reader.readObject<GetSearchTags>(RESPONSE_FIELDS[0],
              object : Function1<ResponseReader, GetSearchTags> {
            override fun invoke(reader: ResponseReader): GetSearchTags = GetSearchTags.invoke(reader)
          })

          return Data(
            getSearchTags = getSearchTags
          )
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The default __typename is replaced by whatever the server returns when built through invoke.
   */
  data class GetSearchTags(
    val __typename: String = "searchTagResponse",
    val success: Boolean,
    val values: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      // The item writer writes each string in order; a null list writes no items.
      writer.writeList(RESPONSE_FIELDS[2], values,
          object : Function2<List<String>?, ListItemWriter, Unit> {
        override
            fun invoke(obj: List<String>?, listItemWriter: ListItemWriter) {
          obj?.forEach {
            listItemWriter.writeString(it)
          }
        }
      })
    }

    companion object {
      /**
       * All three fields are declared non-null, which is why invoke asserts each value with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forBoolean("success",
          "success", null, false, null), ResponseField.forList("values", "values", null, false,
          null))

      operator
          fun invoke(reader: ResponseReader): GetSearchTags {
          // A missing or null field throws NullPointerException instead of producing a partial
          // object.
          val __typename=  reader.readString(RESPONSE_FIELDS[0])!!
          val success=  reader.readBoolean(RESPONSE_FIELDS[1])!!
          // Both the list and each item must be non-null: a reply such as ["a", null] fails in the
          // map step.
          val values=  reader.readList<String>(RESPONSE_FIELDS[2],
              object : Function1<ResponseReader.ListItemReader, String> {
            override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
          })!!.map { it!! }

          return GetSearchTags(
            __typename = __typename,
            success = success,
            values = values
          )
        }

      fun Mapper(): ResponseFieldMapper<GetSearchTags> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and identifies this operation alongside the query text.
     */
    const val OPERATION_ID: String = "2fe71cc5e7f1b420371f71d4b0f848142b0411c39d3dbf5443549f4e7229a854"

    /**
     * trimMargin strips the leading | markers, ${'$'} puts a literal dollar sign into the raw
     * string, and minify reduces the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetSearchQuery(${'$'}searchTagType: SearchTag!) {
          |  getSearchTags(searchTagType:${'$'}searchTagType) {
          |    __typename
          |    success
          |    values
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Supplies the name returned by name(); it matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetSearchQuery"
    }
  }
}
