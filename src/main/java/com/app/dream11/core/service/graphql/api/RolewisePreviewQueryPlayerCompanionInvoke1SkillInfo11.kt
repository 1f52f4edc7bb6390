/*
 * Builds a SkillInfo from the reader of one nested object through SkillInfo.invoke. SkillInfo1
 * uses it as its readObject callback.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1SkillInfo11 :
    Function1<ResponseReader, RolewisePreviewQuery.SkillInfo> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.SkillInfo =
      RolewisePreviewQuery.SkillInfo.invoke(reader)
}
