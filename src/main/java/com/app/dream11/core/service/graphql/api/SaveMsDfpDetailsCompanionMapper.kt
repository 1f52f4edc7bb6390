package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SaveMsDfpDetailsCompanionMapper : ResponseFieldMapper<SaveMSDFPDetailsMutation.SaveMsDfpDetails> {

    /**
     * Parses the same way as SaveMsDfpDetailsReader, but through the ResponseFieldMapper mapper
     * interface.
     */
    override fun map(responseReader: ResponseReader): SaveMSDFPDetailsMutation.SaveMsDfpDetails {
        return SaveMSDFPDetailsMutation.SaveMsDfpDetails.invoke(responseReader)
    }
}
