/*
 * A singleton function object that reads ProfileQuery.ChannelInfo by passing the reader to
 * ProfileQuery.ChannelInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserChannelInfoReader : Function1<ResponseReader, ProfileQuery.ChannelInfo> {
  public override fun invoke(reader: ResponseReader): ProfileQuery.ChannelInfo =
      ProfileQuery.ChannelInfo.invoke(reader)
}
