/*
 * ResponseFieldMapper that builds the query's top-level Data from the response reader by
 * delegating to Data's invoke, the same as DataResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.Data

class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
    }
}
