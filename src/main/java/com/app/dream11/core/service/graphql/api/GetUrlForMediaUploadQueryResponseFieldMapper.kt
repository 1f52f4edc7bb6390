/*
 * Maps the root media-upload response into Data by giving the reader to its constructor, just as
 * GetUrlForMediaUploadQueryDataMapper does.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUrlForMediaUploadQueryResponseFieldMapper : ResponseFieldMapper<GetUrlForMediaUploadQuery.Data?> {
  override fun map(responseReader: ResponseReader) = GetUrlForMediaUploadQuery.Data(responseReader)
}
