/*
 * Wraps ContestListForGroupQuery.Contest.Fragments.invoke as a ResponseFieldMapper, letting
 * Apollo's reading code build a Contest's Fragments value from the ResponseReader it is handed,
 * with no state of its own.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_Contest_Fragments_Companion_Mapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.Contest.Fragments> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Contest.Fragments = ContestListForGroupQuery.Contest.Fragments.invoke(responseReader)
}
