package o

import java.io.UnsupportedEncodingException

object UriKeyIds {

    /**
     * Creates a list of encoded URI strings. For a [MultiUriKey] each of its keys is encoded,
     * otherwise the key itself is used. If isResourceIdForDebugging() is true the key refers to a
     * debugging file, so its URI string is taken instead of being encoded.
     *
     * @param uri a simple key or a [MultiUriKey]
     * @return List containing the encoded URI strings
     */
    @JvmStatic
    fun create(uri: UriKey): List<String> {
        return try {
            if (uri is MultiUriKey) {
                uri.create().map {
                    encode(it)
                }.toList()
            } else listOf(
                if (uri.isResourceIdForDebugging) uri.uriString else encode(
                    uri
                )
            )
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun encodeFirst(uri: UriKey): String {
        return try {
            if (uri is MultiUriKey) {
                // Only the first key of a MultiUriKey is used; an empty key list throws
                // IndexOutOfBoundsException.
                encode(uri.create()[0])
            } else {
                encode(uri)
            }
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }

    private fun encode(uri: UriKey): String {
        // Hashing the UTF-8 bytes gives the same result for the same string on every device.
        val bytes = uri.uriString.toByteArray(charset("UTF-8"))
        return HashEncoder.hash(bytes)
    }
}
