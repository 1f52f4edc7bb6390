/*
 * Wraps the GetVerificationDetail reading constructor as a function object, usable wherever a
 * (ResponseReader) -> GetVerificationDetail function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.GetVerificationDetailsQuery.GetVerificationDetail

internal object GetVerificationDetailReader : Function1<ResponseReader, GetVerificationDetail> {
  public override fun invoke(reader: ResponseReader): GetVerificationDetail = GetVerificationDetail(reader)
}
