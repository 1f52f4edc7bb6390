package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; parsing is left to ProfileQuery.Tag.invoke.
 */
public class TagMapper : ResponseMapper<ProfileQuery.Tag> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.Tag =
      ProfileQuery.Tag.invoke(responseReader)
}
