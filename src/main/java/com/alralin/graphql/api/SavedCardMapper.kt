/*
 * Builds the SavedCard of GetSavedCardDetailQuery from a response reader by handing the same
 * reader to SavedCard.invoke.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.SavedCard
import com.apollographql.apollo.api.internal.ResponseReader

internal object SavedCardMapper : Function1<ResponseReader, SavedCard> {
  override operator fun invoke(reader: ResponseReader): SavedCard = SavedCard.invoke(reader)
}
