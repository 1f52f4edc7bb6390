package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Tax
import o.addCancellable
import o.removeCancellable

/**
 * Builds a Tax by delegating the whole reader to Tax.invoke.
 */
public class ContestWinningBreakupQueryTaxMapper : addCancellable<Tax> {
  public override fun map(responseReader: removeCancellable): Tax = Tax.invoke(responseReader)
}
