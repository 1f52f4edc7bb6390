/*
 * Adapts UnreactOnPostMutation's Data parser to the ResponseFieldMapper interface, so a response
 * reader yields the mutation's data.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<UnreactOnPostMutation.Data> {
  override fun map(responseReader: ResponseReader): UnreactOnPostMutation.Data =
    UnreactOnPostMutation.Data.invoke(responseReader)
}
