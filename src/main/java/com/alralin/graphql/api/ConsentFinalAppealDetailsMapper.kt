/*
 * Builds the FinalAppealDetails of GetSavedCardDetailQuery from a response reader by handing the
 * same reader to FinalAppealDetails.invoke, adding no reading of its own.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.FinalAppealDetails
import com.apollographql.apollo.api.internal.ResponseReader

internal object ConsentFinalAppealDetailsMapper : Function1<ResponseReader, FinalAppealDetails> {
  override operator fun invoke(reader: ResponseReader): FinalAppealDetails = FinalAppealDetails.invoke(reader)
}
