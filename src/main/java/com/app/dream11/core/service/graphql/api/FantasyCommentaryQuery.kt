package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import o.RequestBodyComposer
import o.ResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A match's fantasy commentary, newest first, a page at a time (the contest details' commentary tab): each
 * timeline entry's kind (its __typename: a ball, an over's summary, the line-ups, a milestone), title and text.
 * Written in the Apollo 2.5.14 style from its variables, readers and mappers in the tree
 * (FantasyCommentaryQueryVariables, ...FantasyCommentaryEdgeReader, ...EdgeDataReader, ...CursorMapper ...), which
 * stay out; the entries' kinds are read as one shape (their title and text) in place of the pieces' per-kind parts.
 */
class FantasyCommentaryQuery(
  val site: String,
  val matchId: Int,
  val after: Input<String> = Input.absent()
) : Query<FantasyCommentaryQuery.Data, FantasyCommentaryQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "site" to site,
        "matchId" to matchId
    ).apply {
      if (after.defined) put("after", after.value)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
      if (after.defined) writer.writeString("after", after.value)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val fantasyCommentary: FantasyCommentary?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], fantasyCommentary?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("fantasyCommentary", "fantasyCommentary", mapOf("site" to mapOf("kind" to "Variable", "variableName" to "site"), "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"), "after" to mapOf("kind" to "Variable", "variableName" to "after")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          fantasyCommentary = reader.readObject<FantasyCommentary>(RESPONSE_FIELDS[0]) { FantasyCommentary.invoke(it) }
      )
    }
  }

  data class FantasyCommentary(
    val __typename: String = "FantasyCommentaryConnection",
    val edges: List<Edge>,
    val cursor: Cursor?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listWriter -> values?.forEach { listWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[2], cursor?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("cursor", "cursor", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): FantasyCommentary = FantasyCommentary(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { item -> item.readObject<Edge> { Edge.invoke(it) } }!!.map { it!! },
          cursor = reader.readObject<Cursor>(RESPONSE_FIELDS[2]) { Cursor.invoke(it) }
      )
    }
  }

  data class Edge(
    val __typename: String = "FantasyCommentaryEdge",
    val data: Data1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { Data1.invoke(it) }!!
      )
    }
  }

  data class Data1(
    val __typename: String = "Timeline",
    val id: String,
    val title: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], description)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("description", "description", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data1 = Data1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])!!,
          title = reader.readString(RESPONSE_FIELDS[2]),
          description = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  data class Cursor(
    val __typename: String = "Cursor",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], endCursor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Cursor = Cursor(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          endCursor = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query FantasyCommentary(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}after: String) {
        |  fantasyCommentary(site: ${'$'}site, matchId: ${'$'}matchId, after: ${'$'}after) {
        |    __typename
        |    edges {
        |      __typename
        |      data {
        |        __typename
        |        id
        |        title
        |        description
        |      }
        |    }
        |    cursor {
        |      __typename
        |      hasNextPage
        |      endCursor
        |    }
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FantasyCommentary"
    }
  }
}
