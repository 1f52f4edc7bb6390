/*
 * Maps a ResponseReader to a HeadToHeadRematchQuery.Member by passing it to Member's constructor;
 * ChannelInfoMemberReader does the same as a function object.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.Member

class MemberMapper : ResponseFieldMapper<Member> {
  public override fun map(responseReader: ResponseReader): Member = Member(responseReader)
}
