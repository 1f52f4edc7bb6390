/*
 * Converts a ConstraintValue to and from a raw JSON element. Reading picks the variant from the
 * JSON shape, and writing puts each variant back as a primitive or an array. Both directions cast
 * to the Json-specific decoder or encoder, so the serializer works only under the Json format. A
 * primitive is tried in a fixed order (string, boolean, long, double), and arrays keep only string
 * and whole-number items.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.long
import o.ArrayValue.LongItem
import o.ArrayValue.OtherItem
import o.ArrayValue.StringItem
import o.ConstraintValue.BooleanValue
import o.ConstraintValue.DoubleValue
import o.ConstraintValue.ListValue
import o.ConstraintValue.LongValue
import o.ConstraintValue.StringValue

object ConstraintValueSerializer : KSerializer<ConstraintValue> {
    /**
     * Names the type and declares no elements, because the content is read and written as one
     * whole JSON element, not field by field.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ConstraintValue")

    override fun deserialize(decoder: Decoder): ConstraintValue = decoder.decodeValue()

    override fun serialize(encoder: Encoder, value: ConstraintValue) {
        encoder.encodeValue(value)
    }

    @JvmStatic
    fun Decoder.decodeValue(): ConstraintValue {
        // Any decoder that is not a JsonDecoder fails this cast with ClassCastException.
        val jsonElement = (this as JsonDecoder).decodeJsonElement()
        // The order of the branches matters. A quoted "true" or "5" stays StringValue because
        // isString is tested first. Unquoted true becomes BooleanValue, 5 becomes LongValue, and
        // 5.5 becomes DoubleValue. 1e20 overflows long, so it also becomes DoubleValue. JSON null
        // and objects match no branch and throw.
        return when {
            jsonElement is JsonPrimitive && jsonElement.isString ->
                StringValue(jsonElement.content)
            jsonElement is JsonPrimitive && jsonElement.booleanOrNull != null ->
                BooleanValue(jsonElement.boolean)
            jsonElement is JsonPrimitive && jsonElement.longOrNull != null ->
                LongValue(jsonElement.long)
            jsonElement is JsonPrimitive && jsonElement.doubleOrNull != null ->
                DoubleValue(jsonElement.double)
            jsonElement is JsonArray -> {
                // Array entries that are neither strings nor longs are skipped
                val items = mutableListOf<ArrayValue>()
                for (item in jsonElement) {
                    // A nested array or object aborts the whole decode. JSON null is a primitive,
                    // so it passes this check and is then skipped like booleans and decimals.
                    if (item !is JsonPrimitive) {
                        throw SerializationException("Unknown ArrayValue type: $item")
                    }
                    if (item.isString) {
                        items.add(StringItem(item.content))
                    } else if (item.longOrNull != null) {
                        items.add(LongItem(item.long))
                    }
                }
                ListValue(items)
            }
            else ->
                throw SerializationException("Unknown ConstraintValue type: $jsonElement")
        }
    }

    @JvmStatic
    fun Encoder.encodeValue(value: ConstraintValue) {
        // As in decoding, only a JsonEncoder is accepted, and any other encoder fails the cast.
        val jsonEncoder = this as JsonEncoder

        when (value) {
            is StringValue -> jsonEncoder.encodeJsonElement(JsonPrimitive(value.value))
            is BooleanValue -> jsonEncoder.encodeJsonElement(JsonPrimitive(value.value))
            is LongValue -> jsonEncoder.encodeJsonElement(JsonPrimitive(value.value))
            is DoubleValue -> jsonEncoder.encodeJsonElement(JsonPrimitive(value.value))
            is ListValue -> jsonEncoder.encodeJsonElement(
                buildJsonArray {
                    // Items keep their list order, and each one is written as a JSON primitive
                    // built from its value.
                    value.items.forEach {
                        when (it) {
                            is StringItem -> add(JsonPrimitive(it.value))
                            is LongItem -> add(JsonPrimitive(it.value))
                            is OtherItem -> add(JsonPrimitive(it.value))
                        }
                    }
                }
            )
        }
    }
}
