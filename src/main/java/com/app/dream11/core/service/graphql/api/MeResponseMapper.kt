package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Me
import o.ResponseMapper
import o.ResponseReader

class MeResponseMapper : ResponseMapper<Me?> {

  /**
   * Reading is delegated to Me.invoke, so field changes belong there.
   */
  override fun map(responseReader: ResponseReader): Me? = Me.invoke(responseReader)
}
