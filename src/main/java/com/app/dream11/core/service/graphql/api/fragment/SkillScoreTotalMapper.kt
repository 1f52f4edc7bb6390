/*
 * Exposes SkillScoreTotal's companion invoke as an Apollo ResponseFieldMapper, so the parser can
 * build a SkillScoreTotal wherever a mapper object is required.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SkillScoreTotalMapper : ResponseFieldMapper<GRecommendedFriends.SkillScoreTotal> {
  override fun map(responseReader: ResponseReader): GRecommendedFriends.SkillScoreTotal {
    return GRecommendedFriends.SkillScoreTotal.invoke(responseReader)
  }
}
