/*
 * Builds the top-level Data result of the profile career-stats query from a response reader
 * through Data's constructor, the same mapping DataMapper performs.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CareerStatsMyProfileQueryResponseFieldMapper : ResponseFieldMapper<CareerStatsMyProfileQuery.Data> {
  override fun map(reader: ResponseReader): CareerStatsMyProfileQuery.Data = CareerStatsMyProfileQuery.Data(reader)
}
