/*
 * Wraps Icon5's reader-taking invoke as a Function1 object, so it can be passed wherever a parsing
 * function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Icon5

object Health3IconReader : Function1<ResponseReader, Icon5> {
    override fun invoke(reader: ResponseReader): Icon5 =
        Icon5.invoke(reader)
}
