/*
 * Wraps ProfileQuery.Tag parsing as a ResponseFieldMapper, handing each reader to
 * ProfileQuery.Tag.invoke and adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class TagMapper : ResponseFieldMapper<ProfileQuery.Tag> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.Tag =
      ProfileQuery.Tag.invoke(responseReader)
}
