package com.app.dream11.core.service.graphql.api

import o.removeCancellable

// Reads the nested saveMsDfpDetails object from a response reader
internal object SaveMsDfpDetailsReader : Function1<removeCancellable, SaveMSDFPDetailsMutation.SaveMsDfpDetails> {
    /**
     * Declares a non-null result, unlike the mapper classes, which return nullable values.
     */
    override fun invoke(reader: removeCancellable): SaveMSDFPDetailsMutation.SaveMsDfpDetails {
        return SaveMSDFPDetailsMutation.SaveMsDfpDetails.invoke(reader)
    }
}
