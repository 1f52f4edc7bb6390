/*
 * Wraps NetworkInMatchQuery.ProfilePic.invoke as a ResponseFieldMapper and returns the ProfilePic
 * read from the response reader as Any.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NetworkInMatchQueryProfilePicCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NetworkInMatchQuery.ProfilePic.invoke(responseReader)
}
