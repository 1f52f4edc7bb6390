/*
 * Wraps Icon2's reader-taking invoke as a Function1 object, so it can be passed wherever a parsing
 * function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Icon2

object Health1IconReader : Function1<ResponseReader, Icon2> {
    override fun invoke(reader: ResponseReader): Icon2 =
        Icon2.invoke(reader)
}
