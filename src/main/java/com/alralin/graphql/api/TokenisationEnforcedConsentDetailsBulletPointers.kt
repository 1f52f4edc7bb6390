package com.alralin.graphql.api

import o.`RatingCompat$StarStyle` as StarStyle

/**
 * Same body as the LongMessages mappers; behaviour depends solely on InstrumentAction.
 */
object TokenisationEnforcedConsentDetailsBulletPointers : (StarStyle.values) -> String {
  override fun invoke(reader: StarStyle.values): String = reader.InstrumentAction()
}
