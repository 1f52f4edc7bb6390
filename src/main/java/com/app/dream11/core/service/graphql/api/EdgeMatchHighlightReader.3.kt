package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.MatchHighlight
import kotlin.jvm.internal.Lambda

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

private object EdgeMatchHighlightReader : Lambda<MatchHighlight>(1),
    `ViewDataBinding$4` {
  /**
   * Untyped entry point: a null or wrongly typed reader throws here, not in MatchHighlight.invoke.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as `RatingCompat$StarStyle`)

  public fun invoke(reader: `RatingCompat$StarStyle`): MatchHighlight = MatchHighlight.invoke(reader)
}
