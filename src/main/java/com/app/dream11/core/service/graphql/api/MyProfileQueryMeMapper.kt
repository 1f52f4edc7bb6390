/*
 * Implements ResponseFieldMapper for Me by passing the reader unchanged to Me.invoke and returning
 * its result.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Me
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyProfileQueryMeMapper : ResponseFieldMapper<Me> {
  override fun map(responseReader: ResponseReader): Me = Me.invoke(responseReader)
}
