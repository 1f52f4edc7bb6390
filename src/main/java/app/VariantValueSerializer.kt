/*
 * Converts VariantValue to and from JSON by reading or writing a raw JsonElement instead of going
 * field by field, so it only works with kotlinx JSON decoders and encoders. Decoding picks the
 * subtype from the shape of the element, and encoding writes each subtype's value back as a
 * primitive or an object.
 */
package app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

object VariantValueSerializer : KSerializer<VariantValue> {
    /**
     * The class descriptor has no elements, because the shape is settled at runtime from the JSON
     * element itself.
     */
    override val descriptor = buildClassSerialDescriptor("VariantValue")

    override fun deserialize(decoder: Decoder): VariantValue = decodeVariant(decoder)

    override fun serialize(encoder: Encoder, value: VariantValue) = encodeVariant(encoder, value)

    fun decodeVariant(decoder: Decoder): VariantValue {
        // A decoder that is not a JsonDecoder fails here with ClassCastException.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        return when {
            // Quoted strings are checked first, so "true" or "12" in quotes stays a StringValue.
            element is JsonPrimitive && element.isString -> VariantValue.StringValue(element.content)
            element is JsonPrimitive && element.booleanOrNull != null -> VariantValue.BoolValue(element.boolean)
            // Long is tried before double, so 3 becomes LongValue(3) while 3.5 fails longOrNull
            // and becomes DoubleValue(3.5).
            element is JsonPrimitive && element.longOrNull != null -> VariantValue.LongValue(element.long)
            element is JsonPrimitive && element.doubleOrNull != null -> VariantValue.DoubleValue(element.double)
            // JSON arrays and JSON null match no branch and reach the exception.
            element is JsonObject -> VariantValue.ObjectValue(element)
            else -> throw SerializationException("Unknown VariantValue type: $element")
        }
    }

    fun encodeVariant(encoder: Encoder, value: VariantValue) {
        (encoder as JsonEncoder).run {
            // Each case wraps its value in a JsonPrimitive, except ObjectValue, whose JsonObject
            // is written as it is.
            when (value) {
                is VariantValue.StringValue -> encodeJsonElement(JsonPrimitive(value.value()))
                is VariantValue.BoolValue -> encodeJsonElement(JsonPrimitive(value.value()))
                is VariantValue.LongValue -> encodeJsonElement(JsonPrimitive(value.value()))
                is VariantValue.DoubleValue -> encodeJsonElement(JsonPrimitive(value.value()))
                is VariantValue.ObjectValue -> encodeJsonElement(value.value())
            }
        }
    }
}
