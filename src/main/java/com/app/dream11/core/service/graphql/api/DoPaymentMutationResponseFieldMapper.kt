/*
 * Builds DoPaymentMutation.Data from a ResponseReader the same way DoPaymentMutationDataMapper
 * does, by delegating to Data.invoke, so the two mapper classes return the same result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DoPaymentMutationResponseFieldMapper : ResponseFieldMapper<DoPaymentMutation.Data> {
    override fun map(responseReader: ResponseReader): DoPaymentMutation.Data {
        return DoPaymentMutation.Data.invoke(responseReader)
    }
}
