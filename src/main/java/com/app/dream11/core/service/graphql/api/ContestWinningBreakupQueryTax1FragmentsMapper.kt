/*
 * Implements ResponseFieldMapper for Tax1.Fragments by passing the ResponseReader to
 * Tax1.Fragments.invoke and returning its result, with no state kept between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Tax1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTax1FragmentsMapper : ResponseFieldMapper<Tax1.Fragments> {
  public override fun map(responseReader: ResponseReader): Tax1.Fragments =
      Tax1.Fragments.invoke(responseReader)
}
