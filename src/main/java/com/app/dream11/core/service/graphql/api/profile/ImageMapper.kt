package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; all Image parsing lives in ProfileQuery.Image.invoke.
 */
public class ImageMapper : ResponseMapper<ProfileQuery.Image> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.Image =
      ProfileQuery.Image.invoke(responseReader)
}
