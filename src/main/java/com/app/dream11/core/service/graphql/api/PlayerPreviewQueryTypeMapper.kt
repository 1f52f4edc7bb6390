/*
 * A stateless ResponseFieldMapper for PlayerPreviewQuery.Type that leaves all field reading to
 * Type.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.Type

class PlayerPreviewQueryTypeMapper : ResponseFieldMapper<Type> {
  override fun map(responseReader: ResponseReader): Type = Type.invoke(responseReader)
}
