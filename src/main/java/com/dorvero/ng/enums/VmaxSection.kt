package com.dorvero.ng.enums

/** Section categories an app may name for its ad requests (the app names its own; none are predefined here). */
enum class VmaxSection(private val section: String) {
    ;

    fun getSection(): String = section
}
