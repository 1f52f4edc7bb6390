package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of the officialTick list as an object.
internal object UserOfficialTickFieldReader : Function1<ResponseReader.ListItemReader,
        UserInfoQuery.OfficialTick> {
  override
      /**
       * If readObject returns null, the non-null cast throws instead of returning null.
       */
      fun invoke(p1: ResponseReader.ListItemReader): UserInfoQuery.OfficialTick = p1.readObject(UserOfficialTickReader) as UserInfoQuery.OfficialTick
}
