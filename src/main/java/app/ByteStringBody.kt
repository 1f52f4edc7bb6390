package app

import okio.BufferedSink
import okio.ByteString

/**
 * A simple request body which contains a [ByteString] and [name].
 *
 * @param name the name which would be used for this body.
 * @param byteString the byte string which should be served as the current body.
 */
class ByteStringBody(
    private val name: String,
    private val byteString: ByteString
) : RequestPayload {
    override fun name(): String = name
    /**
     * The length is the exact size of the ByteString, so it always matches the bytes writeTo
     * writes.
     */
    override fun contentLength(): Long = byteString.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(byteString)
    }
}
