/*
 * Wraps SkillInfo.invoke as a function object, which PlayerPreviewQuerySkillInfoFieldReader uses
 * as the object parser for SkillInfo list items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.SkillInfo

object PlayerPreviewQuerySkillInfoReader : Function1<@JvmSuppressWildcards ResponseReader,
    SkillInfo> {
  override fun invoke(reader: ResponseReader): SkillInfo = SkillInfo.invoke(reader)
}
