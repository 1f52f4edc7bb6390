/*
 * Stateless function object that reads the Me entry of the query data by constructing Me from the
 * given reader.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMeReader : Function1<ResponseReader, CareerStatsMyProfileQuery.Me> {
  override fun invoke(reader: ResponseReader): CareerStatsMyProfileQuery.Me = CareerStatsMyProfileQuery.Me(reader)
}
