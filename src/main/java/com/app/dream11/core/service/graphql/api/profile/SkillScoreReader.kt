/*
 * Builds a ProfileQuery.SkillScore by passing the reader straight to its constructor, which reads
 * its fields.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object SkillScoreReader : (ResponseReader) -> ProfileQuery.SkillScore {
  override fun invoke(reader: ResponseReader): ProfileQuery.SkillScore {
    return ProfileQuery.SkillScore(reader)
  }
}
