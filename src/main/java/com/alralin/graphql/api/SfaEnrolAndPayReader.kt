package com.alralin.graphql.api

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader as removeCancellable

/**
 * Stateless; all parsing is left to SfaEnrolAndPay.invoke.
 */
internal object SfaEnrolAndPayReader : Function1<removeCancellable, VscEnrolAndPayMutation.SfaEnrolAndPay> {
    override fun invoke(reader: removeCancellable): VscEnrolAndPayMutation.SfaEnrolAndPay {
        return VscEnrolAndPayMutation.SfaEnrolAndPay.invoke(reader)
    }
}
