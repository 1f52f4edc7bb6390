/*
 * Lets Apollo parse the nested PreviewData object through the ResponseFieldMapper interface; map
 * hands the reader straight to PreviewData's invoke factory, which does the field reading.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PreviewDataFragmentPreviewDataMapper : ResponseFieldMapper<PreviewDataFragment.PreviewData>
    {
  public override fun map(responseReader: ResponseReader): PreviewDataFragment.PreviewData =
      PreviewDataFragment.PreviewData.invoke(responseReader)
}
