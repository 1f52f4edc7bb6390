package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.SavedCard
import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Stateless singleton; reading is handed entirely to SavedCard.invoke.
 */
internal object SavedCardMapper : Function1<Reader, SavedCard> {
  override operator fun invoke(reader: Reader): SavedCard = SavedCard.invoke(reader)
}
