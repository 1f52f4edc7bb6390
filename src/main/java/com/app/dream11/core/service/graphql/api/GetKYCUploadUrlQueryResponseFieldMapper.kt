/*
 * A second ResponseFieldMapper for GetKYCUploadUrlQuery.Data with the same body as
 * GetKYCUploadUrlQueryDataMapper: both forward to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetKYCUploadUrlQueryResponseFieldMapper : ResponseFieldMapper<GetKYCUploadUrlQuery.Data> {
  public override fun map(responseReader: ResponseReader): GetKYCUploadUrlQuery.Data =
      GetKYCUploadUrlQuery.Data.invoke(responseReader)
}
