/*
 * Builds a Form from a message's JSON payload and reports whether all of its fields can be
 * submitted. create returns null when the key or the field list is missing. It parses each field
 * through FormField.create and passes along the optional submitted data, so each field picks up
 * its stored answer.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toStringMap
import com.sendbird.android.shadow.com.google.gson.JsonObject

public data class Form internal constructor(
    val messageId: Long,
    val formKey: String,
    val formFields: List<FormField>,
    val isSubmitted: Boolean,
) {
    public fun isSubmittable(): Boolean = formFields.all { it.isSubmittable() }

    internal companion object {
        fun create(messageId: Long, obj: JsonObject): Form? {
            val formKey = obj.getStringOrNull("key") ?: return null
            val rawFormFields = obj.getAsJsonObjectListOrNull("fields") ?: return null
            val rawData = obj.getJsonObjectOrNull("data")?.toStringMap()
                ?.map { (formFieldKey, value) -> Answer(formFieldKey, value) }

            // Fields that lack a key, title or required flag are dropped here rather than failing
            // the whole form.
            val formFields: List<FormField> = rawFormFields.mapNotNull { FormField.create(it, messageId, rawData) }
            // Submission is inferred only from whether answer data is present.
            val isSubmitted = rawData != null
            return Form(messageId, formKey, formFields, isSubmitted)
        }
    }
}
