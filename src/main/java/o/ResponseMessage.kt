package o

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * At most one of source and bytes is set, as the builder enforces. body() prefers source. Bytes
 * are written into a new Buffer on every call, so that form can be read again. A source comes back
 * as the same object.
 */
class ResponseMessage private constructor (
    val code: Int,
    val headers: List<Header>,
    private val source: BufferedSource?,
    private val bytes: ByteString?,
) {

  /** Returns the body source, or null if no body was set. */
  fun body(): BufferedSource? = source ?: bytes?.let { Buffer().write(it) }

  class Builder(private val code: Int) {
    private val headers = mutableListOf<Header>()
    private var body: BufferedSource? = null
    private var bytes: ByteString? = null

    /** Returns true if [body] or [bodyString] have been set. */
    private fun hasBody(): Boolean {
      return body != null || bytes != null
    }

    /** Sets the body of this response. Cannot be called if [bodyString] is also set. */
    fun body(body: BufferedSource): Builder = apply {
      // Setting either body form a second time, or setting both, throws IllegalStateException.
      check(!hasBody()) { "body() can only be called once" }
      this.body = body
    }

    /**
     * Sets the body of this response. Cannot be called if [body] is also set.
     */
    @Deprecated(
        message = "Use body(BufferedSource) instead",
        replaceWith = ReplaceWith(expression = "Buffer().write(bodyString)", imports = ["okio.Buffer"])
    )
    fun bodyString(bytes: ByteString): Builder {
      check(!hasBody()) { "body() can only be called once" }
      this.bytes = bytes
      return this
    }

    /**
     * Adds [headers] to the headers of this response.
     */
    fun addHeaders(headers: List<Header>): Builder = apply {
      this.headers.addAll(headers)
    }

    /**
     * Replaces existing headers with the content of [headers].
     */
    fun replaceHeaders(headers: List<Header>): Builder = apply {
      // An empty list clears all headers.
      this.headers.clear()
      this.headers.addAll(headers)
    }

    /**
     * Returns a [ResponseMessage] with the data from this builder.
     */
    fun build(): ResponseMessage {
      // A copy of the builder's header list is passed in, so later header calls on this
      // builder do not show up in messages already built.
      return ResponseMessage(code, headers.toList(), body, bytes)
    }
  }
}
