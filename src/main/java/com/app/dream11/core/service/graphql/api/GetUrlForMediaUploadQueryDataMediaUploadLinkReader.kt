/*
 * Function-object form of the upload-link reader: invoking it with a ResponseReader returns a
 * GetMediaUploadLink built from that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUrlForMediaUploadQueryDataMediaUploadLinkReader : Function1<ResponseReader,
    GetUrlForMediaUploadQuery.GetMediaUploadLink> {
  override operator fun invoke(reader: ResponseReader): GetUrlForMediaUploadQuery.GetMediaUploadLink =
      GetUrlForMediaUploadQuery.GetMediaUploadLink(reader)
}
