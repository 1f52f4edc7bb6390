/*
 * Adapts PaymentResult's reader-based factory to a plain function value that Apollo response
 * parsing can take.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.VscPayMutation.PaymentResult
import com.apollographql.apollo.api.internal.ResponseReader

object PaymentResultReader : (ResponseReader) -> PaymentResult {
    public override fun invoke(reader: ResponseReader): PaymentResult = PaymentResult.invoke(reader)
}
