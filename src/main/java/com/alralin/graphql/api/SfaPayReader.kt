/*
 * Adapts SfaPay's reader-based factory to a plain function value that Apollo parsing can take.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.VscPayMutation.SfaPay
import com.apollographql.apollo.api.internal.ResponseReader

object SfaPayReader : (ResponseReader) -> SfaPay {
    public override fun invoke(reader: ResponseReader): SfaPay = SfaPay.invoke(reader)
}
