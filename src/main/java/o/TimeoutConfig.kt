package o

/** A plugger request's time limit in ms (the whole call), used when enabled. */
class TimeoutConfig(val callTimeoutMillis: Long, val enable: Boolean)
