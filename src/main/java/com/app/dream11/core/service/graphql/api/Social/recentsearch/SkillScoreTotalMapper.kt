/*
 * Adapts SkillScoreTotal parsing to Apollo's ResponseFieldMapper by delegating the response reader
 * to SkillScoreTotal's invoke, which builds the object.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.SkillScoreTotal
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SkillScoreTotalMapper : ResponseFieldMapper<SkillScoreTotal> {
  override fun map(responseReader: ResponseReader): SkillScoreTotal = SkillScoreTotal.invoke(responseReader)
}
