/*
 * Adapts Tour's companion factory to Apollo's ResponseFieldMapper interface so that a Tour
 * fragment can be read from a response.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class TourResponseMapper:ResponseFieldMapper<MatchData.Tour> {

    override fun map(responseReader: ResponseReader): MatchData.Tour {
        return MatchData.Tour.Companion.invoke(responseReader)
    }

}
