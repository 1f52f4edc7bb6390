/*
 * Adapts MyMatchesCarouselBG parsing to Apollo's ResponseFieldMapper interface by handing the
 * reader straight to MyMatchesCarouselQuery.MyMatchesCarouselBG.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyMatchesCarouselBGMapper : ResponseFieldMapper<MyMatchesCarouselQuery.MyMatchesCarouselBG> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.MyMatchesCarouselBG = MyMatchesCarouselQuery.MyMatchesCarouselBG.invoke(responseReader)
}
