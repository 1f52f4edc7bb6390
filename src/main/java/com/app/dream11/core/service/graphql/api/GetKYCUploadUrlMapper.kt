/*
 * Maps a response reader to the GetKYCUploadUrl object of GetKYCUploadUrlQuery through its invoke
 * factory; GetKYCUploadUrlReader makes the same call as a function value.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetKYCUploadUrlQuery.GetKYCUploadUrl
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetKYCUploadUrlMapper : ResponseFieldMapper<GetKYCUploadUrl> {
  public override fun map(responseReader: ResponseReader): GetKYCUploadUrl =
      GetKYCUploadUrl.invoke(responseReader)
}
