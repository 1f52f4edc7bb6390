/*
 * Describes one cache event through chainable setters and reuses instances through a small static
 * pool. The pool is a linked stack threaded through the next field and guarded by POOL_LOCK.
 * obtain pops the head, or builds a new instance when the stack is empty. recycle pushes the
 * instance back unless five are already pooled.
 */
package o;

import com.facebook.cache.common.CacheEventListener;

import java.io.IOException;

public class CacheEventBuilder {
	private static final Object POOL_LOCK = new Object();
	private static CacheEventBuilder pool;
	/**
	 * Number of instances on the pool stack; recycle stops adding once it reaches 5.
	 */
	private static int poolSize;


	private CacheEventListener.EvictionReason evictionReason;

	private IOException exception;

	private String cacheKey;

	private long cacheSize;

	private long itemSize;

	private CacheSource source;

	private long timestamp;

	private CacheEventBuilder next;

	public static CacheEventBuilder obtain() {
		synchronized (POOL_LOCK) {
			if (pool != null) {
				CacheEventBuilder result = pool;
				pool = result.next;
				// Cleared because recycle only overwrites next when the pool is non-empty, so a
				// stale link would otherwise survive the next push.
				result.next = null;
				poolSize--;
				return result;
			}
		}
		return new CacheEventBuilder();
	}

	private CacheEventBuilder() {
	}

	public CacheEventBuilder setSource(CacheSource source) {
		this.source = source;
		return this;
	}

	public CacheEventBuilder setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
		return this;
	}

	public CacheEventBuilder setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public CacheEventBuilder setCacheSize(long cacheSize) {
		this.cacheSize = cacheSize;
		return this;
	}

	public CacheEventBuilder setItemSize(long itemSize) {
		this.itemSize = itemSize;
		return this;
	}

	public CacheEventBuilder setException(IOException exception) {
		this.exception = exception;
		return this;
	}

	public CacheEventBuilder setEvictionReason(CacheEventListener.EvictionReason evictionReason) {
		this.evictionReason = evictionReason;
		return this;
	}

	public void recycle() {
		synchronized (POOL_LOCK) {
			if (poolSize < 5) {
				poolSize++;
				if (pool != null) {
					next = pool;
				}
				pool = this;
			}
		}
	}
}
