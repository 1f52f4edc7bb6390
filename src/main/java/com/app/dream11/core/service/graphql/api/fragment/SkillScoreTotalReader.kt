/*
 * Function object that builds a SkillScoreTotal from a ResponseReader by calling that type's
 * companion invoke directly.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SkillScoreTotalReader : (ResponseReader) -> GRecommendedFriends.SkillScoreTotal {
  override fun invoke(reader: ResponseReader):
      GRecommendedFriends.SkillScoreTotal = GRecommendedFriends.SkillScoreTotal.invoke(reader)
}
