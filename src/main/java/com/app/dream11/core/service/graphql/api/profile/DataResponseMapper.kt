/*
 * Maps the whole response to ProfileQuery.Data as a ResponseFieldMapper; the Data constructor
 * reads every field itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<ProfileQuery.Data> {
  override fun map(responseReader: ResponseReader): ProfileQuery.Data {
    return ProfileQuery.Data(responseReader)
  }
}
