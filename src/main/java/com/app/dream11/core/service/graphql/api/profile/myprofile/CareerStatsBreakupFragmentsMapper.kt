/*
 * Adapts Apollo's response-field mapper interface to the fragments holder of a career-stats
 * breakup by handing the reader straight to the Fragments constructor, which does all the parsing.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CareerStatsBreakupFragmentsMapper :
    ResponseFieldMapper<CareerStatsMyProfileQuery.CareerStatsBreakup.Fragments> {
  override fun map(reader: ResponseReader): CareerStatsMyProfileQuery.CareerStatsBreakup.Fragments =
      CareerStatsMyProfileQuery.CareerStatsBreakup.Fragments(reader)
}
