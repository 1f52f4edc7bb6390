package o

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/** An error of the NimbleNet module's own, for the JavaScript: its kind and message. */
object ErrorMapper {
    fun toMap(error: Throwable): WritableMap = Arguments.createMap().apply {
        putString("name", error.javaClass.simpleName)
        putString("message", error.message ?: error.toString())
    }
}
