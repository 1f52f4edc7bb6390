/*
 * Maps the upload-link object by passing the reader to the GetMediaUploadLink constructor; the
 * nullable type parameter is never produced here.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUrlForMediaUploadQueryMediaUploadLinkMapper :
    ResponseFieldMapper<GetUrlForMediaUploadQuery.GetMediaUploadLink?> {
  override fun map(responseReader: ResponseReader) =
      GetUrlForMediaUploadQuery.GetMediaUploadLink(responseReader)
}
