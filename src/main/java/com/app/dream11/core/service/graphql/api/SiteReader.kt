package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Site
import kotlin.jvm.internal.Lambda

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

private object SiteReader : Lambda<Site>(1),
    `ViewDataBinding$4` {
  /**
   * A null or non-`RatingCompat$StarStyle` reader throws at this cast, before Site parsing begins.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as `RatingCompat$StarStyle`)

  public fun invoke(reader: `RatingCompat$StarStyle`): Site = Site.invoke(reader)
}
