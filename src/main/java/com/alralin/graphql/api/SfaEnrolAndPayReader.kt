package com.alralin.graphql.api

import o.getTrimPathStart
import com.apollographql.apollo.api.internal.ResponseReader as removeCancellable

/**
 * Stateless; all parsing is left to SfaEnrolAndPay.invoke.
 */
internal object SfaEnrolAndPayReader : getTrimPathStart<removeCancellable, VscEnrolAndPayMutation.SfaEnrolAndPay> {
    override fun invoke(reader: removeCancellable): VscEnrolAndPayMutation.SfaEnrolAndPay {
        return VscEnrolAndPayMutation.SfaEnrolAndPay.invoke(reader)
    }
}
