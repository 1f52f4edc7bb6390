/*
 * Top-level ResponseFieldMapper for GOffer: mapping is left entirely to the GOffer constructor
 * that takes the response reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GOffer$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GOffer> {
  override fun map(responseReader: ResponseReader): GOffer = GOffer(responseReader)
}
