/*
 * Maps a response reader to one ContestSectionDetailsQuery.ContestSection by delegating to
 * ContestSection.invoke; it is the ResponseFieldMapper form of that construction.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestSectionMapper:ResponseFieldMapper<ContestSectionDetailsQuery.ContestSection> {  
    override fun map(responseReader: ResponseReader): ContestSectionDetailsQuery.ContestSection {
        return ContestSectionDetailsQuery.ContestSection.invoke(responseReader)
    }
}
