package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.Type
import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Stateless singleton; all field reading happens in Type.invoke, not here.
 */
internal object TypeMapper : Function1<Reader, Type> {
  override operator fun invoke(reader: Reader): Type = Type.invoke(reader)
}
