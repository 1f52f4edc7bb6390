/*
 * Singleton Function1 form of Awards parsing: it hands the ResponseReader straight to
 * Awards.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserAwardsReader : Function1<ResponseReader, MiniProfileQuery.Awards> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.Awards =
        MiniProfileQuery.Awards.invoke(reader)
}
