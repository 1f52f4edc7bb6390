/*
 * Holds one response as status code, headers in a single string, raw body bytes and a separate
 * body length; equals and hashCode are overridden so the body array counts by its content.
 */
package ai.quatavio.common.datamodels

data class NetworkResponse(val statusCode: Int, val headers: String, val body: ByteArray, val bodyLength: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NetworkResponse

        if (statusCode != other.statusCode) return false
        if (headers != other.headers) return false
        // contentEquals compares the bytes, since == on arrays compares references only; hashCode
        // uses contentHashCode to stay consistent with this.
        if (!body.contentEquals(other.body)) return false
        return bodyLength == other.bodyLength
    }

    override fun hashCode(): Int {
        var result = statusCode
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.contentHashCode()
        result = 31 * result + bodyLength
        return result
    }
}
