package com.dorvero.ng.enums

/** Whether an ad break may show the same campaign twice in a row. */
enum class AdBreakRecurrence {
    CONSEQUTIVE_CAMPAIGN_REPEAT_ALLOWED,
    CONSEQUTIVE_CAMPAIGN_REPEAT_NOT_ALLOWED
}
