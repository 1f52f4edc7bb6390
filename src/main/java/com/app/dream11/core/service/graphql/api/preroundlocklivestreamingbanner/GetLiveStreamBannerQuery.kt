/*
 * Defines a GraphQL query that sends one integer match id and reads back an optional rule-info
 * object with a nested progress object. The query object supplies its variables, minified document
 * and operation name, and builds request bodies through OperationRequestBodyComposer. Incoming
 * bytes pass through the parse overloads to SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data. Data, WatchLiveRuleInfo and Progress each read themselves
 * from a ResponseReader in their companion invoke and write themselves back in marshaller. Both of
 * those index a private RESPONSE_FIELDS array, so each array's order must match the positions used
 * for reading and writing.
 */
package com.app.dream11.core.service.graphql.api.preroundlocklivestreamingbanner

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.Buffer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class GetLiveStreamBannerQuery(val matchId: Int) : Query<GetLiveStreamBannerQuery.Data, GetLiveStreamBannerQuery.Data, Operation.Variables>
{
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. The "matchId" key must match the $matchId variable named in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also { result ->
      result["matchId"] = matchId
    }

    // Writes the same key as an Int, which agrees with the Int! type declared in the query text.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("matchId", matchId)
    }
  }


  /**
   * The parser calls this mapper to turn the root response reader into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Returns the data unchanged, because the operation's data type and its wrapped type are both
   * Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Passes autoPersist false and withQueryDocument true, so the request carries the full query
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters) =
      OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The other parse overloads all end up here. Read failures from the source surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a Buffer so the BufferedSource overload can be reused.
   */
  @Throws(IOException::class)
  override fun parse(source: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(source), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, since the response contains no custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: ByteString): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val watchLiveRuleInfo: WatchLiveRuleInfo?
  ) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], watchLiveRuleInfo?.marshaller())
    }

    companion object {
      /**
       * The matchId argument refers to the query variable and is resolved from variables() at
       * request time. The field is nullable, so an absent object leaves watchLiveRuleInfo null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField>  = arrayOf(
        ResponseField.forObject("watchLiveRuleInfo", "watchLiveRuleInfo", mapOf(
            "matchId" to mapOf(
              "kind" to "Variable", 
              "variableName" to "matchId"
            )
          ), true, null)
      )

      /**
       * readObject calls the nested factory only when the object is present in the response.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        watchLiveRuleInfo = reader.readObject<WatchLiveRuleInfo>(RESPONSE_FIELDS[0]) { reader -> WatchLiveRuleInfo(reader) }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  data class WatchLiveRuleInfo(
    val __typename: String = "WatchLiveRuleInfo",
    val fcMatchId: Int?,
    val logoUrl: String?,
    val isUserEligible: Boolean,
    val progress: Progress?,
    val backgroundColor: String?
  ) {
    /**
     * Writes the fields in the same index order that invoke reads them. A null progress is written
     * as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], fcMatchId)
      writer.writeString(RESPONSE_FIELDS[2], logoUrl)
      writer.writeBoolean(RESPONSE_FIELDS[3], isUserEligible)
      writer.writeObject(RESPONSE_FIELDS[4], progress?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    override fun toString(): String =
        "WatchLiveRuleInfo(__typename=" + __typename + "" + fcMatchId + ", logoUrl=" + logoUrl +
            ", isUserEligible=" + isUserEligible + ", progress=" + progress + ", backgroundColor=" +
            backgroundColor + ")"

    companion object {
      /**
       * Indices 0 to 5 here are the indices used by both marshaller and invoke, so any reordering
       * must be made in all three places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField>  = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("", "", null, true, null),
        ResponseField.forString("logoUrl", "logoUrl", null, true, null),
        ResponseField.forBoolean("isUserEligible", "isUserEligible", null, false, null),
        ResponseField.forObject("progress", "progress", null, true, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, true, null)
      )

      /**
       * __typename and isUserEligible are declared non-null, so a missing value makes !! throw a
       * NullPointerException. The remaining fields can be null.
       */
      operator fun invoke(reader: ResponseReader): WatchLiveRuleInfo = WatchLiveRuleInfo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fcMatchId = reader.readInt(RESPONSE_FIELDS[1]),
        logoUrl = reader.readString(RESPONSE_FIELDS[2]),
        isUserEligible = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        progress = reader.readObject<Progress>(RESPONSE_FIELDS[4]) { reader -> Progress(reader) },
        backgroundColor = reader.readString(RESPONSE_FIELDS[5])
      )

      fun Mapper(): ResponseFieldMapper<WatchLiveRuleInfo> = ResponseFieldMapper.invoke {
        WatchLiveRuleInfo(it)
      }
    }
  }

  data class Progress(
    val __typename: String = "RuleProgress",
    val remaining: Double,
    val total: Int
  ) {
    /**
     * Writes __typename, remaining and total at indices 0, 1 and 2, matching the order of
     * RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], remaining)
      writer.writeInt(RESPONSE_FIELDS[2], total)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField>  = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("remaining", "remaining", null, false, null),
        ResponseField.forInt("total", "total", null, false, null)
      )

      /**
       * All three fields are required, so a null for any of them throws at the !! rather than
       * producing a partial Progress.
       */
      operator fun invoke(reader: ResponseReader): Progress = Progress(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        remaining = reader.readDouble(RESPONSE_FIELDS[1])!!,
        total = reader.readInt(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Progress> = ResponseFieldMapper.invoke {
        Progress(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        ""

    /**
     * Minified once when the companion is initialised. Each $ is escaped so Kotlin does not treat
     * $matchId as string interpolation.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("query GetLiveStreamBanner(\$matchId: Int!) {\n  watchLiveRuleInfo(matchId: \$matchId) {\n    __typename\n    fcMatchId\n    logoUrl\n    isUserEligible\n    progress {\n      __typename\n      remaining\n      total\n    }\n    backgroundColor\n  }\n}")

    /**
     * A single shared instance returned by name() that identifies the operation as
     * GetLiveStreamBanner.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetLiveStreamBanner"
    }
  }
}
