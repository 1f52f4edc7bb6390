/*
 * Gives Apollo the mutation's two inputs as operation variables: valueMap lists them by name, and
 * marshaller writes the same two fields into the request.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class SaveMSDFPDetailsVariables internal constructor(private val mutation: SaveMSDFPDetailsMutation) :
    Operation.Variables() {
    override fun valueMap(): Map<String, Any?> =
        LinkedHashMap<String, Any?>().apply {
            put("deviceAttributes", mutation.deviceAttributes)
            put("dfpSessionId", mutation.dfpSessionId)
        }

    override fun marshaller(): InputFieldMarshaller =
        SaveMSDFPDetailsVariablesMarshaller(mutation)
}
