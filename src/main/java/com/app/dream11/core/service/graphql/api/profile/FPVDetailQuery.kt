/*
 * Declares a GraphQL query with no variables that fetches the current user's fpvDetail block, and
 * it uses the Apollo runtime to build the request body and to parse the JSON reply. During
 * parsing, SimpleOperationResponseParser calls responseFieldMapper, which runs Data.invoke; that
 * reads "me", and each nested invoke reads its own object in turn (Me, then FpvDetail, then
 * PopupInfo). Each marshaller writes the same fields back out, using the same RESPONSE_FIELDS
 * array as its reader. The field names in QUERY_DOCUMENT must match those arrays, or fields the
 * reader expects will be absent from the reply.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, so no conversion happens between the
 * parsed tree and what callers receive.
 */
class FPVDetailQuery : Query<FPVDetailQuery.Data, FPVDetailQuery.Data, Operation.Variables> {

  override fun operationId() = OPERATION_ID

  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun wrapData(data: Data?) = data

  /**
   * This is the root entry point for parsing: the response parser hands it a reader positioned at
   * the "data" object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data
      .invoke(it) }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The Apollo parser reads the response envelope and maps "data" through responseFieldMapper; any
   * I/O error is thrown to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
          SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a new okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
          parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * When no adapters are passed, ScalarTypeAdapters.DEFAULT is used; this query declares no custom
   * scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The full query text is always sent, and automatic persisted queries are always off.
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
   * This is the only overload that lets the caller leave out the document or turn on
   * persisted-query mode.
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

  data class Me(
    val __typename: String = "User",
    val fpvDetail: FpvDetail?
  ) {
    // Each writer call uses the same RESPONSE_FIELDS index as the matching read in invoke; if
    // fpvDetail is null, a null object is written.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], fpvDetail?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
        responseName = "__typename", fieldName =
      "__typename", arguments = null, optional = false, conditions = null
      ),
          ResponseField.forObject(
        responseName = "fpvDetail", fieldName =
      "fpvDetail", arguments = null, optional = true, conditions =
      null
      )
      )

      /**
       * __typename is declared non-optional, so the !! throws if the server leaves it out;
       * fpvDetail may be null and then stays null.
       */
      operator fun invoke(reader: ResponseReader): Me {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fpvDetail = reader.readObject<FpvDetail>(RESPONSE_FIELDS[1]) {reader->
          FpvDetail.invoke(reader)}
        return Me(__typename, fpvDetail)
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { Me
          .invoke(it) }
    }
  }

  /**
   * isReferralBlocked has three states: true, false, or null when the server sends no value.
   */
  data class FpvDetail(
    val __typename: String = "FPVDetail",
    val isReferralBlocked: Boolean?,
    val popupInfo: PopupInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isReferralBlocked)
      // A missing popupInfo is written as null rather than being skipped.
      writer.writeObject(RESPONSE_FIELDS[2], popupInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
        responseName = "__typename", fieldName =
      "__typename", arguments = null, optional = false, conditions = null
      ),
          ResponseField.forBoolean(
        responseName = "isReferralBlocked", fieldName =
      "isReferralBlocked", arguments = null, optional = true, conditions = null
      ),
          ResponseField.forObject(
        responseName = "popupInfo", fieldName =
      "popupInfo", arguments = null, optional = true, conditions =
      null
      )
      )
   
      /**
       * Only __typename is required here; the other two fields pass through as null when they are
       * absent.
       */
      operator fun invoke(reader: ResponseReader): FpvDetail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isReferralBlocked = reader.readBoolean(RESPONSE_FIELDS[1])
        val popupInfo = reader.readObject<PopupInfo>(RESPONSE_FIELDS[2]) {reader->
          PopupInfo.invoke(reader)}
        return FpvDetail(__typename, isReferralBlocked, popupInfo)
      }

      fun Mapper(): ResponseFieldMapper<FpvDetail> = ResponseFieldMapper { FpvDetail.invoke(
          it) }
    }
  }

  /**
   * Unlike its parents, this class requires name and message, so a partial popup fails to parse
   * instead of producing nulls.
   */
  data class PopupInfo(
    val __typename: String = "PopupInfo",
    val name: String,
    val message: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // message is a non-null List<String>; each item is written as a string, in list order.
      writer.writeList(RESPONSE_FIELDS[2], message) { items, listItemWriter ->
        items?.forEach { listItemWriter.writeString(it) }}
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
        responseName = "__typename", fieldName =
      "__typename", arguments = null, optional = false, conditions = null
      ),
          ResponseField.forString(
        responseName = "name", fieldName =
      "name", arguments = null, optional = false, conditions = null
      ),
          ResponseField.forList(
        responseName = "message", fieldName =
      "message", arguments = null, optional = false, conditions = null
      )
      )

      operator fun invoke(reader: ResponseReader): PopupInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        // A null list fails the !! check; an empty list is accepted and gives an empty message
        // list.
        val message = reader.readList<String>(RESPONSE_FIELDS[2]){it.readString()}!!
        return PopupInfo(__typename, name, message)
      }

      fun Mapper(): ResponseFieldMapper<PopupInfo> = ResponseFieldMapper {
          PopupInfo.invoke(it) }
    }
  }

  /**
   * This is the root of the result tree, and me is non-null because the field is not optional.
   */
  data class Data(
    val me: Me
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeObject(RESPONSE_FIELDS[0], me.marshaller()) }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
        responseName = "me", fieldName =
      "me", arguments = null, optional = false, conditions = null

      )
      )


      operator fun invoke(reader: ResponseReader): Data {
        // If "me" is null or missing, the !! throws, so the whole parse fails.
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) {reader->
          Me.invoke(reader)}!!
        return Data(me)
      }

  fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper{ Data.invoke
          (it) }
    }
  }

  companion object {
    const val OPERATION_ID : String= ""

    /**
     * The minifier shrinks the query text before it is sent; the selection set must stay in step
     * with the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT : String= QueryDocumentMinifier.minify("query FPVDetailQuery {\n  me {\n    __typename\n    fpvDetail {\n      __typename\n      isReferralBlocked\n      popupInfo {\n        __typename\n        name\n        message\n      }\n    }\n  }\n}")
    
    /**
     * The name "FPVDetailQuery" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME : OperationName= object:OperationName{override fun name():String{return "FPVDetailQuery"}}
  }
}
