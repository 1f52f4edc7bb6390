/*
 * Singleton Function1 that parses a CareerStat by passing the ResponseReader it receives to
 * CareerStat.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserCareerStatReader : Function1<ResponseReader,
    MiniProfileQuery.CareerStat> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.CareerStat =
        MiniProfileQuery.CareerStat.invoke(reader)
}
