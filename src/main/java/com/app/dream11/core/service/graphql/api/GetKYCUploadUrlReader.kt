/*
 * Provides GetKYCUploadUrl.invoke as a Function1 object, for callers that take a reader function
 * instead of a ResponseFieldMapper instance.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetKYCUploadUrlQuery.GetKYCUploadUrl
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetKYCUploadUrlReader : Function1<ResponseReader, GetKYCUploadUrl> {
    public override fun invoke(reader: ResponseReader): GetKYCUploadUrl =
        GetKYCUploadUrl.invoke(reader)
}
