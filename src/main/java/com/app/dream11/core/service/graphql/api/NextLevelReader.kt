/*
 * Singleton function form of NextLevel.invoke, taking a ResponseReader and returning the NextLevel
 * it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.NextLevel
import com.apollographql.apollo.api.internal.ResponseReader

internal object NextLevelReader : Function1<ResponseReader, NextLevel> {
  override fun invoke(reader: ResponseReader): NextLevel = NextLevel.invoke(reader)
}
