/*
 * ResponseFieldMapper for EntryFee whose map forwards the response reader to the EntryFee
 * constructor, leaving all field parsing to that class.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.EntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentEntryFeeMapper : ResponseFieldMapper<EntryFee> {
    override fun map(responseReader: ResponseReader) = EntryFee(
        responseReader
    )
}
