/*
 * Serializes GetKYCUploadUrlQuery's only argument, sending KYCType through its rawValue so the
 * request carries a plain string rather than the Kotlin value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class GetKYCUploadUrlQueryVariablesMarshaller(
  private val query: GetKYCUploadUrlQuery,
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("KYCType", query.KYCType.rawValue)
  }
}
