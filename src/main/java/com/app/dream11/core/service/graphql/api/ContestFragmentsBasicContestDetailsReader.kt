/*
 * Singleton function object that parses a BasicContestDetails fragment by handing the response
 * reader straight to that fragment's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.BasicContestDetails

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestFragmentsBasicContestDetailsReader :
      (ResponseReader) -> BasicContestDetails {
  override fun invoke(reader: ResponseReader): BasicContestDetails = BasicContestDetails.invoke(reader)
}
