/*
 * Adapts DoPaymentMutation.DoPayment.invoke into a function value, so a
 * ResponseReader-to-DoPayment parser can be passed wherever a lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DoPaymentMutationDataDoPayment : (ResponseReader) -> DoPaymentMutation.DoPayment {
    override fun invoke(reader: ResponseReader): DoPaymentMutation.DoPayment {
        return DoPaymentMutation.DoPayment.invoke(reader)
    }
}
