/*
 * Wraps Type's reader-taking invoke as a Function1 object, so it can be passed wherever a parsing
 * function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Type

object CardDetailsTypeReader : Function1<ResponseReader, Type> {
    override fun invoke(reader: ResponseReader): Type =
        Type.invoke(reader)
}
