/*
 * Parses only the nested DoPayment object of the mutation response by passing the given reader
 * unchanged to DoPaymentMutation.DoPayment.invoke, which holds the field rules.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DoPaymentMutationDoPaymentMapper : ResponseFieldMapper<DoPaymentMutation.DoPayment> {
    override fun map(responseReader: ResponseReader): DoPaymentMutation.DoPayment {
        return DoPaymentMutation.DoPayment.invoke(responseReader)
    }
}
