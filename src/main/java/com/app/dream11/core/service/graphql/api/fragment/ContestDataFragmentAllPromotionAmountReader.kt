/*
 * Builds an Amount from a ResponseReader by handing the reader to Amount's constructor, packaged
 * as a function object for callers that take a reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Amount
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentAllPromotionAmountReader : Function1<ResponseReader, Amount> {
    override fun invoke(reader: ResponseReader): Amount = Amount(
        reader
    )
}
