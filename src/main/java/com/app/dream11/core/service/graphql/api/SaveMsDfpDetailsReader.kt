package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the nested saveMsDfpDetails object from a response reader
internal object SaveMsDfpDetailsReader : Function1<ResponseReader, SaveMSDFPDetailsMutation.SaveMsDfpDetails> {
    /**
     * Declares a non-null result, unlike the mapper classes, which return nullable values.
     */
    override fun invoke(reader: ResponseReader): SaveMSDFPDetailsMutation.SaveMsDfpDetails {
        return SaveMSDFPDetailsMutation.SaveMsDfpDetails.invoke(reader)
    }
}
