package o

import com.alneren.video.base.VideoSource
import com.facebook.react.bridge.ReadableMap

/**
 * Makes a VideoSource from the JavaScript's source object: its url, content id, title, description,
 * poster, asset key, request headers and context (the context's "contentType" tells a LIVE stream);
 * the app's package name goes with it as extra data.
 */
object VideoSources {
    @JvmStatic
    fun fromMap(map: ReadableMap, packageName: String): VideoSource {
        val source = VideoSource(
            contextParams = map.mapOrEmpty("contextParams"),
            extraData = hashMapOf("packageName" to packageName),
            assetKey = map.stringOrNull("assetKey"),
            contentId = map.stringOrNull("contentId"),
            title = map.stringOrNull("title"),
            description = map.stringOrNull("description"),
            posterUrl = map.stringOrNull("posterUrl")
        )
        map.mapOrEmpty("headers").forEach { (name, value) -> if (value != null) source.requestHeaders[name] = value.toString() }
        map.stringOrNull("url")?.let { source.parseUrl(it) }
        return source
    }

    private fun ReadableMap.stringOrNull(key: String): String? = if (hasKey(key) && !isNull(key)) getString(key) else null

    private fun ReadableMap.mapOrEmpty(key: String): HashMap<String, Any?> =
        if (hasKey(key) && !isNull(key)) HashMap(getMap(key).toHashMap()) else HashMap()
}
