/*
 * Defines an Apollo GraphQL subscription that takes a match id and receives leader board events,
 * each carrying a type name and an event id. The outer class gives the Apollo runtime the query
 * text, the variables, the operation name and an operation id. All of its parse overloads lead to
 * SimpleOperationResponseParser, which builds the result through Data.Mapper. Data reads the
 * nullable leaderBoard object and hands the nested reader to LeaderBoard, whose two string fields
 * must be present. The marshallers go the other way, writing the same fields in the order of each
 * RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.bayonet

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class OnLeaderBoardEventSubscription(val matchId: String) : Subscription<OnLeaderBoardEventSubscription.Data, OnLeaderBoardEventSubscription.Data, Operation.Variables> {

  /**
   * Transient keeps the anonymous variables object out of Java serialization. Both valueMap and
   * marshaller expose only matchId, so a subscription for match "m1" sends {"matchId":"m1"}.
   */
  @Transient private val variables: Operation.Variables =
      object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["matchId"] = matchId
          return result
        }
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
          writer -> writer.writeString("matchId", matchId)
        }
      }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<OnLeaderBoardEventSubscription.Data> = Data.Mapper()

  override fun wrapData(data: Data?): Data? = data

  /**
   * Parses with the given scalar adapters, and the parser uses responseFieldMapper from this
   * operation to build Data.
   */
  override fun parse(source: BufferedSource,scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer, so byte input takes the same source-based path.
   */
  override fun parse(byteString: ByteString,scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for auto-persisted queries and true for including the query document, so the
   * default body carries the full minified query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  data class LeaderBoard(
    val __typename: String = "LeaderBoardEventId",
    val eventId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], eventId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("eventId", "eventId", null, false, null)
      )

      /**
       * Reads fields by their index in RESPONSE_FIELDS. The !! means a null __typename or eventId
       * throws a NullPointerException instead of yielding a LeaderBoard.
       */
      operator fun invoke(reader: ResponseReader): LeaderBoard = reader.run {
        LeaderBoard(
          readString(RESPONSE_FIELDS[0])!!,
          readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<LeaderBoard> = ResponseFieldMapper<LeaderBoard> {
        responseReader -> LeaderBoard(responseReader)
      }
    }
  }

  data class Data(val leaderBoard: LeaderBoard?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0],  leaderBoard?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("leaderBoard", "leaderBoard",
              mapOf("matchId" to ( mapOf(
              "kind" to ( "Variable"),
              "variableName" to ( "matchId")
          ))), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          readObject(RESPONSE_FIELDS[0]) { reader -> LeaderBoard(reader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {
        responseReader -> Data(responseReader)
      }
    }
  }

  companion object {
    /**
     * This fixed id is returned by operationId.
     */
    const val OPERATION_ID: String =
        "d9e0f86d89bc4306304391eeeacde187adca95d169dbf4c81213be083e2335b8"

    /**
     * The query text is margin-trimmed and minified once, when the companion is initialized. Each
     * ${'$'} produces a literal $ in the GraphQL text, so the query reads $matchId.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |subscription onLeaderBoardEvent(${'$'}matchId: String!) {
        |  leaderBoard(matchId: ${'$'}matchId) {
        |    __typename
        |    eventId
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "onLeaderBoardEvent"
    }
  }
}
