/*
 * Wraps ProfileQuery.Image.invoke as a reusable function object that builds one Image from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object AwardEdgeImageReader : (ResponseReader) -> ProfileQuery.Image {
  public override fun invoke(reader: ResponseReader): ProfileQuery.Image =
      ProfileQuery.Image.invoke(reader)
}
