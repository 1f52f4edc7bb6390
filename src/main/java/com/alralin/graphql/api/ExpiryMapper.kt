package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.Expiry
import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Stateless singleton; reading is handed entirely to Expiry.invoke.
 */
internal object ExpiryMapper : Function1<Reader, Expiry> {
  override operator fun invoke(reader: Reader): Expiry = Expiry.invoke(reader)
}
