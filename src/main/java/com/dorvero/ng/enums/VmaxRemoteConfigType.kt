package com.dorvero.ng.enums

/** How the remote-ads filter of a request is bounded: not at all, by a maximum, or by a count. */
enum class VmaxRemoteConfigType {
    DEFAULT,
    MAX,
    COUNT
}
