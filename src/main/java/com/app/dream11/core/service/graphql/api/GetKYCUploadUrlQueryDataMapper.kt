/*
 * Builds GetKYCUploadUrlQuery.Data from a ResponseReader by forwarding to Data.invoke, which
 * parses the query's top-level result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetKYCUploadUrlQueryDataMapper : ResponseFieldMapper<GetKYCUploadUrlQuery.Data> {
  public override fun map(responseReader: ResponseReader): GetKYCUploadUrlQuery.Data =
      GetKYCUploadUrlQuery.Data.invoke(responseReader)
}
