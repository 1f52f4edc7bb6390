/*
 * Wraps another ValueWriter and passes every call through to it, returning itself so calls can be
 * chained. The one exception is writeDeferred: the deferred value never reaches the delegate. It
 * is stored in a map under whatever key the delegate reports as current, and only a placeholder is
 * written. Callers read the captured values back through getEntries, so writeKey has to run before
 * writeDeferred if an entry is to be stored under the intended name.
 */
package o

import java.io.IOException

class CollectingValueWriter(private val delegate: ValueWriter) : ValueWriter {

    /**
     * Entries keep the order of their first write. A second deferred value under the same key
     * replaces the earlier value but keeps that key's original position.
     */
    private val collected: MutableMap<String, DeferredValue> = LinkedHashMap()

    /**
     * Returns the live map, not a copy, so a map already handed out will also show values captured
     * by later writeDeferred calls.
     */
    fun getEntries(): Map<String, DeferredValue> {
        return collected
    }

    @Throws(IOException::class)
    override fun flush(): CollectingValueWriter {
        delegate.flush()
        return this
    }

    @Throws(IOException::class)
    override fun scale(scale: Double): CollectingValueWriter {
        delegate.scale(scale)
        return this
    }

    @Throws(IOException::class)
    override fun resize(value: Int): CollectingValueWriter {
        delegate.resize(value)
        return this
    }

    @Throws(IOException::class)
    override fun begin(): CollectingValueWriter {
        delegate.begin()
        return this
    }

    @Throws(IOException::class)
    override fun writeKey(content: String): CollectingValueWriter {
        delegate.writeKey(content)
        return this
    }

    // The value is kept under the current key and a placeholder is written in its place.
    @Throws(IOException::class)
    override fun writeDeferred(value: DeferredValue): CollectingValueWriter {
        // The key is read from the delegate at this moment, so two deferred writes with no key
        // change in between share one entry, and the last value wins.
        collected[delegate.currentKey()] = value
        delegate.writePlaceholder()
        return this
    }

    @Throws(IOException::class)
    override fun end(): CollectingValueWriter {
        delegate.end()
        return this
    }

    @Throws(IOException::class)
    override fun writeString(propertyName: String): CollectingValueWriter {
        delegate.writeString(propertyName)
        return this
    }

    @Throws(IOException::class)
    override fun mark(): CollectingValueWriter {
        delegate.mark()
        return this
    }

    @Throws(IOException::class)
    override fun writeLong(value: Long): CollectingValueWriter {
        delegate.writeLong(value)
        return this
    }

    @Throws(IOException::class)
    override fun writeRaw(listener: RawValue): CollectingValueWriter {
        delegate.writeRaw(listener)
        return this
    }

    @Throws(IOException::class)
    override fun writeBoolean(enabled: Boolean): CollectingValueWriter {
        delegate.writeBoolean(enabled)
        return this
    }

    @Throws(IOException::class)
    override fun writePlaceholder(): CollectingValueWriter {
        delegate.writePlaceholder()
        return this
    }

    override fun currentKey(): String {
        return delegate.currentKey()
    }

    /**
     * Only the delegate is closed. Captured entries stay readable afterwards.
     */
    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

}
