package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds Role1 from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryRole1Mapper : addCancellable<MyTeamsQuery.Role1> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Role1 =
      MyTeamsQuery.Role1.invoke(responseReader)
}
