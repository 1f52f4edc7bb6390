package o;

/**
 * CacheStats representing statistics for a cache.
 * 
 */
public final class CacheStats
{
	/**
	 * All fields are final, so an instance never changes after construction.
	 */
	private final long hitCount;
	private final long missCount;
	private final long loadSuccessCount;
	private final long loadExceptionCount;
	private final long totalLoadTime;
	private final long evictionCount;

	/**
	 * Constructs a new <code>CacheStats</code> instance with the given values.
	 * All values must be nonnegative.
	 * 
	 * @param hitCount
	 *            the number of cache hits
	 * @param missCount
	 *            the number of cache misses
	 * @param loadSuccessCount
	 *            the number of successful cache loads
	 * @param loadExceptionCount
	 *            the number of failed cache loads
	 * @param totalLoadTime
	 *            the total load time
	 * @param evictionCount
	 *            the number of evictions
	 */
	public CacheStats( long hitCount, long missCount, long loadSuccessCount,
			long loadExceptionCount, long totalLoadTime, long evictionCount )
	{
		// Every count must be nonnegative; all six are checked before any field is assigned.
		Checks.checkArgument( hitCount >= 0 );
		Checks.checkArgument( missCount >= 0 );
		Checks.checkArgument( loadSuccessCount >= 0 );
		Checks.checkArgument( loadExceptionCount >= 0 );
		Checks.checkArgument( totalLoadTime >= 0 );
		Checks.checkArgument( evictionCount >= 0 );

		this.hitCount = hitCount;
		this.missCount = missCount;
		this.loadSuccessCount = loadSuccessCount;
		this.loadExceptionCount = loadExceptionCount;
		this.totalLoadTime = totalLoadTime;
		this.evictionCount = evictionCount;
	}

	/**
	 * Returns the number of cache hits.
	 */
	public long hitCount()
	{
		return hitCount;
	}

	/**
	 * Returns the number of cache misses.
	 */
	public long missCount()
	{
		return missCount;
	}

	/**
	 * Returns the number of successful cache loads.
	 */
	public long loadSuccessCount()
	{
		return loadSuccessCount;
	}

	/**
	 * Returns the number of failed cache loads.
	 */
	public long loadExceptionCount()
	{
		return loadExceptionCount;
	}

	/**
	 * Returns the total load time.
	 */
	public long totalLoadTime()
	{
		return totalLoadTime;
	}

	/**
	 * Returns the number of evictions.
	 */
	public long evictionCount()
	{
		return evictionCount;
	}

	@Override
	public int hashCode()
	{
		// The hash covers the same six fields that equals compares, keeping the two consistent.
		return HashCodes.of( this.hitCount, this.missCount, this.loadSuccessCount,
				this.loadExceptionCount, this.totalLoadTime, this.evictionCount );
	}

	@Override
	public boolean equals( Object object )
	{
		// instanceof is false for null, so equals(null) returns false; the class is final, so
		// equality stays symmetric.
		if( object instanceof CacheStats )
		{
			CacheStats other = (CacheStats)object;
			return this.hitCount == other.hitCount && this.missCount == other.missCount
					&& this.loadSuccessCount == other.loadSuccessCount
					&& this.loadExceptionCount == other.loadExceptionCount
					&& this.totalLoadTime == other.totalLoadTime
					&& this.evictionCount == other.evictionCount;
		}
		return false;
	}

	@Override
	public String toString()
	{
		// All six fields appear by name, in constructor order.
		return DebugString.of( this ).add( "hitCount", hitCount ).add( "missCount", missCount )
				.add( "loadSuccessCount", loadSuccessCount ).add( "loadExceptionCount", loadExceptionCount )
				.add( "totalLoadTime", totalLoadTime ).add( "evictionCount", evictionCount ).toString();
	}
}
