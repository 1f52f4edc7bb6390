/*
 * Wraps Icon1's reader-taking invoke as a Function1 object, so it can be passed wherever a parsing
 * function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Icon1

object HealthIconReader : Function1<ResponseReader, Icon1> {
    override fun invoke(reader: ResponseReader): Icon1 =
        Icon1.invoke(reader)
}
