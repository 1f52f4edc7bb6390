/*
 * Apollo response-field mapper for Image; map delegates to Image.invoke with the given reader and
 * adds no parsing of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Image
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchUserNotificationsQueryImageCompanionMapper : ResponseFieldMapper<Image> {
  override fun map(responseReader: ResponseReader): Image = Image.invoke(responseReader)
}
