/*
 * ResponseFieldMapper for Msg that forwards the response reader to the Msg constructor, leaving
 * every field read to that class.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Msg
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentMsgMapper : ResponseFieldMapper<Msg> {
    override fun map(responseReader: ResponseReader) = Msg(
        responseReader
    )
}
