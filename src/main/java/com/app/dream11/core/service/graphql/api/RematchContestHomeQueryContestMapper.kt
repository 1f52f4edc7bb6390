/*
 * Implements Apollo's ResponseFieldMapper for Contest by passing the given ResponseReader to
 * Contest.invoke and returning the Contest it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Contest
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryContestMapper : ResponseFieldMapper<Contest> {
  override fun map(responseReader: ResponseReader) =
      Contest.invoke(responseReader)
}
