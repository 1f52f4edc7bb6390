/*
 * Asks for one page of the user's orders. `first` and the optional cursor `after` become the
 * GetOrders variables, and the request body carries them with QUERY_DOCUMENT.
 * SimpleOperationResponseParser reads the answer through responseFieldMapper into Data, then
 * Orders, PageInfo, each Edge and its Node, each by index from its RESPONSE_FIELDS. The
 * marshallers write the same tree back in the same field order. Every parse overload ends in the
 * BufferedSource one, with ScalarTypeAdapters.DEFAULT when none is given. Passing a page's
 * endCursor as `after` asks for the page that follows.
 */
package com.alneren.payment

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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** The user's passes (orders), a page at a time: `first` passes after the cursor `after`. */
data class GetOrdersQuery(
  val first: Int,
  val after: Input<String> = Input.absent()
) : Query<GetOrdersQuery.Data, GetOrdersQuery.Data, Operation.Variables> {
  /**
   * Left out of Java serialization of the query; the anonymous object reads first and after from
   * the query's properties when it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A LinkedHashMap keeps the order in which entries are put, so first comes before after.
    // Example: first = 20 with after absent gives {first=20}; with after defined as "c1" it gives
    // {first=20, after=c1}.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("first", first)
      // An absent Input leaves the key out, so the server applies $after's own default, since the
      // document declares it nullable. A defined Input holding null is sent as an explicit null.
      if (after.defined) put("after", after.value)
    }

    // Writes the same variables into the request JSON as valueMap gives, with the same rule for
    // after. The names must match $first and $after in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("first", first)
      if (after.defined) writer.writeString("after", after.value)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The root object of each response is read by Data's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The parser reads the JSON's data through this query's responseFieldMapper, and its errors,
   * into one Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer, which is the BufferedSource the overload above
   * reads.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries false and withQueryDocument true: the body carries the whole document, not
   * only OPERATION_ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose, for example sending OPERATION_ID without the document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the operation's data and its wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The response's root: the orders connection, which the document marks non-null.
   */
  data class Data(
    val orders: Orders
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], orders.marshaller())
    }

    companion object {
      /**
       * orders takes the variables first and after by name; false marks the field non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("orders", "orders", mapOf<String, Any>(
              "first" to mapOf("kind" to "Variable", "variableName" to "first"),
              "after" to mapOf("kind" to "Variable", "variableName" to "after")), false, null)
      )

      /**
       * A response without orders makes the !! throw NullPointerException rather than yield a
       * Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          orders = reader.readObject<Orders>(RESPONSE_FIELDS[0]) { Orders(it) }!!
      )
    }
  }

  /** A page of the user's passes, and whether more follow it. */
  data class Orders(
    val __typename: String = "OrderConnection",
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
      // Each edge is written through its own marshaller, in list order.
      writer.writeList(RESPONSE_FIELDS[2], edges) { items, listItemWriter ->
        items?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * edges must be present and every item must be an object, or a !! throws. A page with no
       * passes gives an empty list, not null.
       */
      operator fun invoke(reader: ResponseReader): Orders = Orders(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1]) { PageInfo(it) }!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { item -> item.readObject<Edge> { Edge(it) } }!!.map { it!! }
      )
    }
  }

  /**
   * Where the page stops: hasNextPage tells whether another page follows, and endCursor is the
   * value to pass as `after` to get it.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], endCursor)
    }

    companion object {
      /**
       * Only endCursor is marked nullable, so the reader leaves it null where the server sends
       * none; the other two must be present.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      /**
       * hasNextPage is read as a Boolean? and forced, so a missing value throws.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          endCursor = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /** One of the user's passes, with its place in the list (cursor). */
  data class Edge(
    val __typename: String = "OrderEdge",
    val cursor: String,
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // This edge's own position; passing it as `after` asks for the passes that follow this one.
      writer.writeString(RESPONSE_FIELDS[1], cursor)
      writer.writeObject(RESPONSE_FIELDS[2], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("cursor", "cursor", null, false, null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * All three fields must be present; a missing cursor or node makes its !! throw.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          cursor = reader.readString(RESPONSE_FIELDS[1])!!,
          node = reader.readObject<Node>(RESPONSE_FIELDS[2]) { Node(it) }!!
      )
    }
  }

  /** The pass bought: the order, the pass's name and until when it is valid. */
  data class Node(
    val __typename: String = "Order",
    val id: String,
    val passName: String,
    val validity: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], passName)
      writer.writeString(RESPONSE_FIELDS[3], validity)
    }

    companion object {
      /**
       * id and passName must be present; validity alone is nullable and stays null when the server
       * sends none.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("passName", "passName", null, false, null),
          ResponseField.forString("validity", "validity", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])!!,
          passName = reader.readString(RESPONSE_FIELDS[2])!!,
          validity = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  companion object {
    /**
     * Identifies this operation when the body is composed with autoPersistQueries.
     */
    const val OPERATION_ID: String = "939d78a243e2eba835620c784af997d25407d425d41030e313727d2264f83790"

    /**
     * Minified once, when the companion is first used; the fields it selects must match the
     * RESPONSE_FIELDS arrays, which read the answer by the same names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetOrders(\$first: Int!, \$after: String) {\n" +
        "  orders(first: \$first, after: \$after) {\n" +
        "    __typename\n" +
        "    pageInfo {\n" +
        "      __typename\n" +
        "      hasNextPage\n" +
        "      endCursor\n" +
        "    }\n" +
        "    edges {\n" +
        "      __typename\n" +
        "      cursor\n" +
        "      node {\n" +
        "        __typename\n" +
        "        id\n" +
        "        passName\n" +
        "        validity\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name in QUERY_DOCUMENT.
      override fun name(): String = "GetOrders"
    }
  }
}
