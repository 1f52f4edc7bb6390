/*
 * Wraps ProfileQuery.SkillScore parsing as a ResponseFieldMapper; map forwards the reader to
 * ProfileQuery.SkillScore.invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SkillScoreMapper : ResponseFieldMapper<ProfileQuery.SkillScore> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.SkillScore =
      ProfileQuery.SkillScore.invoke(responseReader)
}
