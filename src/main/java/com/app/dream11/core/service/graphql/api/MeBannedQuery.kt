/*
 * Describes a GraphQL query with no arguments that asks for the me object and, inside it, an
 * optional nested state object, each selecting __typename. Requests carry the shared empty
 * variables and the minified text from the companion. Response bytes pass through a Buffer and
 * SimpleOperationResponseParser. Data, Me and State each read and write their fields by index into
 * their own RESPONSE_FIELDS array, nesting from Data to Me to State, with both objects optional.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The signed-in user's state (whether the user is banned). Its readers and mappers are the pieces beside it
 * (MeBannedQuery*); nothing in the tree names the state's own fields, so it selects its __typename.
 */
class MeBannedQuery : Query<MeBannedQuery.Data, MeBannedQuery.Data, Operation.Variables> {

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query declares no variables and the class holds no state, so the shared empty set is
   * returned and every instance sends the same request.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = MeBannedQueryResponseFieldMapper()

  /**
   * End point of every parse overload; the other three only convert bytes or add
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default request: full query text and no automatic persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * A null me is written as a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * The argument map is null because me takes no arguments; true allows the response to hold
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = MeBannedQueryDataCompanionMapper()

      /**
       * A null me leaves Data.me null rather than failing.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          me = reader.readObject(RESPONSE_FIELDS[0], MeBannedQueryMeReader)
      )
    }
  }

  data class Me(
    val __typename: String = "User",
    val state: State?
  ) {
    /**
     * Writes fields in the same order and indices as RESPONSE_FIELDS: __typename first, then the
     * nested state.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], state?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("state", "state", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Me> = MeBannedQueryMeMapper()

      /**
       * __typename must be present, since !! throws on null; state may be null and is read with
       * MeBannedQueryStateReader.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          state = reader.readObject(RESPONSE_FIELDS[1], MeBannedQueryStateReader)
      )
    }
  }

  /**
   * Selects only __typename, so an instance records only that the nested object was present.
   */
  data class State(
    val __typename: String = "State"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<State> = MeBannedQueryStateMapper()

      /**
       * The !! throws if the response holds null for this non-optional field.
       */
      operator fun invoke(reader: ResponseReader): State = State(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "80025006874f6715d285a78cad95ac712f075a07b3cc4e294fdde8cf0579e875"

    /**
     * Minified once at class load; the nesting here matches Data, Me and State.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query MeBanned {\n" +
        "  me {\n" +
        "    __typename\n" +
        "    state {\n" +
        "      __typename\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Reported by name(); matches the query name MeBanned.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MeBanned"
    }
  }
}
