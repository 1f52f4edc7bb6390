/*
 * ResponseFieldMapper for ValidBalance whose map passes the response reader to the ValidBalance
 * constructor, leaving every field read to that class.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.ValidBalance
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentValidBalanceMapper : ResponseFieldMapper<ValidBalance> {
    override fun map(responseReader: ResponseReader) = ValidBalance(
        responseReader
    )
}
