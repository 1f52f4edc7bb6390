/*
 * Implements ResponseFieldMapper for the Unreact object, so a caller holding a mapper gets an
 * Unreact built from the reader it supplies.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class UnreactResponseMapper : ResponseFieldMapper<UnreactOnPostMutation.Unreact> {
  override fun map(responseReader: ResponseReader): UnreactOnPostMutation.Unreact =
    UnreactOnPostMutation.Unreact.invoke(responseReader)
}
