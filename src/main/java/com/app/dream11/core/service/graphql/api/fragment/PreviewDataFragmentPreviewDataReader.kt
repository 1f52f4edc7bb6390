/*
 * Exposes PreviewData parsing as a plain function value, so code expecting a (ResponseReader) ->
 * PreviewData lambda can pass this singleton instead.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PreviewDataFragmentPreviewDataReader : Function1<ResponseReader,
    PreviewDataFragment.PreviewData> {
  public override operator fun invoke(reader: ResponseReader): PreviewDataFragment.PreviewData =
      PreviewDataFragment.PreviewData.invoke(reader)
}
