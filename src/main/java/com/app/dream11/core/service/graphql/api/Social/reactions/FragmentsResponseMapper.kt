/*
 * Lets a ResponseFieldMapper caller read the Fragments of an Unreact result, leaving all field
 * parsing to Fragments.invoke on the same reader.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FragmentsResponseMapper : ResponseFieldMapper<UnreactOnPostMutation.Unreact.Fragments> {
  override fun map(responseReader: ResponseReader): UnreactOnPostMutation.Unreact.Fragments =
    UnreactOnPostMutation.Unreact.Fragments.invoke(responseReader)
}
