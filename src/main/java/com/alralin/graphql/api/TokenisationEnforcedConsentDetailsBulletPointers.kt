package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Same body as the LongMessages mappers; behaviour depends solely on InstrumentAction.
 */
object TokenisationEnforcedConsentDetailsBulletPointers : (StarStyle.values) -> String {
  override fun invoke(reader: StarStyle.values): String = reader.InstrumentAction()
}
