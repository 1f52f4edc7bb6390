/*
 * Adapts GPoll's companion invoke to Apollo's ResponseFieldMapper interface, so a reader maps
 * straight to a GPoll.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GPollCompanionMapper : ResponseFieldMapper<GPoll> {
  override fun map(responseReader: ResponseReader): GPoll = GPoll.invoke(responseReader)
}
