/*
 * A reader function that builds one ContestBasicDetailsQuery.Contest from a ResponseReader by
 * delegating straight to the Contest factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestBasicDetailsDataContestReader : Function1<ResponseReader, ContestBasicDetailsQuery.Contest> {
  override fun invoke(reader: ResponseReader): ContestBasicDetailsQuery.Contest =
      ContestBasicDetailsQuery.Contest.invoke(reader)
}
