/*
 * Builds the query's Data result from a response reader through Data's constructor, the same
 * mapping that CareerStatsMyProfileQueryResponseFieldMapper performs.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<CareerStatsMyProfileQuery.Data> {
  override fun map(reader: ResponseReader): CareerStatsMyProfileQuery.Data = CareerStatsMyProfileQuery.Data(reader)
}
