/*
 * ResponseFieldMapper for EffectiveEntryFee; map passes the reader to the EffectiveEntryFee
 * constructor, the same construction the EffectiveEntryFee function-object reader performs.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.EffectiveEntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentEffectiveEntryFeeMapper : ResponseFieldMapper<EffectiveEntryFee> {
    override fun map(responseReader: ResponseReader) = EffectiveEntryFee(
        responseReader
    )
}
