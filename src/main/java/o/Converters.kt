package o

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableArray

/** The NimbleNet module's conversions between the JavaScript's arrays and the model's typed inputs. */
object Converters {
    /** The JavaScript's array as a model input of the named type (float, double, int32, int64, string, bool). */
    fun convert(data: ReadableArray, type: String): Any {
        val indices = 0 until data.size()
        return when (type.lowercase()) {
            "float", "float32" -> FloatArray(data.size()) { data.getDouble(it).toFloat() }
            "double", "float64" -> DoubleArray(data.size()) { data.getDouble(it) }
            "int", "int32" -> IntArray(data.size()) { data.getDouble(it).toInt() }
            "long", "int64" -> LongArray(data.size()) { data.getDouble(it).toLong() }
            "string" -> indices.map { data.getString(it) }.toTypedArray()
            "bool", "boolean" -> BooleanArray(data.size()) { data.getBoolean(it) }
            else -> throw IllegalArgumentException("Unknown input type $type")
        }
    }

    fun toWritableArray(values: Array<Long>): WritableArray = Arguments.createArray().apply {
        values.forEach { pushDouble(it.toDouble()) }
    }
}
