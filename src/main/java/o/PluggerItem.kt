package o

/** An item kept in the plugger's database: the token it belongs to, the filter it is found by, and its JSON. */
data class PluggerItem(val token: String, val filter: String, val payload: String)
