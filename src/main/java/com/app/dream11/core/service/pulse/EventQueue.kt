/*
 * Buffers events in a bounded blocking queue and passes them to the Dispatcher on background
 * threads. Producers call addEvent under the write lock. startDispatcherThread sets up a scheduler
 * and a consumer thread; the consumer takes events and submits dispatch calls to a single-thread
 * executor. last_run follows the latest event time or check time, and the scheduler calls check
 * only after schedulerTimer seconds with no such activity. deactivateQueue stops intake, and the
 * scheduler then shuts itself down.
 */
package com.app.dream11.core.service.pulse

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.CrashlyticsWrapper
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock

class EventQueue private constructor(limit: Int, private val dispatcher: Dispatcher?) {
  private val queue: BlockingQueue<Event>
  @Volatile
  private var last_run: Long = 0
  private val dispatcherExecutor: ExecutorService = Executors.newSingleThreadExecutor()
  private val schedulerTimer: Int
  private var is_queue_active: Boolean = false
  private val lock: ReentrantReadWriteLock
  private val readLock: ReentrantReadWriteLock.ReadLock
  private val writeLock: ReentrantReadWriteLock.WriteLock


  init {
    // Capacity equals the config limit, and a limit of zero or less makes LinkedBlockingQueue
    // throw IllegalArgumentException.
    this.queue = LinkedBlockingQueue(limit)
    // Scheduled queue dispatch, in absence of events
    this.schedulerTimer = Integer.parseInt(
      ServiceFactory.getInstance()
        .experimentServices
        .get()
        .experiments()
        .getString("google_pub_sub_poc", "schedulerTimer", false))
    this.is_queue_active = true
    this.lock = ReentrantReadWriteLock()
    this.readLock = lock.readLock()
    this.writeLock = lock.writeLock()
  }

  val limit: Int
    get() = Companion.limit

  @Throws(InterruptedException::class)
  fun addEvent(event: Event) {
    try {
      writeLock.lock()
      // Events over the limit are dropped rather than blocking: with limit 3 and three queued
      // events, a fourth is ignored. Because of the size check, put does not wait.
      if (is_queue_active && queue.size < limit) {
        queue.put(event)
      }
    } catch (e: Exception) {
      CrashlyticsWrapper.logException(e)
    } finally {
      writeLock.unlock()
    }
  }

  val isQueueActive: Boolean
    get() {
      try {
        readLock.lock()
        return is_queue_active
      } finally {
        readLock.unlock()
      }
    }

  fun deactivateQueue() {
    try {
      writeLock.lock()
      is_queue_active = false
      // Drops events that were not yet taken; later addEvent calls add nothing, and the scheduler
      // shuts down on its next tick.
      queue.clear()
    } catch (e: Exception) {
      CrashlyticsWrapper.logException(e)
    } finally {
      writeLock.unlock()
    }
  }

  private fun startConsumption() {
    // Daemon threads do not keep the process alive.
    val dispatcherScheduler = Executors.newSingleThreadScheduledExecutor { r ->
      Thread(r).apply { isDaemon = true }
    }
    val dispatchCheckRunnable = Runnable {
      if (!isQueueActive) {
        dispatcherScheduler.shutdown()
        return@Runnable
      }
      val currentTime = System.currentTimeMillis()
      // With schedulerTimer 30, check runs only when more than 30,000 ms have passed since
      // last_run; each taken event's eventTime moves last_run forward.
      if (currentTime - last_run > schedulerTimer * 1000L) {
        dispatcherExecutor.submit {
          dispatcher?.check() }
        // Math.max keeps last_run from going backwards when the consumer has already set a later
        // value.
        synchronized(this) { last_run = Math.max(last_run, currentTime) }
      }
    }
    val timer = schedulerTimer.toLong()
    // The first check comes after timer seconds, and each later one comes timer seconds after the
    // previous run ends.
    dispatcherScheduler.scheduleWithFixedDelay(
      dispatchCheckRunnable,
      timer,
      timer,
      TimeUnit.SECONDS)
    reusableThread.start()
  }

  /**
   * Each access builds a new, unstarted thread.
   */
  private val reusableThread: Thread
    get() {
      val thread = Thread {
        try {
          while (isQueueActive) {
            // Blocks until an event is available.
            val event = queue.take()
            // A null eventTime counts as 0, which leaves a non-negative last_run unchanged.
            synchronized(this) { last_run = Math.max(last_run, event.eventTime?.toLong() ?: 0L) }
            // The single-thread executor runs dispatch and check calls one at a time, in the order
            // they were submitted.
            dispatcherExecutor.submit { dispatcher?.dispatch(event) }
          }
        } catch (e: InterruptedException) {
          // Restores the interrupt flag and ends the consumer loop.
          Thread.currentThread().interrupt()
        }
      }
      thread.name = "Pulse EventQueue Consumer"
      thread.isDaemon = true
      return thread
    }

  fun startDispatcherThread() {
    try {
      // Setup runs on its own short-lived thread. Each call starts another scheduler and another
      // consumer.
      val subscriber = Thread { startConsumption() }
      subscriber.name = "Queue subscriber thread"
      subscriber.isDaemon = true
      subscriber.start()
    } catch (e: Throwable) {
      CrashlyticsWrapper.logException(e)
    }
  }

  companion object {
    private var instance: EventQueue? = null
    private val limit: Int

    init {
      // Read once, when the companion is first initialized, and passed to the constructor as the
      // queue capacity.
      limit =
        Integer.parseInt(
          ServiceFactory.getInstance()
            .experimentServices
            .get()
            .experiments()
            .getString("google_pub_sub_poc", "queueSizeDefault", false))
    }

    @JvmStatic
    fun getInstance(): EventQueue? {
      if (instance == null) {
        synchronized(EventQueue::class.java) {
          if (instance == null) {
            instance = EventQueue(limit, Dispatcher.getInstance())
          }
        }
      }
      return instance
    }
  }
}
