package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.NextLevel
import o.ResponseReader

/**
 * Singleton Function1 that wraps NextLevel.invoke for passing as a reader function.
 */
internal object NextLevelReader : Function1<ResponseReader, NextLevel> {
  override fun invoke(reader: ResponseReader): NextLevel = NextLevel.invoke(reader)
}
