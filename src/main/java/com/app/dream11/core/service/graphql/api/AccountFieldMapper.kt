/*
 * Lets Apollo map a response object to SideNavQuery.Account by passing the reader unchanged to
 * Account's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AccountFieldMapper : ResponseFieldMapper<SideNavQuery.Account> {
  override fun map(responseReader: ResponseReader): SideNavQuery.Account =
      SideNavQuery.Account.invoke(responseReader)
}
