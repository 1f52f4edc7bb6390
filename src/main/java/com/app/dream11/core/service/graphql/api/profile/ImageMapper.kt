/*
 * Wraps ProfileQuery.Image parsing as a ResponseFieldMapper; map hands the reader to
 * ProfileQuery.Image.invoke and returns that object unchanged.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ImageMapper : ResponseFieldMapper<ProfileQuery.Image> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.Image =
      ProfileQuery.Image.invoke(responseReader)
}
