/*
 * Singleton Function1 that turns a ResponseReader into a User by delegating directly to
 * User.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryDataUserReader : Function1<ResponseReader, MiniProfileQuery.User> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.User =
        MiniProfileQuery.User.invoke(reader)
}
