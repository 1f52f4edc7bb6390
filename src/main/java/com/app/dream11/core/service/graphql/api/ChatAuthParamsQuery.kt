/*
 * Defines a GraphQL query that fetches the `me` object's `sendBirdToken`, a `userId` and `token`
 * pair, through Apollo. On the request side, each `composeRequestBody` overload hands this
 * operation to `OperationRequestBodyComposer`, which builds the body from the minified
 * `QUERY_DOCUMENT`, `OPERATION_ID` and the empty variable set. On the response side, every `parse`
 * overload ends in `SimpleOperationResponseParser`, which calls `responseFieldMapper` to build
 * `Data`. `Data` then reads `Me`, and `Me` reads `SendBirdToken`, each through its own
 * `RESPONSE_FIELDS` array. The marshallers write the same fields back using the same arrays and
 * indices.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * There are no constructor parameters and `variables()` returns the shared empty set, so every
 * instance composes an identical request.
 */
public class ChatAuthParamsQuery() : Query<ChatAuthParamsQuery.Data, ChatAuthParamsQuery.Data,
    Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * `Data` is used both as the raw and the wrapped type, so the parsed value is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser uses this mapper to turn the response reader into `Data`, through the same
   * `Data.invoke` path as `Data.Mapper`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data> {
          Data.invoke(it)
        }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio `Buffer` so this overload reuses the `BufferedSource` parse
   * instead of having its own.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val buffer = Buffer()
    buffer.write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  /**
   * Both no-adapter overloads fall back to `ScalarTypeAdapters.DEFAULT`; every leaf field in this
   * query is read as a plain string.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query text and never uses automatic persisted queries.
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

  /**
   * Only overload that lets the caller choose. For example, `autoPersistQueries=true` with
   * `withQueryDocument=false` sends the request without the query text and relies on the operation
   * id.
   */
  override fun composeRequestBody(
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
    public val me: Me,
  ) : Operation.Data {
    // Writes `me` under the same descriptor that `invoke` reads, so marshalled output parses back
    // into an equal `Data`.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeObject(RESPONSE_FIELDS[0], me.marshaller())
            }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // `me` is declared non-nullable (the `false` argument), so `!!` throws a
        // `NullPointerException` if the response omits it or sends null, failing the whole parse.
        val me = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
             Me.invoke(reader)
          }!!

        return Data(
            me = me
          )
       }

      fun Mapper(): ResponseFieldMapper<Data> =
          ResponseFieldMapper<Data> {
          Data.invoke(it)
        }
    }
  }

  /**
   * `__typename` defaults to "User", but `invoke` always passes the value read from the response.
   */
  public data class Me(
    public val __typename: String = "User",
    public val sendBirdToken: SendBirdToken,
  ) {
    /**
     * Writes fields in `RESPONSE_FIELDS` index order: 0 is `__typename`, 1 is `sendBirdToken`.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              it.writeObject(RESPONSE_FIELDS[1], sendBirdToken.marshaller())
            }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("sendBirdToken", "sendBirdToken", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Me {
        // Each `!!` here and below throws if the server returns null for a field declared
        // non-nullable.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val sendBirdToken = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
             SendBirdToken.invoke(reader)
          }!!

        return Me(
            __typename = __typename,
            sendBirdToken = sendBirdToken
          )
       }

      fun Mapper(): ResponseFieldMapper<Me> =
          ResponseFieldMapper<Me> {
          Me.invoke(it)
        }
    }
  }

  /**
   * Holds the credential pair nested under `me`; its `__typename` default is likewise overwritten
   * whenever a response is parsed.
   */
  public data class SendBirdToken(
    public val __typename: String = "SendBirdUserToken",
    public val userId: String,
    public val token: String,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              it.writeString(RESPONSE_FIELDS[1], userId)
              it.writeString(RESPONSE_FIELDS[2], token)
            }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("userId", "userId", null, false, null),
        ResponseField.forString("token", "token", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SendBirdToken {
        // Reads by index, so reordering `RESPONSE_FIELDS` without updating these indices would
        // read the wrong keys.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userId = reader.readString(RESPONSE_FIELDS[1])!!
        val token = reader.readString(RESPONSE_FIELDS[2])!!

        return SendBirdToken(
            __typename = __typename,
            userId = userId,
            token = token
          )
       }

      fun Mapper(): ResponseFieldMapper<SendBirdToken> =
          ResponseFieldMapper<SendBirdToken> {
          SendBirdToken.invoke(it)
        }
    }
  }

  public companion object {
    /**
     * Returned by `operationId()`; the request composer uses it to identify this operation.
     */
    public const val OPERATION_ID: String =
        "74a5d7b4f4c5d47e555c736b0820b5ca16ea987419d126a1b8f74988d9d192cb"

    /**
     * Minified once when the class is loaded. The selected fields must match the `RESPONSE_FIELDS`
     * arrays, since the readers look up exactly those names.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ChatAuthParams {\n  me {\n    __typename\n    sendBirdToken {\n      __typename\n      userId\n      token\n    }\n  }\n}")

    /**
     * Returns "ChatAuthParams", the same name the query text declares.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "ChatAuthParams"
        }
  }
}
