/*
 * Function object that builds a ChannelInfo from a ResponseReader through its constructor,
 * matching what ChannelInfoMapper does as a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.ChannelInfo

internal object UserChannelInfoReader : Function1<ResponseReader, ChannelInfo> {
  public override fun invoke(reader: ResponseReader): ChannelInfo = ChannelInfo(reader)
}
