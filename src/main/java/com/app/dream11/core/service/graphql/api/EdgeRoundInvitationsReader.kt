package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.RoundInvitations
import kotlin.jvm.internal.Lambda

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

private object EdgeRoundInvitationsReader : Lambda<RoundInvitations>(1),
    `ViewDataBinding$4` {
  /**
   * Untyped entry point: a null or wrongly typed reader throws at this cast, not in
   * RoundInvitations.invoke.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as `RatingCompat$StarStyle`)

  public fun invoke(reader: `RatingCompat$StarStyle`): RoundInvitations = RoundInvitations.invoke(reader)
}
