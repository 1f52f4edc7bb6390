package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; ProfileQuery.ProfilePic.invoke reads every field.
 */
public class ProfilePicMapper : ResponseMapper<ProfileQuery.ProfilePic> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.ProfilePic =
      ProfileQuery.ProfilePic.invoke(responseReader)
}
