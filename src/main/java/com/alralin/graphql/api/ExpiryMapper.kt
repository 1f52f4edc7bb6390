/*
 * Builds the Expiry of GetSavedCardDetailQuery by passing the response reader unchanged to
 * Expiry.invoke.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.Expiry
import com.apollographql.apollo.api.internal.ResponseReader

internal object ExpiryMapper : Function1<ResponseReader, Expiry> {
  override operator fun invoke(reader: ResponseReader): Expiry = Expiry.invoke(reader)
}
