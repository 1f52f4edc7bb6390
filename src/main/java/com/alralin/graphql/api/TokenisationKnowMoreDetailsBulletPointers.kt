package com.alralin.graphql.api

import o.`RatingCompat$StarStyle` as StarStyle

/**
 * Returns whatever InstrumentAction gives; the result type is non-null String.
 */
object TokenisationKnowMoreDetailsBulletPointers : (StarStyle.values) -> String {
  override fun invoke(reader: StarStyle.values): String = reader.InstrumentAction()
}
