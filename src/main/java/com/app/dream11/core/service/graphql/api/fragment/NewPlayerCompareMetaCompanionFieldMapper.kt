/*
 * Maps a whole response reader to a NewPlayerCompareMeta by calling its invoke, so Apollo parses
 * the fragment through the ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NewPlayerCompareMetaCompanionFieldMapper : ResponseFieldMapper<NewPlayerCompareMeta> {
  public override fun `map`(responseReader: ResponseReader): NewPlayerCompareMeta =
      NewPlayerCompareMeta.invoke(responseReader)
}
