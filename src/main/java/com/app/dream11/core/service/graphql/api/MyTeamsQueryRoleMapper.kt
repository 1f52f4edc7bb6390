package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds Role from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryRoleMapper : addCancellable<MyTeamsQuery.Role> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Role =
      MyTeamsQuery.Role.invoke(responseReader)
}
