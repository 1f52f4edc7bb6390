/*
 * Implements Apollo's ResponseFieldMapper so that a ResponseReader positioned on one
 * verification-detail object becomes a GetVerificationDetail through that class's reading
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.GetVerificationDetailsQuery.GetVerificationDetail

class GetVerificationDetailMapper : ResponseFieldMapper<GetVerificationDetail> {
  public override fun map(responseReader: ResponseReader): GetVerificationDetail = GetVerificationDetail(responseReader)
}
