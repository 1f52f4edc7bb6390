/*
 * Wraps Health2's reader-taking invoke as a Function1 object, so it can be passed wherever a
 * parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Health2

object UpiDetailsHealthReader : Function1<ResponseReader, Health2> {
    override fun invoke(reader: ResponseReader): Health2 =
        Health2.invoke(reader)
}
