package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

object BasicContestDetailsMapper: ResponseFieldMapper<BasicContestDetails> {
    override fun map(reader: ResponseReader): BasicContestDetails =
        BasicContestDetails.Companion.invoke(reader)
}
