/*
 * Function object that turns a ResponseReader on one member object into a Member by passing it to
 * Member's constructor.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.Member

internal object ChannelInfoMemberReader : Function1<ResponseReader, Member> {
  public override fun invoke(reader: ResponseReader): Member = Member(reader)
}
