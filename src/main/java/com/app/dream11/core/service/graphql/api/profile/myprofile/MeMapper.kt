/*
 * Maps a response reader to the query's Me type through its constructor; DataMeReader does the
 * same construction as a plain function.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeMapper : ResponseFieldMapper<CareerStatsMyProfileQuery.Me> {
  override fun map(reader: ResponseReader): CareerStatsMyProfileQuery.Me = CareerStatsMyProfileQuery.Me(reader)
}
