/*
 * Second ResponseFieldMapper for MarkFavContestMutation.Data that behaves like the companion
 * mapper, because the Data constructor performs all the reading.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MarkFavContestMutation.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MarkFavContestMutationResponseFieldMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
