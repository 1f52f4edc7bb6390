/*
 * Apollo response-field mapper for UnReadImage; map passes the reader to UnReadImage.invoke and
 * returns that object unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.UnReadImage
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchUserNotificationsQueryUnReadImageCompanionMapper : ResponseFieldMapper<UnReadImage> {
  override fun map(responseReader: ResponseReader): UnReadImage = UnReadImage.invoke(responseReader)
}
