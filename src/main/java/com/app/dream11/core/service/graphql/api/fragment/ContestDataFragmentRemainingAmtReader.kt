/*
 * Function object that reads a RemainingAmt by passing the given ResponseReader straight to the
 * RemainingAmt constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.RemainingAmt
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentRemainingAmtReader : Function1<ResponseReader, RemainingAmt> {
  override fun invoke(reader: ResponseReader): RemainingAmt = RemainingAmt(reader)
}
