/*
 * Function value returning the String from InstrumentAction() on the given ResponseReader.values,
 * unchanged.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object TokenisationEnforcedConsentDetailsLongMessages : (ResponseReader.values) -> String {
  override fun invoke(reader: ResponseReader.values): String = reader.InstrumentAction()
}
