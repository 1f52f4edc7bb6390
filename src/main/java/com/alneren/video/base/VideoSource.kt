/*
 * Describes one playable video item, with its stream URL, an optional asset key for server-side
 * ads, DRM, session, ad and watermark settings, and lets Android pass it between components as a
 * Parcelable. parseUrl fills url and pathUrl, and the validity checks, hasStream and dispatchDai
 * read them back, so the URL must be set before dispatching. Identity comes from uniqueId, which
 * equals and hashCode both use. writeToParcel and the private creator handle the same fields in
 * one fixed order, with 0/1 int flags ahead of nullable nested objects.
 */
package com.alneren.video.base

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.alneren.video.csl.SessionDetails
import com.alneren.video.drm.DRMDetails
import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoType
import o.LoggerProvider
import java.lang.ref.WeakReference
import java.net.URL

/**
 * The creator passes arguments by position, so the parameter order here must match the order used
 * in createFromParcel.
 */
class VideoSource(
    val requestHeaders: MutableMap<String, String> = hashMapOf(),
    var contextParams: Map<String, Any?> = hashMapOf(),
    val extraData: Map<String, String> = hashMapOf(),
    var assetKey: String? = null,
    var contentId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var posterUrl: String? = null,
    var drmDetails: DRMDetails? = null,
    var sessionDetails: SessionDetails? = null,
    var ssai: SSAI = SSAI(),
    var csai: CSAI = CSAI(),
    var networkProtocol: String = "HTTP/1.1",
    var pathUrl: String? = null,
    var playerType: PlayerType = PlayerType.ALNEREN,
    var url: URL? = null,
    var videoType: VideoType = VideoType.HLS,
    var duration: Int? = 0,
    var subTitle: String? = null,
    var shouldCache: Boolean = false,
    var obsView: WeakReference<View>? = null,
    var wmDetails: WMDetails? = null
) : Parcelable {

    init {
        // The init block runs after the properties are assigned, so every instance, including one
        // rebuilt from a parcel, gets this referer header, replacing any value already stored
        // under that key.
        requestHeaders["referer"] = "https://video-portal.example/"
    }

    // Stores the URL and derives the path URL (protocol, host and path, without query)
    fun parseUrl(urlString: String) {
        // The URL constructor throws MalformedURLException for a bad string before either field is
        // changed. pathUrl keeps only the protocol, host and path, so any port, query and fragment
        // are dropped.
        this.url = URL(urlString)
        this.pathUrl = StringBuilder()
            .append(this.url!!.protocol)
            .append("://")
            .append(this.url!!.host)
            .append(this.url!!.path)
            .toString()
    }

    fun urlOrEmpty(): String {
        // Returns an empty string instead of null when url is unset or its text is blank.
        return if (isUrlValid()) url.toString() else ""
    }

    fun pathUrlOrEmpty(): String {
        return if (isPathUrlValid()) pathUrl.toString() else ""
    }

    private fun isPathUrlValid(): Boolean {
        val path = pathUrl
        return path != null && !path.isBlank()
    }

    fun isUrlValid(): Boolean {
        val current = url
        return current != null && !current.toString().isBlank()
    }

    fun hasStream(): Boolean {
        val key = assetKey
        // A stream exists either through a DAI asset key, which needs a non-blank key with SSAI
        // enabled and of type DAI, or through a valid plain URL alone.
        return (key != null && !key.isBlank() && ssai.enabled &&
                ssai.type == SSAI.DAI) || isUrlValid()
    }

    fun isLive(): Boolean {
        return contextParams.containsKey("contentType") &&
                "LIVE" == contextParams["contentType"]
    }

    fun dispatchDai() {
        if (hasStream() && ssai.enabled && SSAI.DAI == ssai.type && assetKey != null) {
            // The cast requires that any SSAI whose type is DAI is actually a DAI instance.
            // Otherwise it throws ClassCastException.
            val dai = ssai as DAI
            // An unset URL is passed as an empty string, not null.
            dai.request(assetKey!!, urlOrEmpty(), videoType)
        }
    }


    /**
     * The parts are joined with no separator, and absent parts add nothing. Two sources with every
     * part null both give an empty id and so compare equal.
     */
    fun uniqueId(): String {
        return (contentId ?: "") +
                (if (isPathUrlValid()) pathUrl else "") +
                (assetKey ?: "") +
                (drmDetails?.key ?: "") +
                (sessionDetails?.sessionId ?: "")
    }

    fun csaiMatchesFirst(): Boolean {
        return csai.enabled && csai.type == CSAI.VMAX
    }

    fun csaiMatchesSecond(): Boolean {
        return csai.enabled && csai.type == CSAI.IMA
    }

    fun isSsaiMatch(): Boolean {
        return ssai.enabled && ssai.type == SSAI.DAI
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends only on uniqueId, so title, headers, ad settings and other fields are
        // ignored. Each comparison is logged at level 2.
        return if (other == null || other !is VideoSource) {
            false
        } else {
            val hostUniqueId = uniqueId()
            val otherUniqueId = other.uniqueId()
            LoggerProvider.instance().logger()
                .log(2, "VideoSource", "Host uniqueId$hostUniqueId otherUniqueId$otherUniqueId")
            hostUniqueId == otherUniqueId
        }
    }

    override fun hashCode(): Int {
        // Uses the uniqueId hash when it is non-empty, and 0 otherwise.
        var result = 0
        if (uniqueId().isNotEmpty()) {
            result = uniqueId().hashCode()
        }
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "VideoSource(requestHeaders=$requestHeaders, contextParams=$contextParams, " +
                "extraData=$extraData, assetKey=$assetKey, contentId=$contentId, title=$title, " +
                "description=$description, posterUrl=$posterUrl, drmDetails=$drmDetails, " +
                "sessionDetails=$sessionDetails, ssai=$ssai, csai=$csai, networkProtocol=$networkProtocol, " +
                "pathUrl=$pathUrl, playerType=$playerType, url=$url, videoType=$videoType, duration=$duration, " +
                "subTitle=$subTitle, shouldCache=$shouldCache, obsView=$obsView, " +
                "wmDetails=$wmDetails)"
    }

    /**
     * Every write here must match a read in createFromParcel in the same order. Adding or moving a
     * field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each map is written as its size followed by key and value pairs, and the reader uses
        // that size to know how many pairs to read.
        parcel.writeInt(requestHeaders.size)
        for ((key, value) in requestHeaders) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeInt(contextParams.size)
        contextParams.forEach {
            parcel.writeString(it.key)
            // writeValue accepts only types that Parcel supports, so a context value of any other
            // type makes this call throw.
            parcel.writeValue(it.value)
        }
        parcel.writeInt(extraData.size)
        extraData.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(assetKey)
        parcel.writeString(contentId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(posterUrl)
        if (drmDetails == null) {
            // The 0/1 flag tells the reader whether a nested object follows.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drmDetails!!.writeToParcel(parcel, flags)
        }
        if (sessionDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sessionDetails!!.writeToParcel(parcel, flags)
        }
        // writeParcelable records the concrete class, so a subclass such as DAI can be restored on
        // read.
        parcel.writeParcelable(ssai, flags)
        parcel.writeParcelable(csai, flags)
        parcel.writeString(networkProtocol)
        parcel.writeString(pathUrl)
        // Enums are stored by name. On read, valueOf throws if the name no longer exists.
        parcel.writeString(playerType.name)
        parcel.writeSerializable(url)
        parcel.writeString(videoType.name)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration!!)
        }
        parcel.writeString(subTitle)
        parcel.writeInt(if (shouldCache) 1 else 0)
        // The view reference is not parceled. A null is written in its slot, so a rebuilt instance
        // always has obsView set to null.
        parcel.writeValue(null)
        if (wmDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wmDetails!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Rebuilds a VideoSource by reading fields in exactly the order writeToParcel wrote them.
     */
    private class VideoSourceCreator : Parcelable.Creator<VideoSource> {

        override fun createFromParcel(parcel: Parcel): VideoSource {
            val requestHeadersSize = parcel.readInt()
            // LinkedHashMap keeps the entries in the order they were written.
            val requestHeaders = LinkedHashMap<String, String>(requestHeadersSize)
            repeat(requestHeadersSize) {
                requestHeaders[parcel.readString()!!] = parcel.readString()!!
            }
            val contextParamsSize = parcel.readInt()
            val contextParams = LinkedHashMap<String, Any?>(contextParamsSize)
            repeat(contextParamsSize) {
                // The class loader lets readValue resolve the classes of parceled values.
                contextParams[parcel.readString()!!] = parcel.readValue(VideoSource::class.java.classLoader)
            }
            val extraDataSize = parcel.readInt()
            val extraData = LinkedHashMap<String, String>(extraDataSize)
            repeat(extraDataSize) {
                extraData[parcel.readString()!!] = parcel.readString()!!
            }
            val assetKey = parcel.readString()
            val contentId = parcel.readString()
            val title = parcel.readString()
            val description = parcel.readString()
            val posterUrl = parcel.readString()
            val drmDetails: DRMDetails? = if (parcel.readInt() == 0) null else DRMDetails.CREATOR.createFromParcel(parcel)
            val sessionDetails: SessionDetails? = if (parcel.readInt() == 0) null else SessionDetails.CREATOR.createFromParcel(parcel)
            val ssai = parcel.readParcelable<SSAI>(VideoSource::class.java.classLoader)
            val csai = parcel.readParcelable<CSAI>(VideoSource::class.java.classLoader)
            val networkProtocol = parcel.readString()
            val pathUrl = parcel.readString()
            val playerType = PlayerType.valueOf(parcel.readString()!!)
            val url = parcel.readSerializable() as URL?
            val videoType = VideoType.valueOf(parcel.readString()!!)
            // The flag is read first, and the int value follows only when the flag is non-zero,
            // which restores a null duration as null.
            val integer: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val subTitle = parcel.readString()
            val shouldCache = parcel.readInt() != 0
            @Suppress("unchecked_cast")
            val obsView = parcel.readValue(VideoSource::class.java.classLoader) as WeakReference<View>?
            val wmDetails: WMDetails? = if (parcel.readInt() == 0) null else WMDetails.CREATOR.createFromParcel(parcel)
            // Building the object runs init again, so the referer header is reset even if the
            // parceled headers held another value.
            return VideoSource(
                requestHeaders,
                contextParams,
                extraData,
                assetKey,
                contentId,
                title,
                description,
                posterUrl,
                drmDetails,
                sessionDetails,
                ssai!!,
                csai!!,
                networkProtocol!!,
                pathUrl,
                playerType,
                url,
                videoType,
                integer,
                subTitle,
                shouldCache,
                obsView,
                wmDetails
            )
        }

        override fun newArray(size: Int): Array<VideoSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks when it
         * unparcels the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSource> = VideoSourceCreator()
    }

}
