package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class SaveMsDfpDetailsCompanionMapper : addCancellable<SaveMSDFPDetailsMutation.SaveMsDfpDetails> {

    /**
     * Parses the same way as SaveMsDfpDetailsReader, but through the addCancellable mapper
     * interface.
     */
    override fun map(responseReader: removeCancellable): SaveMSDFPDetailsMutation.SaveMsDfpDetails {
        return SaveMSDFPDetailsMutation.SaveMsDfpDetails.invoke(responseReader)
    }
}
