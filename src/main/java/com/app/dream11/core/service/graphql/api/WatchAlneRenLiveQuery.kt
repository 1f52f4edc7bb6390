/*
 * Defines one Apollo GraphQL query that, for a site and match id, requests a video player link
 * object and the match's status in a single round trip. The outer class holds the variables,
 * exposes the fixed query text, operation id and name, and hands parsing and request-body building
 * to Apollo helpers. Each nested data class mirrors one selection set of the query. Its companion
 * RESPONSE_FIELDS array describes the fields, invoke reads them from a ResponseReader by index,
 * and marshaller writes them back using the same indexes. Parsing starts at Data.invoke and
 * descends through the nested invoke functions as each object field is read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Fetches the AlneRen live video player link for a match together with the match status.
 */
data class WatchAlneRenLiveQuery(
      val site: String,
      val matchId: Int,
      val isVideoEnabled: Input<Boolean> = Input.absent()
) : Query<WatchAlneRenLiveQuery.Data, WatchAlneRenLiveQuery.Data, Operation.Variables>{



  /**
   * Returns the minified text built once in the companion, so every instance shares the same
   * string and only the variables differ.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call. With isVideoEnabled left at Input.absent(), the map holds
    // only site and matchId, the server applies the document's default of false, and
    // urlForFullScreen and bannerUrl are not returned.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
           // Required variables are put unconditionally; both are non-null in Kotlin and declared
           // with ! in the query document.
           put("site", site)
           put("matchId", matchId)
          // Optional variable is only sent when it was explicitly provided
          if (isVideoEnabled.defined) {
              put("isVideoEnabled", isVideoEnabled.value)
          }

         }

    // Writes into the request JSON the same variables that valueMap reports; both must keep the
    // same keys and the same rule for the optional flag, or the sent body and the variable map
    // would disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
      if (isVideoEnabled.defined) {
        writer.writeBoolean("isVideoEnabled", isVideoEnabled.value)
      }
    }
  }

  /**
   * Returns the one Variables instance held in the field rather than building a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing of the response's data object starts here and descends into the nested types through
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Data is both the parsed and the wrapped type, so the parsed value is passed through unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The other three parse overloads funnel into this one: ByteString input is copied into an okio
   * Buffer, and overloads without adapters use ScalarTypeAdapters.DEFAULT.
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
   * The positional flags map to autoPersistQueries = false and withQueryDocument = true, as the
   * three-argument overload names them, so the default body carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags straight through; the two shorter overloads are this call with false
   * and true fixed.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the constant from the companion, the same for every instance whatever the variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun toString(): String = "WatchAlneRenLiveQuery(site=$site, matchId=$matchId, isVideoEnabled=$isVideoEnabled)"

  /**
   * Compares the same three properties the data class would use, consistent with hashCode below,
   * so queries with equal site, matchId and isVideoEnabled behave as equal keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WatchAlneRenLiveQuery) return false
    return site == other.site && matchId == other.matchId && isVideoEnabled == other.isVideoEnabled
  }

  /**
   * Expands to 961 times the site hash, plus 31 times the matchId hash, plus the isVideoEnabled
   * hash, with Int wraparound. For example, matchId 10 and 11 with the same other values give
   * results that differ by exactly 31.
   */
  override fun hashCode(): Int {
    var result = site.hashCode()
    result = 31 * result + matchId.hashCode()
    result = 31 * result + isVideoEnabled.hashCode()
    return result
  }

  /**
   * Top-level result. Both fields are nullable, so a response where either object is null still
   * parses, and callers must handle a missing link or match.
   */
  data class Data(
    val alneRenVideoPlayerLive: AlneRenVideoPlayerLive?,
    val match: Match?
  ) : Operation.Data {
    /**
     * Writes both objects back under the same response fields used for reading; a null field is
     * written as a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], alneRenVideoPlayerLive?.marshaller())
      it.writeObject(RESPONSE_FIELDS[1], match?.marshaller())
    }

    companion object {
      /**
       * Response key alneRenVideoPlayerLive is an alias for the server field fcVideoPlayerLink;
       * both fields take their arguments from the operation variables, and match receives matchId
       * under the argument name id.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("alneRenVideoPlayerLive", "fcVideoPlayerLink", mapOf<String,
          Any>(
            "matchId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "matchId"
                )
          ), true, null),
      ResponseField.forObject("match", "match", mapOf<String, Any>(
            "site" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "site"
                ),
            "id" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "matchId"
                )
          ), true, null)
      )

      /**
       * Reads the two fields in array order. Each readObject hands a sub-reader to the nested
       * type's invoke, and a null object in the response yields null here.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val alneRenVideoPlayerLive = reader.readObject<AlneRenVideoPlayerLive>(RESPONSE_FIELDS[0])
            { reader -> AlneRenVideoPlayerLive(reader) }
        val match = reader.readObject<Match>(RESPONSE_FIELDS[1]) { reader -> Match(reader) }
        return Data(
          alneRenVideoPlayerLive = alneRenVideoPlayerLive,
          match = match
        )
      }

      /**
       * Wraps invoke so this type can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Mirrors the selection on the aliased player link field. Only __typename and isUserEntitled are
   * non-null; every other field may be absent.
   */
  data class AlneRenVideoPlayerLive(
    val __typename: String = "VideoPlayerLink",
    val icon: String?,
    val text: String?,
    val url: String?,
    val urlForFullScreen: String?,
    val bannerUrl: String?,
    val isUserEntitled: Boolean,
    val fcPaymentUrl: String?,
    val fcMatchId: Int?,
    val unclaimedSubscription: UnclaimedSubscription?,
    val watchNowPayLater: WatchNowPayLater?,
    val entToken: String?
  ) {
    /**
     * The indexes here must line up with RESPONSE_FIELDS and with invoke; inserting a field means
     * shifting every later index in all three places.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], icon)
      it.writeString(RESPONSE_FIELDS[2], text)
      it.writeString(RESPONSE_FIELDS[3], url)
      it.writeString(RESPONSE_FIELDS[4], urlForFullScreen)
      it.writeString(RESPONSE_FIELDS[5], bannerUrl)
      it.writeBoolean(RESPONSE_FIELDS[6], isUserEntitled)
      it.writeString(RESPONSE_FIELDS[7], fcPaymentUrl)
      it.writeInt(RESPONSE_FIELDS[8], fcMatchId)
      it.writeObject(RESPONSE_FIELDS[9], unclaimedSubscription?.marshaller())
      it.writeObject(RESPONSE_FIELDS[10], watchNowPayLater?.marshaller())
      it.writeString(RESPONSE_FIELDS[11], entToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("icon", "icon", null, true, null),
      ResponseField.forString("text", "text", null, true, null),
      ResponseField.forString("url", "url", null, true, null),
      ResponseField.forString("urlForFullScreen", "urlForFullScreen", null, true, listOf(ResponseField.Condition.booleanCondition("isVideoEnabled", false))),
      ResponseField.forString("bannerUrl", "bannerUrl", null, true, listOf(ResponseField.Condition.booleanCondition("isVideoEnabled", false))),
      ResponseField.forBoolean("isUserEntitled", "isUserEntitled", null, false, null),
      ResponseField.forString("fcPaymentUrl", "fcPaymentUrl", null, true, null),
      ResponseField.forInt("fcMatchId", "fcMatchId", null, true, null),
      ResponseField.forObject("unclaimedSubscription", "unclaimedSubscription", null, true,
          null),
      ResponseField.forObject("watchNowPayLater", "watchNowPayLater", null, true, null),
      ResponseField.forString("entToken", "entToken", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AlneRenVideoPlayerLive {
        // The !! makes a response without __typename fail here instead of building an object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val icon = reader.readString(RESPONSE_FIELDS[1])
        val text = reader.readString(RESPONSE_FIELDS[2])
        val url = reader.readString(RESPONSE_FIELDS[3])
        val urlForFullScreen = reader.readString(RESPONSE_FIELDS[4])
        val bannerUrl = reader.readString(RESPONSE_FIELDS[5])
        // Same rule for isUserEntitled: it is declared non-null in RESPONSE_FIELDS, so a null
        // value throws rather than defaulting to false.
        val isUserEntitled = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val fcPaymentUrl = reader.readString(RESPONSE_FIELDS[7])
        val fcMatchId = reader.readInt(RESPONSE_FIELDS[8])
        val unclaimedSubscription = reader.readObject<UnclaimedSubscription>(RESPONSE_FIELDS[9])
            { reader -> UnclaimedSubscription(reader) }
        val watchNowPayLater = reader.readObject<WatchNowPayLater>(RESPONSE_FIELDS[10]) { reader ->
            WatchNowPayLater(reader) }
        val entToken = reader.readString(RESPONSE_FIELDS[11])
        return AlneRenVideoPlayerLive(
          __typename = __typename,
          icon = icon,
          text = text,
          url = url,
          urlForFullScreen = urlForFullScreen,
          bannerUrl = bannerUrl,
          isUserEntitled = isUserEntitled,
          fcPaymentUrl = fcPaymentUrl,
          fcMatchId = fcMatchId,
          unclaimedSubscription = unclaimedSubscription,
          watchNowPayLater = watchNowPayLater,
          entToken = entToken
        )
      }

      fun Mapper(): ResponseFieldMapper<AlneRenVideoPlayerLive> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Both id and the imageUrl list are required; the remaining text fields may be null.
   */
  data class UnclaimedSubscription(
    val __typename: String = "Subscription",
    val id: Int,
    val imageUrl: List<ImageUrl>,
    val reason: String?,
    val titleText: String?,
    val ctaText: String?,
    val closeCtaText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      // Each list element is written through its own marshaller; the value?. guard belongs to the
      // writer callback, since imageUrl itself is non-null.
      it.writeList(RESPONSE_FIELDS[2], imageUrl) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      it.writeString(RESPONSE_FIELDS[3], reason)
      it.writeString(RESPONSE_FIELDS[4], titleText)
      it.writeString(RESPONSE_FIELDS[5], ctaText)
      it.writeString(RESPONSE_FIELDS[6], closeCtaText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forList("imageUrl", "imageUrl", null, false, null),
      ResponseField.forString("reason", "reason", null, true, null),
      ResponseField.forString("titleText", "titleText", null, true, null),
      ResponseField.forString("ctaText", "ctaText", null, true, null),
      ResponseField.forString("closeCtaText", "closeCtaText", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UnclaimedSubscription {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        // Both the list and each element must be non-null. A null list fails at the first !!, and
        // a list such as [{src:"a"}, null] fails inside map at its second element.
        val imageUrl = reader.readList<ImageUrl>(RESPONSE_FIELDS[2]) { reader -> reader.readObject() { reader ->
            ImageUrl(reader) } }!!.map { it!! }
        val reason = reader.readString(RESPONSE_FIELDS[3])
        val titleText = reader.readString(RESPONSE_FIELDS[4])
        val ctaText = reader.readString(RESPONSE_FIELDS[5])
        val closeCtaText = reader.readString(RESPONSE_FIELDS[6])
        return UnclaimedSubscription(
          __typename = __typename,
          id = id,
          imageUrl = imageUrl,
          reason = reason,
          titleText = titleText,
          ctaText = ctaText,
          closeCtaText = closeCtaText
        )
      }

      fun Mapper(): ResponseFieldMapper<UnclaimedSubscription> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * An Artwork entry inside imageUrl. src is required, so an entry without it fails in invoke.
   */
  data class ImageUrl(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ImageUrl {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return ImageUrl(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<ImageUrl> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Every field except __typename is optional, including the display image list.
   */
  data class WatchNowPayLater(
    val __typename: String = "WatchNowPayLater",
    val showWatchNowPayLater: Boolean?,
    val wnplThresholdAmount: Int?,
    val wnplDisplayImg: List<WnplDisplayImg>?,
    val wnplTitleText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], showWatchNowPayLater)
      it.writeInt(RESPONSE_FIELDS[2], wnplThresholdAmount)
      it.writeList(RESPONSE_FIELDS[3], wnplDisplayImg) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      it.writeString(RESPONSE_FIELDS[4], wnplTitleText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("showWatchNowPayLater", "showWatchNowPayLater", null, true,
          null),
      ResponseField.forInt("wnplThresholdAmount", "wnplThresholdAmount", null, true, null),
      ResponseField.forList("wnplDisplayImg", "wnplDisplayImg", null, true, null),
      ResponseField.forString("wnplTitleText", "wnplTitleText", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WatchNowPayLater {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val showWatchNowPayLater = reader.readBoolean(RESPONSE_FIELDS[1])
        val wnplThresholdAmount = reader.readInt(RESPONSE_FIELDS[2])
        // Unlike imageUrl, a null list is allowed and stays null through ?.map, but a null element
        // inside a present list still throws.
        val wnplDisplayImg = reader.readList<WnplDisplayImg>(RESPONSE_FIELDS[3]) { reader ->
            reader.readObject() { reader -> WnplDisplayImg(reader) } }?.map { it!! }
        val wnplTitleText = reader.readString(RESPONSE_FIELDS[4])
        return WatchNowPayLater(
          __typename = __typename,
          showWatchNowPayLater = showWatchNowPayLater,
          wnplThresholdAmount = wnplThresholdAmount,
          wnplDisplayImg = wnplDisplayImg,
          wnplTitleText = wnplTitleText
        )
      }

      fun Mapper(): ResponseFieldMapper<WatchNowPayLater> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * An Artwork entry in wnplDisplayImg; both of its fields are required.
   */
  data class WnplDisplayImg(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): WnplDisplayImg {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return WnplDisplayImg(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<WnplDisplayImg> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * status is non-null, so invoke requires the server to send one.
   */
  data class Match(
    val __typename: String = "Match",
    val status: MatchStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written back as its raw string value, the same form that invoke reads.
      it.writeString(RESPONSE_FIELDS[1], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum field is read as a plain string and converted by MatchStatus.safeValueOf; the
        // !! rejects a null status before conversion.
        val status = reader.readString(RESPONSE_FIELDS[1])!!
        return Match(
          __typename = __typename,
          status = MatchStatus.safeValueOf(status)
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The constant returned by operationId() for every instance; it does not depend on the
     * variables.
     */
    const val OPERATION_ID: String =
        "f16c469ba8bf1fb898c6f9a364055802bb711cfe72d1b990ad48df886d477fd0"

    /**
     * Minified once when the companion is initialised. Inside the raw string, ${'$'} yields a
     * literal dollar sign, so the text reads $site, $matchId and $isVideoEnabled. The document
     * gives isVideoEnabled a default of false, which is why leaving the variable out of valueMap
     * still excludes the two conditional fields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query watchAlneRenLiveQuery(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}isVideoEnabled : Boolean = false) {
            alneRenVideoPlayerLive: fcVideoPlayerLink(matchId: ${'$'}matchId) {
              __typename
              icon
              text
              url
              urlForFullScreen @include(if: ${'$'}isVideoEnabled)
              bannerUrl @include(if: ${'$'}isVideoEnabled)
              isUserEntitled
              fcPaymentUrl
              fcMatchId
              unclaimedSubscription {
                __typename
                id
                imageUrl {
                  __typename
                  src
                }
                reason
                titleText
                ctaText
                closeCtaText
              }
              watchNowPayLater {
                __typename
                showWatchNowPayLater
                wnplThresholdAmount
                wnplDisplayImg {
                  __typename
                  src
                }
                wnplTitleText
              }
              entToken
            }
            match(site: ${'$'}site, id: ${'$'}matchId) {
              __typename
              status
            }
          }
          """.trimIndent()
        )

    /**
     * The name returned here matches the operation name written in QUERY_DOCUMENT, and name() on
     * the query reports this object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "watchAlneRenLiveQuery"
    }
  }
}
