package o

/** A plugger request's retries: how many, their wait, and the HTTP codes that are never retried. */
class getPivotCandidate(val maxRetries: Int, val backoff: RetryDelay, val omittedCodes: Set<Int> = emptySet())
