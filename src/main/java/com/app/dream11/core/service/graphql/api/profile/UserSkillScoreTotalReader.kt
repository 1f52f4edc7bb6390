package com.app.dream11.core.service.graphql.api.profile

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

internal object UserSkillScoreTotalReader : `ViewDataBinding$4`<`RatingCompat$StarStyle`, MiniProfileQuery.SkillScoreTotal> {
  /**
   * All parsing is left to MiniProfileQuery.SkillScoreTotal; nothing is added here.
   */
  override operator fun invoke(reader: `RatingCompat$StarStyle`) =
      MiniProfileQuery.SkillScoreTotal.invoke(reader)
}
