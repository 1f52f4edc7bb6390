package common

import com.app.dream11.contest.ContestItemVM
import com.app.dream11.core.service.graphql.api.ContestSectionDetailsQuery

/** A section's contests as loaded: the response's data and the contest cards made from it. */
class ContestSectionResult(
    @JvmField val data: ContestSectionDetailsQuery.Data,
    @JvmField val contests: List<ContestItemVM>,
)
