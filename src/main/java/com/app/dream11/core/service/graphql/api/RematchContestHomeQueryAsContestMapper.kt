/*
 * Implements Apollo's ResponseFieldMapper for AsContest by handing the given ResponseReader to
 * AsContest.invoke and returning the AsContest it produces.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.AsContest
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryAsContestMapper : ResponseFieldMapper<AsContest> {
  override fun map(responseReader: ResponseReader) =
      AsContest.invoke(responseReader)
}
