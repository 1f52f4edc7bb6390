/*
 * Sealed wrapper for a single typed value (string, long, double, boolean or JSON object) whose
 * wire form is set by JsonValueSerializer on the base class. Each variant has its own equals,
 * hashCode and toString built from its one field, so two instances of the same variant are equal
 * exactly when their fields are, and instances of different variants never are.
 */
package o

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable(with = JsonValueSerializer::class)
sealed class JsonValue {
    @Serializable
    class Text(val text: String) : JsonValue() {
        /**
         * The hash comes only from the wrapped text, matching equals, so equal Text values produce
         * equal hashes.
         */
        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            val text = this.text
            // Output is a fixed label with the field value appended, for example Text("a") prints
            // the label followed by =a and a closing parenthesis.
            return "ICustomTabsCallback(FloatingActionButtonContentKtFloatingActionButtonContent41111=$text)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Text) return false

            val callback = other as Text

            if (text != callback.text) return false

            return true
        }
    }

    @Serializable
    class Ticks(val ticks: Long) : JsonValue() {
        override fun hashCode(): Int {
            return ticks.hashCode()
        }

        override fun toString(): String {
            val ticks = this.ticks
            return "invokeSuspend(FloatingActionButtonContentKtFloatingActionButtonContent41111=$ticks)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ticks) return false

            val suspend = other as Ticks

            // This is a plain Long comparison, so Ticks(5) equals any other Ticks(5) instance.
            if (ticks != suspend.ticks) return false

            return true
        }
    }

    @Serializable
    class Amount(val amount: Double) : JsonValue() {
        override fun hashCode(): Int {
            return amount.hashCode()
        }

        override fun toString(): String {
            val amount = this.amount
            return "FloatingActionButtonContentKtFloatingActionButtonContent41211(create=$amount)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Amount) return false

            val content = other as Amount

            // Using compareTo instead of == makes NaN equal to NaN and makes 0.0 differ from -0.0,
            // which matches Double.hashCode. So two Amount(Double.NaN) are equal, while
            // Amount(0.0) and Amount(-0.0) are not.
            if (amount.compareTo(content.amount) != 0) return false

            return true
        }
    }

    @Serializable
    class Enabled(val value: Boolean) : JsonValue() {
        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            val value = this.value
            return "FloatingActionButtonContentKtFloatingActionButtonContent41111(invokeSuspend=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Enabled) return false

            val content = other as Enabled

            if (value != content.value) return false

            return true
        }
    }

    @Serializable
    class ObjectValue(val json: JsonObject) : JsonValue() {
        override fun hashCode(): Int {
            return json.hashCode()
        }

        override fun toString(): String {
            val json = this.json
            return "invoke(FloatingActionButtonContentKtFloatingActionButtonContent41211=$json)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ObjectValue) return false

            val json = other as ObjectValue

            // JsonObject equality compares entries, so two separately built objects holding the
            // same keys and values are equal.
            if (this.json != json.json) return false

            return true
        }
    }

    companion object
}
