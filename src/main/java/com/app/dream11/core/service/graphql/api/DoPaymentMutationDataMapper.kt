/*
 * Builds the whole DoPaymentMutation.Data from a ResponseReader by handing the reader straight to
 * Data.invoke, with no logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DoPaymentMutationDataMapper : ResponseFieldMapper<DoPaymentMutation.Data> {
    override fun map(responseReader: ResponseReader): DoPaymentMutation.Data {
        return DoPaymentMutation.Data.invoke(responseReader)
    }
}
