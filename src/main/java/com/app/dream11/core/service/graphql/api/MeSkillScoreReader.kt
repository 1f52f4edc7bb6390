/*
 * Function object that reads SideNavQuery.SkillScore by passing the ResponseReader directly to
 * SkillScore.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeSkillScoreReader : Function1<ResponseReader, SideNavQuery.SkillScore> {
  override fun invoke(reader: ResponseReader): SideNavQuery.SkillScore =
      SideNavQuery.SkillScore.invoke(reader)
}
