/*
 * Adapts ChannelInfo parsing to the ResponseFieldMapper interface, passing the reader unchanged to
 * ChannelInfo.invoke for all field reading.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryChannelInfoMapper : ResponseFieldMapper<MiniProfileQuery.ChannelInfo> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.ChannelInfo =
        MiniProfileQuery.ChannelInfo.invoke(responseReader)
}
