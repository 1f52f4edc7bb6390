/*
 * Reads one SkillInfo element of a list: readObject opens the nested object, and
 * PlayerPreviewQuerySkillInfoReader parses its fields through SkillInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.SkillInfo

object PlayerPreviewQuerySkillInfoFieldReader :
    Function1<@JvmSuppressWildcards ResponseReader.ListItemReader, SkillInfo> {
  override fun invoke(reader: ResponseReader.ListItemReader): SkillInfo =
      reader.readObject(PlayerPreviewQuerySkillInfoReader)
}
