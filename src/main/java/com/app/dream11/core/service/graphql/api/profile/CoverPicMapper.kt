/*
 * Exposes ProfileQuery.CoverPic parsing through the ResponseFieldMapper interface by forwarding
 * the reader to ProfileQuery.CoverPic.invoke, keeping no fields between calls.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CoverPicMapper : ResponseFieldMapper<ProfileQuery.CoverPic> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.CoverPic =
      ProfileQuery.CoverPic.invoke(responseReader)
}
