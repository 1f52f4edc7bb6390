/*
 * Lets Apollo map a response object to SideNavQuery.SkillScore by passing the reader unchanged to
 * SkillScore.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SkillScoreFieldMapper : ResponseFieldMapper<SideNavQuery.SkillScore> {
  override fun map(responseReader: ResponseReader): SideNavQuery.SkillScore =
      SideNavQuery.SkillScore.invoke(responseReader)
}
