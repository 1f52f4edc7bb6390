package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Tour
import kotlin.jvm.internal.Lambda

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

private object EdgeTourReader : Lambda<Tour>(1),
    `ViewDataBinding$4` {
  /**
   * Untyped entry point: a null or wrongly typed reader throws at this cast.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as `RatingCompat$StarStyle`)

  public fun invoke(reader: `RatingCompat$StarStyle`): Tour = Tour.invoke(reader)
}
