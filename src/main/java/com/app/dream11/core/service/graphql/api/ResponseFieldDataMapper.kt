package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Parsing matches SaveMSDFPDetailsMutationDataMapper.
 */
class ResponseFieldDataMapper : addCancellable<SaveMSDFPDetailsMutation.Data> {
    override fun map(responseReader: removeCancellable): SaveMSDFPDetailsMutation.Data =
        SaveMSDFPDetailsMutation.Data.invoke(responseReader)
}
