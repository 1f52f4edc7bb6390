/*
 * Response mapper for the whole EmailMobileChangeRequestMutation result: each map call passes its
 * reader straight to Data.invoke and returns the Data that call builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EmailMobileChangeRequestMutationDataMapper : ResponseFieldMapper<EmailMobileChangeRequestMutation.Data> {
    override fun map(responseReader: ResponseReader): EmailMobileChangeRequestMutation.Data {
        return EmailMobileChangeRequestMutation.Data.invoke(responseReader)
    }
}
