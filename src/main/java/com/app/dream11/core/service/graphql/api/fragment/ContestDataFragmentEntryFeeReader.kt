/*
 * Function object that builds an EntryFee from a ResponseReader by calling the EntryFee
 * constructor with it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.EntryFee
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentEntryFeeReader : Function1<ResponseReader, EntryFee> {
  override fun invoke(reader: ResponseReader): EntryFee = EntryFee(reader)
}
