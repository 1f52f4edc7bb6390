/*
 * Lets Apollo map a response object to SideNavQuery.Loyalty by passing the reader unchanged to
 * Loyalty.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoyaltyFieldMapper : ResponseFieldMapper<SideNavQuery.Loyalty> {
  override fun map(responseReader: ResponseReader): SideNavQuery.Loyalty =
      SideNavQuery.Loyalty.invoke(responseReader)
}
