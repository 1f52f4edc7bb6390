package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Parses by delegating to Data.invoke and returns its result unchanged.
 */
class SaveMSDFPDetailsMutationDataMapper : addCancellable<SaveMSDFPDetailsMutation.Data> {

    override fun map(responseReader: removeCancellable): SaveMSDFPDetailsMutation.Data {
        return SaveMSDFPDetailsMutation.Data.invoke(responseReader)
    }
}
