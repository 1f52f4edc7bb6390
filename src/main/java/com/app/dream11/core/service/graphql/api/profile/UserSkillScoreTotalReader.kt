/*
 * Builds the skill score total by passing the object's reader directly to the SkillScoreTotal
 * invoke factory.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object UserSkillScoreTotalReader : Function1<ResponseReader, MiniProfileQuery.SkillScoreTotal> {
  override operator fun invoke(reader: ResponseReader) =
      MiniProfileQuery.SkillScoreTotal.invoke(reader)
}
