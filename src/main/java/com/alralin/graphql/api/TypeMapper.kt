/*
 * Builds the Type of GetSavedCardDetailQuery from a response reader by passing it unchanged to
 * Type.invoke.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.Type
import com.apollographql.apollo.api.internal.ResponseReader

internal object TypeMapper : Function1<ResponseReader, Type> {
  override operator fun invoke(reader: ResponseReader): Type = Type.invoke(reader)
}
