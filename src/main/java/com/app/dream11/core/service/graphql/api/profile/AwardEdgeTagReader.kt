/*
 * Wraps ProfileQuery.Tag.invoke as a reusable function object that builds one Tag from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object AwardEdgeTagReader : (ResponseReader) -> ProfileQuery.Tag {
  public override fun invoke(reader: ResponseReader): ProfileQuery.Tag =
      ProfileQuery.Tag.invoke(reader)
}
