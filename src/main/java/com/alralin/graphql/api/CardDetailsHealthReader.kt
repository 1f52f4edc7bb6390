/*
 * Wraps Health's reader-taking invoke as a Function1 object, so it can be passed wherever a
 * parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Health

object CardDetailsHealthReader : Function1<ResponseReader, Health> {
    override fun invoke(reader: ResponseReader): Health =
        Health.invoke(reader)
}
