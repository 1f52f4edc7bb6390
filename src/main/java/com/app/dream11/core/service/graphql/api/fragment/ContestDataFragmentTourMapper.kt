/*
 * ResponseFieldMapper for Tour that builds a Tour by passing the response reader to its
 * constructor and adds no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Tour
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentTourMapper : ResponseFieldMapper<Tour> {
    override fun map(responseReader: ResponseReader) = Tour(
        responseReader
    )
}
