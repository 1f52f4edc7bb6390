/*
 * Lets Apollo build MarkFavContestMutation.Data through a ResponseFieldMapper by handing the
 * reader to the Data constructor, which reads the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MarkFavContestMutation.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MarkFavContestMutationDataCompanionMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
