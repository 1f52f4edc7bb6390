package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Parsing matches SaveMSDFPDetailsMutationDataMapper.
 */
class ResponseFieldDataMapper : ResponseFieldMapper<SaveMSDFPDetailsMutation.Data> {
    override fun map(responseReader: removeCancellable): SaveMSDFPDetailsMutation.Data =
        SaveMSDFPDetailsMutation.Data.invoke(responseReader)
}
