/*
 * Parses a SkillScoreTotal by passing the reader positioned on it to SkillScoreTotal's invoke; it
 * takes a plain ResponseReader, not a list item reader.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.SkillScoreTotal
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeSkillScoreTotalReader : Function1<ResponseReader, SkillScoreTotal> {
  override fun invoke(reader: ResponseReader): SkillScoreTotal = SkillScoreTotal.invoke(reader)
}
