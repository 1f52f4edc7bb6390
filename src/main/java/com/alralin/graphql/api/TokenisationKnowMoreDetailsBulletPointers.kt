package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Returns whatever InstrumentAction gives; the result type is non-null String.
 */
object TokenisationKnowMoreDetailsBulletPointers : (StarStyle.values) -> String {
  override fun invoke(reader: StarStyle.values): String = reader.InstrumentAction()
}
