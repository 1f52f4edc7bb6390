/*
 * Wraps SaveMSDFPDetailsMutation.Data's invoke operator as an Apollo ResponseFieldMapper, so the
 * mutation's response reader becomes typed data.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SaveMSDFPDetailsMutationDataMapper : ResponseFieldMapper<SaveMSDFPDetailsMutation.Data> {

    override fun map(responseReader: ResponseReader): SaveMSDFPDetailsMutation.Data {
        // The reader is passed through unchanged, so all field reads happen inside Data.invoke.
        return SaveMSDFPDetailsMutation.Data.invoke(responseReader)
    }
}
