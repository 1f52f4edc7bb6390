/*
 * Wraps CurrentLevel.invoke as a singleton function object, so it can be passed wherever a
 * ResponseReader-to-CurrentLevel function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.CurrentLevel
import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrentLevelReader : Function1<ResponseReader, CurrentLevel> {
  override fun invoke(reader: ResponseReader): CurrentLevel = CurrentLevel.invoke(reader)
}
