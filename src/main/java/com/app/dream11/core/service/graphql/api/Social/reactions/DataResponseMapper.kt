/*
 * Maps an UnreactOnPostMutation response to its Data by passing the reader straight to Data's
 * invoke, with no parsing of its own.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataResponseMapper : ResponseFieldMapper<UnreactOnPostMutation.Data> {
  override fun map(responseReader: ResponseReader): UnreactOnPostMutation.Data =
    UnreactOnPostMutation.Data.invoke(responseReader)
}
