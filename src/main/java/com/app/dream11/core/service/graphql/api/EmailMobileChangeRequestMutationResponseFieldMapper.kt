/*
 * Builds EmailMobileChangeRequestMutation.Data from a ResponseReader the same way
 * EmailMobileChangeRequestMutationDataMapper does, by delegating to Data.invoke with no extra
 * handling.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EmailMobileChangeRequestMutationResponseFieldMapper : ResponseFieldMapper<EmailMobileChangeRequestMutation.Data> {
    override fun map(responseReader: ResponseReader): EmailMobileChangeRequestMutation.Data {
        return EmailMobileChangeRequestMutation.Data.invoke(responseReader)
    }
}
