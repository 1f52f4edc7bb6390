/*
 * ResponseFieldMapper that produces an Amount by giving the response reader to Amount's
 * constructor; unlike the function-object Amount reader, callers need an instance.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Amount
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentAmountMapper : ResponseFieldMapper<Amount> {
    override fun map(responseReader: ResponseReader) = Amount(
        responseReader
    )
}
