package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Squad
import kotlin.jvm.internal.Lambda

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

private object EdgeSquadsReader : Lambda<Squad>(1),
    `ViewDataBinding$4` {
  /**
   * The cast target is the nested `RatingCompat$StarStyle`.values, not `RatingCompat$StarStyle`
   * itself.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as `RatingCompat$StarStyle`.values)

  /**
   * Parsing goes through EdgeSquadReader; a result that is not a Squad throws at the cast.
   */
  public fun invoke(reader: `RatingCompat$StarStyle`.values): Squad =
      reader.`$values`(EdgeSquadReader) as Squad
}
