/*
 * Function value whose String result is exactly what InstrumentAction() returns on the reader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object TokenisationKnowMoreDetailsLongMessages : (ResponseReader.values) -> String {
  override fun invoke(reader: ResponseReader.values): String = reader.InstrumentAction()
}
