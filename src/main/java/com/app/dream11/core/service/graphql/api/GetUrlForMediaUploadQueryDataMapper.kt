/*
 * Maps the media-upload query response into GetUrlForMediaUploadQuery.Data; the type allows null,
 * but this map always constructs a value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUrlForMediaUploadQueryDataMapper : ResponseFieldMapper<GetUrlForMediaUploadQuery.Data?> {
  override fun map(responseReader: ResponseReader) = GetUrlForMediaUploadQuery.Data(responseReader)
}
