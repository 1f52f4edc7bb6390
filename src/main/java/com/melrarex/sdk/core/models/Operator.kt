package com.melrarex.sdk.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The comparison of a rule's constraint, as the flag service writes it.
 */
@Serializable
enum class Operator {
    @SerialName("eq") Eq,
    @SerialName("neq") Neq,
    @SerialName("lt") Lt,
    @SerialName("lte") LTE,
    @SerialName("gt") Gt,
    @SerialName("gte") Gte,
    @SerialName("in") In,
    @SerialName("ct") Ct
}
