package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class MyTeamsQuerySiteMapper : addCancellable<MyTeamsQuery.Site> {
  /**
   * Builds Site from the reader through its invoke; the result may be null.
   */
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Site {
    return MyTeamsQuery.Site.invoke(responseReader)
  }
}
