/*
 * Adapts SaveMSDFPDetailsMutation.Data's invoke operator to Apollo's ResponseFieldMapper
 * interface, so the reader is parsed into response data.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsing matches SaveMSDFPDetailsMutationDataMapper.
 */
class ResponseFieldDataMapper : ResponseFieldMapper<SaveMSDFPDetailsMutation.Data> {
    /**
     * Reads nothing itself; the result is whatever Data.invoke builds from the reader.
     */
    override fun map(responseReader: ResponseReader): SaveMSDFPDetailsMutation.Data =
        SaveMSDFPDetailsMutation.Data.invoke(responseReader)
}
