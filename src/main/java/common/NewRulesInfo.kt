package common

import java.io.Serializable

/** The rules that are new for a match, shown once on the create-team screen. */
class NewRulesInfo(val rules: List<String>) : Serializable
