/*
 * Implements ResponseFieldMapper for Tax, returning the Tax that Tax.invoke builds from the given
 * ResponseReader, with no added checks.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Tax
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTaxMapper : ResponseFieldMapper<Tax> {
  public override fun map(responseReader: ResponseReader): Tax = Tax.invoke(responseReader)
}
