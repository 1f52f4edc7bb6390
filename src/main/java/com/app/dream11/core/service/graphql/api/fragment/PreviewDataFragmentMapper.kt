/*
 * Adapts PreviewDataFragment to Apollo's ResponseFieldMapper interface; map passes the reader
 * unchanged to the fragment's invoke factory, which reads every field.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PreviewDataFragmentMapper : ResponseFieldMapper<PreviewDataFragment> {
  public override fun map(responseReader: ResponseReader): PreviewDataFragment =
      PreviewDataFragment.invoke(responseReader)
}
