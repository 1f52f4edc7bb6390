/*
 * Implements ResponseFieldMapper for Tax1, returning the Tax1 that Tax1.invoke builds from the
 * given ResponseReader, with no added checks.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Tax1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTax1Mapper : ResponseFieldMapper<Tax1> {
  public override fun map(responseReader: ResponseReader): Tax1 = Tax1.invoke(responseReader)
}
