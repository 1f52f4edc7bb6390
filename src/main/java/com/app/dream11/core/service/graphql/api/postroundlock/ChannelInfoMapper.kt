/*
 * Builds a HeadToHeadRematchQuery.ChannelInfo from a ResponseReader by handing the whole reader to
 * the ChannelInfo constructor, which reads the fields.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.ChannelInfo

class ChannelInfoMapper : ResponseFieldMapper<ChannelInfo> {
  public override fun map(responseReader: ResponseReader): ChannelInfo = ChannelInfo(responseReader)
}
