/*
 * Function object that builds a SkillScore from a ResponseReader by delegating to SkillScore's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeletedProfileQueryUserSkillScoreReader : (ResponseReader) ->
    DeletedProfileQuery.SkillScore {
  public override fun invoke(reader: ResponseReader): DeletedProfileQuery.SkillScore =
      DeletedProfileQuery.SkillScore.invoke(reader)
}
