package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; reads nothing itself and defers to ProfileQuery.CoverPic.invoke.
 */
public class CoverPicMapper : ResponseMapper<ProfileQuery.CoverPic> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.CoverPic =
      ProfileQuery.CoverPic.invoke(responseReader)
}
