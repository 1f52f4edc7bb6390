package com.alralin.graphql.api

import com.alralin.graphql.api.VscPayMutation.PaymentResult
import o.ResponseReader

object PaymentResultReader : (ResponseReader) -> PaymentResult {
    public override fun invoke(reader: ResponseReader): PaymentResult = PaymentResult.invoke(reader)
}
