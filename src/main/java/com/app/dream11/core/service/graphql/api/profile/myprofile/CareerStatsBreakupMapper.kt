/*
 * Maps a response reader to the query's own CareerStatsBreakup wrapper by passing the reader to
 * that type's constructor, which reads the fields itself.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CareerStatsBreakupMapper : ResponseFieldMapper<CareerStatsMyProfileQuery.CareerStatsBreakup> {
  override fun map(reader: ResponseReader): CareerStatsMyProfileQuery.CareerStatsBreakup =
      CareerStatsMyProfileQuery.CareerStatsBreakup(reader)
}
