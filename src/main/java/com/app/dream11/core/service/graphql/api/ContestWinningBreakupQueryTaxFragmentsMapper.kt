/*
 * Implements ResponseFieldMapper for Tax.Fragments by passing the ResponseReader to
 * Tax.Fragments.invoke and returning its result unchanged, with no state kept.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Tax
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTaxFragmentsMapper : ResponseFieldMapper<Tax.Fragments> {
  public override fun map(responseReader: ResponseReader): Tax.Fragments =
      Tax.Fragments.invoke(responseReader)
}
