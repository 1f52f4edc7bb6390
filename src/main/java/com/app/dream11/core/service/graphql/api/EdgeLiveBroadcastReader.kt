package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.LiveBroadcast
import kotlin.jvm.internal.Lambda

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

private object EdgeLiveBroadcastReader : Lambda<LiveBroadcast>(1),
    `ViewDataBinding$4` {
  /**
   * Untyped entry point: a null or wrongly typed reader throws here, not in LiveBroadcast.invoke.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as `RatingCompat$StarStyle`)

  public fun invoke(reader: `RatingCompat$StarStyle`): LiveBroadcast = LiveBroadcast.invoke(reader)
}
