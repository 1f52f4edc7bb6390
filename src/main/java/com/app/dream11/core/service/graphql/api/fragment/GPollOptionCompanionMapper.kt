/*
 * Adapts GPoll.Option's companion invoke to Apollo's ResponseFieldMapper, letting Apollo turn one
 * option's response reader into an Option.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GPollOptionCompanionMapper : ResponseFieldMapper<GPoll.Option> {
  override fun map(responseReader: ResponseReader): GPoll.Option = GPoll.Option.invoke(responseReader)
}
