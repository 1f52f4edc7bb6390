/*
 * Reads one SkillInfo list element by calling readObject on the item reader with SkillInfo11,
 * which parses the nested object's fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1SkillInfo1 :
    Function1<ResponseReader.ListItemReader, RolewisePreviewQuery.SkillInfo> {
  override fun invoke(reader: ResponseReader.ListItemReader): RolewisePreviewQuery.SkillInfo =
      reader.readObject(RolewisePreviewQueryPlayerCompanionInvoke1SkillInfo11)
}
