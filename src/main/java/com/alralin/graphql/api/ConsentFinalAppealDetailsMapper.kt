package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.FinalAppealDetails
import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Stateless singleton; all field reading happens in FinalAppealDetails.invoke, not here.
 */
internal object ConsentFinalAppealDetailsMapper : Function1<Reader, FinalAppealDetails> {
  override operator fun invoke(reader: Reader): FinalAppealDetails = FinalAppealDetails.invoke(reader)
}
