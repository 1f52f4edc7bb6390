/*
 * Lets Apollo parse the Me object by handing the ResponseReader straight to Me.invoke, with no
 * reading of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Me
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeResponseMapper : ResponseFieldMapper<Me?> {

  override fun map(responseReader: ResponseReader): Me? = Me.invoke(responseReader)
}
