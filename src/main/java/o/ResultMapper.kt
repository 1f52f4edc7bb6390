package o

import ai.quatavio.common.result.NimbleNetError
import ai.quatavio.common.result.NimbleNetResult
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/** NimbleNet's results for the JavaScript: a success's data, else its error's code and message. */
object ResultMapper {
    fun toMap(result: NimbleNetResult<*>): WritableMap = when (result) {
        is NimbleNetResult.Success -> toMap(result.data)
        else -> result.errorData?.let { toMap(it) } ?: Arguments.createMap()
    }

    fun toMap(error: NimbleNetError): WritableMap = Arguments.createMap().apply {
        putInt("code", error.code)
        putString("message", error.message)
    }

    /** Data (a map, its typed arrays as lists) as a JavaScript object. */
    fun toMap(data: Any?): WritableMap =
        Arguments.makeNativeMap((data as? Map<*, *>)?.entries?.associate { (key, value) -> key.toString() to plain(value) } ?: emptyMap())

    private fun plain(value: Any?): Any? = when (value) {
        is FloatArray -> value.toList()
        is DoubleArray -> value.toList()
        is IntArray -> value.toList()
        is LongArray -> value.toList()
        is BooleanArray -> value.toList()
        is Array<*> -> value.toList()
        is Map<*, *> -> value.entries.associate { (key, v) -> key.toString() to plain(v) }
        is List<*> -> value.map { plain(it) }
        else -> value
    }
}
