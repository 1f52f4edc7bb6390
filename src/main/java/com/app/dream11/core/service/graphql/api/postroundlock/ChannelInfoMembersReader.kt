/*
 * Reads one members-list item as an object, delegating to ChannelInfoMemberReader, and casts the
 * result to Member, so each list entry becomes one Member.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.Member

internal object ChannelInfoMembersReader : Function1<ResponseReader.ListItemReader, Member> {
  public override fun invoke(reader: ResponseReader.ListItemReader): Member = reader.readObject(ChannelInfoMemberReader) as Member
}
