/*
 * Wraps ProfileQuery.ProfilePic parsing as a ResponseFieldMapper; map forwards the ResponseReader
 * to ProfileQuery.ProfilePic.invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ProfilePicMapper : ResponseFieldMapper<ProfileQuery.ProfilePic> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.ProfilePic =
      ProfileQuery.ProfilePic.invoke(responseReader)
}
