/*
 * Reads one element of a cover picture list: readObject opens the element as an object, and
 * DeletedProfileQueryUserCoverPicItemReader builds the CoverPic.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeletedProfileQueryUserCoverPicReader : (ResponseReader.ListItemReader) ->
    DeletedProfileQuery.CoverPic {
  public override fun invoke(reader: ResponseReader.ListItemReader): DeletedProfileQuery.CoverPic =
      reader.readObject(DeletedProfileQueryUserCoverPicItemReader) as
      DeletedProfileQuery.CoverPic
}
