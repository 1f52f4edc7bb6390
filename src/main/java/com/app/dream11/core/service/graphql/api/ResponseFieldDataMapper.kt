package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * The type argument is the nullable Data?; otherwise parsing matches DataCompanionMapper.
 */
class ResponseFieldDataMapper : addCancellable<SaveMSDFPDetailsMutation.Data?> {
    override fun map(responseReader: removeCancellable): SaveMSDFPDetailsMutation.Data? =
        SaveMSDFPDetailsMutation.Data.invoke(responseReader)
}
