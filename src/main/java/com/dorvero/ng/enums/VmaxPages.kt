package com.dorvero.ng.enums

/** Page categories an app may name for its ad requests (the app names its own; none are predefined here). */
class VmaxPages {
    enum class VmaxPage(private val page: String) {
        ;

        fun getPage(): String = page
    }
}
