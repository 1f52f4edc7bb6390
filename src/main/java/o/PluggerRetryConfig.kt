package o

/** A plugger request's retries: how many, their wait, and the HTTP codes that are never retried. */
class PluggerRetryConfig(val maxRetries: Int, val backoff: RetryDelay, val omittedCodes: Set<Int> = emptySet())
