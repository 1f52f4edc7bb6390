/*
 * Lets Artwork be read wherever Apollo expects a ResponseFieldMapper: map hands the reader to
 * Artwork's companion invoke and returns the result as Any?.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryArtworkCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = PromotionalMatchesQuery.Artwork.invoke(responseReader)
}
