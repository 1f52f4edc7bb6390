/*
 * Models one parsed form input that has an optional stored answer and a client-side
 * temporaryAnswer. isSubmittable checks the temporaryAnswer against the field's optional regex and
 * enforces required fields. Form.isSubmittable combines these results across all fields.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.getBooleanOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.regex.PatternSyntaxException

public data class FormField internal constructor(
    val messageId: Long,
    val key: String,
    val title: String,
    val inputType: FormFieldInputType,
    val regex: String? = null,
    val placeholder: String? = null,
    val required: Boolean,
    val answer: Answer? = null,
) {
    public var temporaryAnswer: Answer? = null

    public fun isSubmittable(): Boolean {
        val temporaryAnswer = temporaryAnswer
        // Reading the local copy means the mutable property is read only once. An answer that
        // fails the regex blocks submission even on an optional field.
        if (temporaryAnswer != null && !isValid(temporaryAnswer.value)) return false
        if (required && temporaryAnswer == null) return false
        return true
    }

    /**
     * With no regex, or with one that fails to compile, any value passes. Since matches needs the
     * whole string, the regex "\d+" accepts "42" but rejects "4a".
     */
    public fun isValid(value: String): Boolean {
        return regex?.let { pattern ->
            try {
                pattern.toRegex().matches(value)
            } catch (exception: PatternSyntaxException) {
                true
            }
        } ?: true
    }

    internal companion object {
        fun create(obj: JsonObject, messageId: Long, rawData: List<Answer>?): FormField? {
            val key = obj.getStringOrNull("key") ?: return null
            val title = obj.getStringOrNull("title") ?: return null
            val required = obj.getBooleanOrNull("required") ?: return null
            val inputType = FormFieldInputType.from(obj.getStringOrNull("input_type"))
            val regex = obj.getStringOrNull("regex")
            val placeholder = obj.getStringOrNull("placeholder")
            val answer = rawData?.find { it.formFieldKey == key }

            return FormField(
                messageId = messageId,
                key = key,
                title = title,
                inputType = inputType,
                regex = regex,
                placeholder = placeholder,
                required = required,
                answer = answer
            )
        }
    }
}
