package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/**
 * A variant's value as the flag service sent it (a JSON boolean, number, string or object); the evaluator
 * reads it in the type of the caller's default.
 */
@Serializable(with = VariantValueSerializer::class)
data class VariantValue(val json: JsonElement)

object VariantValueSerializer : KSerializer<VariantValue> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): VariantValue = VariantValue(decoder.decodeSerializableValue(JsonElement.serializer()))

    override fun serialize(encoder: Encoder, value: VariantValue) =
        encoder.encodeSerializableValue(JsonElement.serializer(), value.json)
}
