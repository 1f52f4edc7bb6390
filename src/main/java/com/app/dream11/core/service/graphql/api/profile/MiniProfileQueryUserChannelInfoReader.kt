/*
 * Singleton Function1 that parses ChannelInfo by passing the ResponseReader it receives to
 * ChannelInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserChannelInfoReader : Function1<ResponseReader,
    MiniProfileQuery.ChannelInfo> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.ChannelInfo =
        MiniProfileQuery.ChannelInfo.invoke(reader)
}
