/*
 * Wraps EmailMobileChangeRequestMutation.EmailMobileChangeRequest.invoke as a function object, so
 * a ResponseReader can be turned into that nested type wherever a lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object EmailMobileChangeRequestMutationDataEmailMobileChangeRequest : (ResponseReader) -> EmailMobileChangeRequestMutation.EmailMobileChangeRequest {
    override fun invoke(reader: ResponseReader): EmailMobileChangeRequestMutation.EmailMobileChangeRequest {
        return EmailMobileChangeRequestMutation.EmailMobileChangeRequest.invoke(reader)
    }
}
