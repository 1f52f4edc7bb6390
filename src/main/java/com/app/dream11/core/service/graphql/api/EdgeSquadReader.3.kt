package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Squad
import kotlin.jvm.internal.Lambda

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

/**
 * Internal, not private, because EdgeSquadsReader in another file passes it as the item reader.
 */
internal object EdgeSquadReader : Lambda<Squad>(1),
    `ViewDataBinding$4` {
  public override fun invoke(reader: Any?): Any? = invoke(reader as `RatingCompat$StarStyle`)

  public fun invoke(reader: `RatingCompat$StarStyle`): Squad = Squad.invoke(reader)
}
