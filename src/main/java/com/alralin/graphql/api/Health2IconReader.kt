/*
 * Wraps Icon3's reader-taking invoke as a Function1 object, so it can be passed wherever a parsing
 * function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Icon3

object Health2IconReader : Function1<ResponseReader, Icon3> {
    override fun invoke(reader: ResponseReader): Icon3 =
        Icon3.invoke(reader)
}
