/*
 * Routes CleverTap events to React Native JavaScript through the device event emitter, holding
 * events marked bufferable in per-event queues. send queues a payload when that event's buffer
 * exists and is enabled, and emits it at once otherwise. flush drains one queue in arrival order
 * while holding that buffer's lock. stopBuffering makes later sends of that event emit directly.
 * Emitting needs setReactContext to have been called, or payloads are dropped.
 */
package o

import com.clevertap.react.CleverTapEvent
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.util.LinkedList
import java.util.Queue

object CleverTapEventBridge {
    class EventBuffer(var enabled: Boolean) {
        /**
         * The queue is created on first use; enqueue and flush also lock the buffer itself around
         * each access.
         */
        private val queue: Queue<Any?>
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                LinkedList()
            }

        fun enqueue(item: Any?) = this.queue
            .add(item)

        /**
         * remove() throws on an empty queue, so flush takes items only while size is above zero.
         */
        fun take(): Any? = this.queue
            .remove()

        fun size() = this.queue
            .size
    }

    private var reactContext: ReactContext? = null
    private var buffers: Map<CleverTapEvent, EventBuffer> = createBuffers()

    @JvmStatic
    fun setReactContext(context: ReactContext?) {
        this.reactContext = context
    }

    @JvmStatic
    fun stopBuffering(event: CleverTapEvent) {
        this.buffers[event]?.let {
            it.enabled = false
        }
    }

    @JvmStatic
    fun setBufferingEnabled(enabled: Boolean) {
        // Builds a fresh map, so payloads still queued in the old buffers are discarded and
        // earlier stopBuffering calls are undone.
        this.buffers = createBuffers(enabled)
    }

    @JvmStatic
    fun flush(event: CleverTapEvent) {
        this.buffers[event]?.also {
            synchronized(it) {
                // Because the lock is held for the whole drain, a concurrent enqueue waits until
                // the queue is empty.
                while (it.size() > 0) {
                    emit(event, it.take())
                }
            }
        }
    }

    @JvmStatic
    fun send(event: CleverTapEvent, payload: Any?) {
        val buffer: EventBuffer? = this.buffers[event]
        if (buffer != null && buffer.enabled) {
            enqueue(event, payload)
        } else {
            emit(event, payload)
        }
    }

    private fun enqueue(event: CleverTapEvent, payload: Any?) {
        this.buffers[event]?.let { synchronized(it) { it.enqueue(payload) } }
    }

    private fun emit(event: CleverTapEvent, payload: Any?) {
        // With no context the payload is lost, not put back into the buffer.
        val context = this.reactContext ?: return
        try {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(event.eventName, payload)
        } catch (t: Throwable) {
            // Failures while emitting are ignored
        }
    }

    /**
     * The default of true means bufferable events start out buffered.
     */
    private fun createBuffers(enabled: Boolean = true): Map<CleverTapEvent, EventBuffer> =
        CleverTapEvent.values()
            .filter {
                it.bufferable
            }
            .associateWith {
                EventBuffer(enabled)
            }
}
