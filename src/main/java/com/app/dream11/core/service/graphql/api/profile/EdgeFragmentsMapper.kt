/*
 * Adapts parsing of ProfileQuery.Edge.Fragments to ResponseFieldMapper; map forwards the reader to
 * the nested Fragments type's invoke and returns that value.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class EdgeFragmentsMapper : ResponseFieldMapper<ProfileQuery.Edge.Fragments> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.Edge.Fragments =
      ProfileQuery.Edge.Fragments.invoke(responseReader)
}
