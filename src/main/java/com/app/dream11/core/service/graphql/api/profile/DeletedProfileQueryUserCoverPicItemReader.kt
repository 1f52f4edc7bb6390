/*
 * Builds one CoverPic from a nested object's reader; DeletedProfileQueryUserCoverPicReader hands
 * it to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeletedProfileQueryUserCoverPicItemReader : (ResponseReader) ->
    DeletedProfileQuery.CoverPic {
  public override fun invoke(reader: ResponseReader): DeletedProfileQuery.CoverPic =
      DeletedProfileQuery.CoverPic.invoke(reader)
}
