package com.alralin.commons.wallets

/** The first section that has a heading or sub-sections to show, if any. */
fun List<Section>?.findSection(): Section? =
    this?.firstOrNull { !it.heading.isNullOrEmpty() || !it.subSections.isNullOrEmpty() }
