package o

import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.WritableMap
import java.io.Serializable

/** The map as the JavaScript object that a module answers with (nested maps and lists included). */
fun HashMap<String, Serializable>.toWritableMap(): WritableMap = JavaOnlyMap.from(this)
