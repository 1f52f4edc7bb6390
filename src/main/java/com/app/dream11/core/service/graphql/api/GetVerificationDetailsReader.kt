/*
 * Reads one element of a verification-details list by opening it as an object and passing that
 * nested reader to GetVerificationDetailReader to parse its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.GetVerificationDetailsQuery.GetVerificationDetail

internal object GetVerificationDetailsReader : Function1<ResponseReader.ListItemReader, GetVerificationDetail?> {
  /**
   * The result is nullable because readObject on a list item returns null for a null element.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): GetVerificationDetail? = reader.readObject<GetVerificationDetail> {
        GetVerificationDetailReader(
      it
    )
    }
}
