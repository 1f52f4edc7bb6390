/*
 * Defines a GraphQL query that takes a site string and an integer id and fetches each matching
 * tour's next active match id, using the Apollo runtime. The outer query class supplies the query
 * text, its name and variables, and composes request bodies. Its parse overloads all end in
 * SimpleOperationResponseParser, which turns the response into nested Data, Tour and
 * NextActiveMatchDetails objects. Each nested type keeps a RESPONSE_FIELDS array that its invoke
 * reader and its marshaller both index by position, so the entries must stay in the same order as
 * those reads and writes.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public data class FetchMatchInfoFromTourIdQuery(
  public val site: String,
  public val id: Int
) : Query<FetchMatchInfoFromTourIdQuery.Data, FetchMatchInfoFromTourIdQuery.Data, Operation.Variables> {
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun wrapData(`data`: Data?): Data? = data

  public override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any> = mapOf(
      "site" to site,
      "id" to id
    )

    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("id", id)
    }
  }

  /**
   * Delegates to Data.invoke, which walks the response through the nested readers.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data> { Data(it) }

  /**
   * Every parse overload ends here. The ByteString overloads first copy the bytes into an okio
   * Buffer, and the overloads without an adapter argument pass ScalarTypeAdapters.DEFAULT.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * By default the request sends the full query text and does not use automatic persisted queries.
   * Callers who want other settings can use the three-argument overload below.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  public data class Data(
    public val tours: List<Tour?>
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null Tour inside the list is written as a null object, because value?.marshaller()
      // yields null for it.
      it.writeList(RESPONSE_FIELDS[0], tours) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    public companion object {
      /**
       * The GraphQL argument tourId is filled from the variable id, and site is filled from site.
       * The list itself is declared non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          "tours", "tours", mapOf<String, Any>(
          "site" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "site"
          ),
          "tourId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "id"
          )
        ), false, null
        )
      )

      /**
       * The !! makes parsing throw NullPointerException if tours is absent or null. Individual
       * entries in the list can still be null.
       */
      public operator fun invoke(reader: ResponseReader): Data = Data(
        tours =
        reader.readList<Tour>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Tour> { reader -> Tour(reader) }
        }!!
      )

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data(it) }
    }
  }

  public data class Tour(
    public val __typename: String = "Tour",
    public val nextActiveMatchDetails: NextActiveMatchDetails?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], nextActiveMatchDetails?.marshaller())
    }

    public companion object {
      /**
       * The response key "NextActiveMatchDetails" is capitalized exactly as in the query document,
       * and it must stay that way or the reader will not find the field. The field is declared
       * optional, so it may come back null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("NextActiveMatchDetails", "NextActiveMatchDetails", null, true, null)
      )

      /**
       * A missing __typename throws here because of the !!. NextActiveMatchDetails stays null when
       * the field is absent.
       */
      public operator fun invoke(reader: ResponseReader): Tour = Tour(
      __typename =
        reader.readString(RESPONSE_FIELDS[0])!!,
      nextActiveMatchDetails =
        reader.readObject<NextActiveMatchDetails>(RESPONSE_FIELDS[1]) {
          NextActiveMatchDetails(it)
        }
      )

      public fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper<Tour> { Tour(it) }
    }
  }

  public data class NextActiveMatchDetails(
    public val __typename: String = "Match",
    public val id: Int
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * Both fields are required. A null id or __typename in the response throws
       * NullPointerException.
       */
      public operator fun invoke(reader: ResponseReader): NextActiveMatchDetails =
          NextActiveMatchDetails(
        __typename =
          reader.readString(RESPONSE_FIELDS[0])!!,
        id =
        reader.readInt(RESPONSE_FIELDS[1])!!
      )

      public fun Mapper(): ResponseFieldMapper<NextActiveMatchDetails> =
          ResponseFieldMapper<NextActiveMatchDetails> { NextActiveMatchDetails(it) }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "64aef7ed0bcd1341c744e6635dbc0333e7b411275fdb442daeae070ebefa191b"

    /**
     * The ${'$'} templates produce literal dollar signs inside the raw string, and trimMargin
     * removes the leading | markers. The query text is minified once, when the companion object
     * loads.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query FetchMatchInfoFromTourIdQuery(${'$'}site: String!, ${'$'}id: Int!) {
        |  tours(site: ${'$'}site, tourId: ${'$'}id) {
        |    __typename
        |    NextActiveMatchDetails {
        |      __typename
        |      id
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * Returned by name(), and its string must match the operation name written in the query
     * document.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "FetchMatchInfoFromTourIdQuery"
    }
  }
}
