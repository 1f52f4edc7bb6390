/*
 * Holds the seven response fields of the UPIPluginOnboardingPayload fragment and converts them to
 * and from Apollo's response format. The companion's invoke reads each field from a ResponseReader
 * by its descriptor in RESPONSE_FIELDS, and marshaller writes the fields back through a writer
 * using the same descriptors. Both walk the array by index, so the array order, the constructor
 * order and the writer calls must stay aligned.
 */
package com.alralin.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class FragmentUpiPluginOnboardingPayload(
    val __typename: String,
    val signaturePayload: String,
    val protected_: String,
    val signature: String,
    val action: String,
    val showStatusScreen: Boolean,
    val udfParameters: Any?
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], signaturePayload)
            writer.writeString(RESPONSE_FIELDS[2], protected_)
            writer.writeString(RESPONSE_FIELDS[3], signature)
            writer.writeString(RESPONSE_FIELDS[4], action)
            writer.writeBoolean(RESPONSE_FIELDS[5], showStatusScreen)
            // udfParameters is the one nullable field and is written as the JSONOBJECT custom
            // scalar; the cast is needed because the array's element type is plain ResponseField.
            writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, udfParameters)
        }
    }

    companion object {
        /**
         * The false or true argument sets whether a field may be null. Only udfParameters is true.
         * The response key "protected" fills the property protected_.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("signaturePayload", "signaturePayload", null, false, null),
            ResponseField.forString("protected", "protected", null, false, null),
            ResponseField.forString("signature", "signature", null, false, null),
            ResponseField.forString("action", "action", null, false, null),
            ResponseField.forBoolean("showStatusScreen", "showStatusScreen", null, false, null),
            ResponseField.forCustomType("udfParameters", "udfParameters", null, true, CustomType.JSONOBJECT, null)
        )

        /**
         * GraphQL text of the fragment, listing the same fields in the same order as
         * RESPONSE_FIELDS.
         */
        private val FRAGMENT_DEFINITION =
            "fragment FragmentUpiPluginOnboardingPayload on UPIPluginOnboardingPayload {\n" +
                    "  __typename\n" +
                    "  signaturePayload\n" +
                    "  protected\n" +
                    "  signature\n" +
                    "  action\n" +
                    "  showStatusScreen\n" +
                    "  udfParameters\n" +
                    "}"

        /**
         * Each !! throws a NullPointerException if the reader returns null for a required field.
         * udfParameters is read without it, so it can stay null.
         */
        operator fun invoke(reader: ResponseReader): FragmentUpiPluginOnboardingPayload {
            return FragmentUpiPluginOnboardingPayload(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2])!!,
                reader.readString(RESPONSE_FIELDS[3])!!,
                reader.readString(RESPONSE_FIELDS[4])!!,
                reader.readBoolean(RESPONSE_FIELDS[5])!!,
                reader.readCustomType(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
            )
        }
    }
}
