/*
 * Exposes the two inputs of an EmailMobileChangeRequestMutation, newContact and type, which are
 * always present. They are available either as a map from valueMap or through a marshaller built
 * from the same mutation.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

class EmailMobileChangeRequestMutationVariables internal constructor(
    private val mutation: EmailMobileChangeRequestMutation,
) : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
        val value = mutableMapOf<String, Any?>()
        value["newContact"] = mutation.newContact
        // The map holds the type object itself, while the marshaller writes its rawValue string.
        value["type"] = mutation.type
        return value
    }

    override fun marshaller(): InputFieldMarshaller {
        return EmailMobileChangeRequestMutationVariablesMarshaller(mutation)
    }
}
