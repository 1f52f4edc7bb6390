package com.app.dream11.core.service.graphql.api

import o.initializeReflectiveFields
import o.onStateChanged

class SaveMSDFPDetailsVariables internal constructor(private val mutation: SaveMSDFPDetailsMutation) :
    onStateChanged.values() {
    override fun valueMap(): Map<String, Any?> =
        LinkedHashMap<String, Any?>().apply {
            put("deviceAttributes", mutation.deviceAttributes)
            put("dfpSessionId", mutation.dfpSessionId)
        }

    override fun marshaller(): initializeReflectiveFields =
        SaveMSDFPDetailsVariablesMarshaller(mutation)
}
