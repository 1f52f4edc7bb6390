/*
 * Implements Apollo's ResponseFieldMapper for GOffer.Icon; map forwards the response reader to the
 * Icon constructor, which reads its fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GOffer$Icon$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GOffer.Icon> {
  override fun map(responseReader: ResponseReader): GOffer.Icon = GOffer.Icon(responseReader)
}
