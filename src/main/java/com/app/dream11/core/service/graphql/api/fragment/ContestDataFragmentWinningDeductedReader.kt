/*
 * Function object that builds a WinningDeducted from the given ResponseReader and delegates all of
 * the work to the WinningDeducted constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.WinningDeducted
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentWinningDeductedReader : Function1<ResponseReader,
    WinningDeducted> {
  override fun invoke(reader: ResponseReader): WinningDeducted = WinningDeducted(reader)
}
