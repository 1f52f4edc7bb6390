/*
 * Wraps SfaEnrolAndPay.invoke in a Function1 singleton, so callers that need a function value can
 * build that type from a ResponseReader.
 */
package com.alralin.graphql.api

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object SfaEnrolAndPayReader : Function1<ResponseReader, VscEnrolAndPayMutation.SfaEnrolAndPay> {
    override fun invoke(reader: ResponseReader): VscEnrolAndPayMutation.SfaEnrolAndPay {
        return VscEnrolAndPayMutation.SfaEnrolAndPay.invoke(reader)
    }
}
