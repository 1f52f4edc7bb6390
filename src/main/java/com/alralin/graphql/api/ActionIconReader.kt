/*
 * Wraps Icon4's reader-taking invoke as a Function1 object, so it can be passed wherever a parsing
 * function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Icon4

object ActionIconReader : Function1<ResponseReader, Icon4> {
    override fun invoke(reader: ResponseReader): Icon4 =
        Icon4.invoke(reader)
}
