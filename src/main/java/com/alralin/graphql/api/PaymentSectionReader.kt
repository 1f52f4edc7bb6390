/*
 * Wraps PaymentSection's reader-taking invoke as a Function1 object, so it can be passed wherever
 * a parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.PaymentSection

object PaymentSectionReader : Function1<ResponseReader, PaymentSection> {
    override fun invoke(reader: ResponseReader): PaymentSection =
        PaymentSection.invoke(reader)
}
