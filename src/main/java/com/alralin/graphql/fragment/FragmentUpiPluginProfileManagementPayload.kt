/*
 * Maps the five string fields of the UPIPluginProfileManagementPayload fragment between Apollo's
 * response format and a data class. invoke reads each field from a ResponseReader using the
 * descriptors in RESPONSE_FIELDS, and marshaller writes the fields back with those same
 * descriptors. Both refer to fields by array index, so the array order, the constructor order and
 * the writer calls must match.
 */
package com.alralin.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class FragmentUpiPluginProfileManagementPayload(
    val __typename: String,
    val signaturePayload: String,
    val protected_: String,
    val signature: String,
    val action: String
) {
    /**
     * Returns a lambda that writes only when Apollo calls it. The GraphQL field "protected" is
     * written from protected_.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], signaturePayload)
            writer.writeString(RESPONSE_FIELDS[2], protected_)
            writer.writeString(RESPONSE_FIELDS[3], signature)
            writer.writeString(RESPONSE_FIELDS[4], action)
        }
    }

    companion object {
        /**
         * Every field is declared non-nullable (false), so invoke treats a null in any of them as
         * an error.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("signaturePayload", "signaturePayload", null, false, null),
            ResponseField.forString("protected", "protected", null, false, null),
            ResponseField.forString("signature", "signature", null, false, null),
            ResponseField.forString("action", "action", null, false, null)
        )

        private val FRAGMENT_DEFINITION =
            "fragment FragmentUpiPluginProfileManagementPayload on UPIPluginProfileManagementPayload {\n" +
                    "  __typename\n" +
                    "  signaturePayload\n" +
                    "  protected\n" +
                    "  signature\n" +
                    "  action\n" +
                    "}"

        /**
         * Each !! throws a NullPointerException if the reader yields null for its field, so a
         * response missing any field cannot build an instance.
         */
        operator fun invoke(reader: ResponseReader): FragmentUpiPluginProfileManagementPayload {
            return FragmentUpiPluginProfileManagementPayload(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2])!!,
                reader.readString(RESPONSE_FIELDS[3])!!,
                reader.readString(RESPONSE_FIELDS[4])!!
            )
        }
    }
}
