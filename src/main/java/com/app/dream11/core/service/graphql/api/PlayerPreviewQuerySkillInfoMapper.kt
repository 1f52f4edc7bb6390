/*
 * A stateless ResponseFieldMapper for PlayerPreviewQuery.SkillInfo whose map passes the reader
 * straight to SkillInfo.invoke, which reads every field.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.SkillInfo

class PlayerPreviewQuerySkillInfoMapper : ResponseFieldMapper<SkillInfo> {
  override fun map(responseReader: ResponseReader): SkillInfo = SkillInfo.invoke(responseReader)
}
