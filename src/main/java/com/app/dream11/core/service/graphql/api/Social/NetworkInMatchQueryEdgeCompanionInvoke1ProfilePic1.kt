/*
 * Reads one ProfilePic list element: readObject on the list-item reader passes an object reader to
 * the Lambda1 object, and that object builds the ProfilePic from it.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseReader

internal object NetworkInMatchQueryEdgeCompanionInvoke1ProfilePic1 : Function1<ResponseReader.ListItemReader,
    NetworkInMatchQuery.ProfilePic> {
  override fun invoke(reader: ResponseReader.ListItemReader): NetworkInMatchQuery.ProfilePic =
      reader.readObject(NetworkInMatchQueryEdgeCompanionInvoke1ProfilePic1Lambda1)
}
