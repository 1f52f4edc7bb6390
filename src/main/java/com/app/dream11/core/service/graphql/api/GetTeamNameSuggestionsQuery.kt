/*
 * Defines a GraphQL query that asks the server for team name suggestions based on an optional
 * proposed name, and maps the reply into nested immutable data classes. Apollo reads variables()
 * and the composed request body to send the query. parse() then hands the reply to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * FetchTeamNameSuggestions, then SuggestionMeta. Each class reads its fields by position in its
 * own RESPONSE_FIELDS array, and its marshaller writes them back by the same positions, so each
 * array's order must match both its reader and its writer.
 */
package com.app.dream11.core.service.graphql.api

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * newTeamName defaults to absent, and then the variable is left out of the request, so the server
 * sees no value at all. An Input that is defined but holds null is sent as an explicit null
 * instead.
 */
data class GetTeamNameSuggestionsQuery(
  val newTeamName: Input<String> = Input.absent(),
) : Query<GetTeamNameSuggestionsQuery.Data, GetTeamNameSuggestionsQuery.Data, Operation.Variables>
{
  /**
   * Kept out of Java serialization. Because it is not a constructor property, it also takes no
   * part in the data class's equals, hashCode or copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables()
  {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Checking defined rather than null keeps "not provided" apart from "provided as null".
      // Example: Input.absent() gives an empty map, and a defined "Kings" gives
      // {newTeamName=Kings}.
      if (newTeamName.defined) {
        result["newTeamName"] = newTeamName.value
      }
      return result
    }
    
    // Mirrors valueMap for the JSON writer, with the same defined guard, so the serialized
    // variables and the map always agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (newTeamName.defined) {
        writer.writeString("newTeamName", newTeamName.value)
      }
    }
  }
  
  override fun operationId(): String = OPERATION_ID
  
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun variables(): Operation.Variables = variables
  
  override fun name(): OperationName = OPERATION_NAME
  
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * Apollo calls this on the response's data object, and Data(it) resolves to the companion invoke
   * operator below.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
  
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // All parse overloads end here. The ByteString forms first copy the bytes into an okio Buffer,
    // and the forms without adapters fall back to ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }
  
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)
  
  /**
   * The flags turn off automatic persisted queries and include the full query document, so every
   * request body carries the minified query text.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  
  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)
  
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)
  
  data class Data(
    val fetchTeamNameSuggestions: FetchTeamNameSuggestions?,
  ) : Operation.Data
  {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], fetchTeamNameSuggestions?.marshaller())
    }
    
    companion object {
      /**
       * The arguments map ties the field's teamName argument to the operation variable
       * newTeamName, and it is resolved from variables() when the request is sent. The true flag
       * marks the field nullable, matching the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "fetchTeamNameSuggestions", "fetchTeamNameSuggestions",
          mapOf<String, Any>("teamName" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "newTeamName")), true, null))
      
      /**
       * A null fetchTeamNameSuggestions in the reply yields Data(null) instead of failing, because
       * readObject is not forced non-null here.
       */
      public operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<FetchTeamNameSuggestions>(RESPONSE_FIELDS[0]) { FetchTeamNameSuggestions(it) })
      
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }
  
  data class FetchTeamNameSuggestions(
    val __typename: String = "TeamNameSuggestions",
    val success: Boolean,
    val message: String?,
    val errCode: String?,
    val suggestionMeta: SuggestionMeta,
  )
  {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeString(RESPONSE_FIELDS[3], errCode)
      writer.writeObject(RESPONSE_FIELDS[4], suggestionMeta.marshaller())
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null),
          ResponseField.forString("message", "message", null, true, null),
          ResponseField.forString("errCode", "errCode", null, true, null),
          ResponseField.forObject("suggestionMeta", "suggestionMeta", null, false, null)
          )
      
      /**
       * Fields declared non-null in RESPONSE_FIELDS are forced with !!, so a reply missing
       * __typename, success or suggestionMeta throws a NullPointerException during parsing.
       * message and errCode may be null.
       */
      public operator fun invoke(reader: ResponseReader): FetchTeamNameSuggestions =
          FetchTeamNameSuggestions(__typename = reader.readString(RESPONSE_FIELDS[0])!!, success =
          reader.readBoolean(RESPONSE_FIELDS[1])!!, message = reader.readString(RESPONSE_FIELDS[2]),
          errCode = reader.readString(RESPONSE_FIELDS[3]), suggestionMeta =
          reader.readObject<SuggestionMeta>(RESPONSE_FIELDS[4]) { SuggestionMeta(it) }!!)
      
      public fun Mapper(): ResponseFieldMapper<FetchTeamNameSuggestions> = ResponseFieldMapper {
          invoke(it) }
    }
  }
  
  data class SuggestionMeta(
    val __typename: String = "SuggestionInfo",
    val message: String?,
    val suggestions: List<String?>,
  )
  {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      // Each element is written as a string, and null elements are passed through as they are. The
      // safe call only matters if the list itself is null, which the non-null property type rules
      // out.
      writer.writeList(RESPONSE_FIELDS[2], suggestions) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) } }
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("message", "message", null, true, null),
          ResponseField.forList("suggestions", "suggestions", null, false, null)
          )
      
      /**
       * The list must be present (!!), but single entries may be null, which matches
       * List<String?>. Example: ["A", null] gives suggestions of [A, null].
       */
      public operator fun invoke(reader: ResponseReader): SuggestionMeta = SuggestionMeta(__typename
          = reader.readString(RESPONSE_FIELDS[0])!!, message = reader.readString(RESPONSE_FIELDS[1]),
          suggestions = reader.readList<String>(RESPONSE_FIELDS[2]) { it.readString() }!!)
      
      public fun Mapper(): ResponseFieldMapper<SuggestionMeta> = ResponseFieldMapper {
          invoke(it) }
    }
  }
  
  companion object {
    const val OPERATION_ID: String = ""
    
    /**
     * The readable query text is minified at class load, collapsing its whitespace into the
     * compact form sent as the query document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetTeamNameSuggestionsQuery(\$newTeamName: String)"+
        " {\n  fetchTeamNameSuggestions(teamName:\$newTeamName) {\n    __typename\n    success\n   "+
        " message\n    errCode\n    suggestionMeta {\n      __typename\n      message\n     "+
        " suggestions\n    }\n  }\n}"
        )
    
    /**
     * The operation name sent with the request must match the name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetTeamNameSuggestionsQuery"
    }

  }
}
