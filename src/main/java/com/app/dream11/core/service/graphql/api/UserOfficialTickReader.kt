/*
 * Wraps OfficialTick parsing as a function object that reads one OfficialTick from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserOfficialTickReader : Function1<ResponseReader, UserInfoQuery.OfficialTick> {
  override
      fun invoke(p1: ResponseReader): UserInfoQuery.OfficialTick = UserInfoQuery.OfficialTick.invoke(p1)
}
