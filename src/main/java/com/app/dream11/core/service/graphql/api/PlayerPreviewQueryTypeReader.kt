/*
 * Wraps Type.invoke as a function object, so a Type can be parsed where a (ResponseReader) -> Type
 * function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.Type

object PlayerPreviewQueryTypeReader :
    Function1<@JvmSuppressWildcards ResponseReader, Type> {
  override fun invoke(reader: ResponseReader): Type = Type.invoke(reader)
}
