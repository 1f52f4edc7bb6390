package com.app.dream11.contest

/** How a section's contests are sorted (a flow may carry one as "sortType"); none is named in the tree. */
enum class ContestSectionDetailsSortType
