/*
 * Exposes SkillScore parsing as an Apollo ResponseFieldMapper; map passes the reader untouched to
 * SkillScore's companion invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DeletedProfileQuerySkillScoreMapper :
  ResponseFieldMapper<DeletedProfileQuery.SkillScore> {
  public override fun map(responseReader: ResponseReader): DeletedProfileQuery.SkillScore =
      DeletedProfileQuery.SkillScore.invoke(responseReader)
}
