/*
 * Writes newContact and then type as string inputs, with type sent as its rawValue rather than as
 * the object that valueMap stores.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class EmailMobileChangeRequestMutationVariablesMarshaller(
    private val mutation: EmailMobileChangeRequestMutation,
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("newContact", mutation.newContact)
        writer.writeString("type", mutation.type.rawValue)
    }
}
