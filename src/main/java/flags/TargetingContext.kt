package flags

/**
 * Who a flag is evaluated for: the identifier that buckets them and the attributes the rules' constraints read.
 */
data class TargetingContext(val name: String, val values: Map<String, Any>)
