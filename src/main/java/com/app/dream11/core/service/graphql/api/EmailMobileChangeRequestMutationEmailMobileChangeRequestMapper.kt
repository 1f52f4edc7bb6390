/*
 * Parses only the nested EmailMobileChangeRequest object of the mutation response. The reader
 * given to map goes unchanged to its invoke, so the field reading rules live there.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EmailMobileChangeRequestMutationEmailMobileChangeRequestMapper : ResponseFieldMapper<EmailMobileChangeRequestMutation.EmailMobileChangeRequest> {
    override fun map(responseReader: ResponseReader): EmailMobileChangeRequestMutation.EmailMobileChangeRequest {
        return EmailMobileChangeRequestMutation.EmailMobileChangeRequest.invoke(responseReader)
    }
}
