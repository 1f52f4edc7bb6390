/*
 * Top-level ResponseFieldMapper for ContestDataFragment that passes the response reader to the
 * ContestDataFragment constructor to build the whole fragment.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentMapper : ResponseFieldMapper<ContestDataFragment> {
    override fun map(responseReader: ResponseReader) = ContestDataFragment(
        responseReader
    )
}
