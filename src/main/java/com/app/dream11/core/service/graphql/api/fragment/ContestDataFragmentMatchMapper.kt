/*
 * ResponseFieldMapper for Match; map creates a Match by handing the response reader to the Match
 * constructor and adds no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Match
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentMatchMapper : ResponseFieldMapper<Match> {
    override fun map(responseReader: ResponseReader) = Match(
        responseReader
    )
}
