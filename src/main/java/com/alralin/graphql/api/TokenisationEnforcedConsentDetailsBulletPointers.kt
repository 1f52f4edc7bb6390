/*
 * Function value that turns a ResponseReader.values into a String by returning its
 * InstrumentAction() result.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object TokenisationEnforcedConsentDetailsBulletPointers : (ResponseReader.values) -> String {
  override fun invoke(reader: ResponseReader.values): String = reader.InstrumentAction()
}
