package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Queues intents for a service in this app's own package, binding on demand and handing requests
 * over in order. Each request's task completes when handled, after 20 seconds, or when binding
 * fails.
 */
class IntentServiceConnection implements ServiceConnection {

  /** A queued intent whose task completes once it is handled or times out. */
  static class Request {

    final Intent intent;
    private final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

    Request(Intent intent) {
      this.intent = intent;
    }

    /**
     * The 20-second timer keeps a stalled service from holding the queue forever. Completing
     * earlier cancels the timer without interrupting it.
     */
    void startTimeout(ScheduledExecutorService executor) {
      // After the timeout, we should complete this task to enable the next in queue.
      ScheduledFuture<?> scheduledFuture = executor.schedule(() -> {
        intent.getAction();
        complete();
      }, 20 /* timeout */, TimeUnit.SECONDS);
      getTask().addOnCompleteListener(executor, unused -> {
        scheduledFuture.cancel(
            /* mayInterruptIfRunning=
         */ false);
      });
    }

    Task<Void> getTask() {
      return taskCompletionSource.getTask();
    }

    void complete() {
      // trySetResult ignores a second completion, so the timer and the handler can both call this.
      taskCompletionSource.trySetResult(null);
    }
  }

  // Used to queue the incoming Intents.
  private final Queue<Request> pendingRequests = new ArrayDeque<>();
  private final Intent serviceIntent;
  private final Context context;
  private final ScheduledExecutorService scheduledExecutor;
  private boolean binding = false;

  // Access is guarded by "this".
  private ServiceBinder service;

  IntentServiceConnection(Context context, String action) {
    this(context, action, createDefaultExecutor());
  }

  IntentServiceConnection(
      Context context, String action, ScheduledExecutorService scheduledExecutor) {
    // Keeps the application context, which outlives any Activity or Service passed in.
    this.context = context.getApplicationContext();
    // Limited to this app's package, so only a service of the same app can be bound.
    this.serviceIntent = new Intent(action)
        .setPackage(this.context.getPackageName());
    this.scheduledExecutor = scheduledExecutor;
  }

  Task<Void> enqueue(Intent intent) {
    synchronized (this) {
      Log.isLoggable("FirebaseMessaging", Log.DEBUG);
      // Queue the Intent.
      Request request = new Request(intent);
      // The timer starts before queuing, so even a request that is never sent still completes.
      request.startTimeout(scheduledExecutor);
      pendingRequests.add(request);
      // Start/Bind the service if it's not started to consume the queue.
      drainQueue();
      return request.getTask();
    }
  }

  /**
   * Sends the queued requests to the bound service, binding to it first if needed.
   */
  private void drainQueue() {
    synchronized (this) {
      Log.isLoggable("FirebaseMessaging", Log.DEBUG);
      while (!pendingRequests.isEmpty()) {
        Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        // No live binder: bind and stop here. onServiceConnected resumes draining.
        if (service == null || !service.isBinderAlive()) {
          bindService();
          return;
        }
        Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        Request request = pendingRequests.poll();
        service.send(request);
      }
    }
  }

  // Synchronized by "this".
  private void bindService() {
    Log.isLoggable("FirebaseMessaging", Log.DEBUG);
    // Prevents a second bind while one is in flight. Cleared on connection or on bind failure.
    if (binding) {
      return;
    }
    binding = true;
    // Bind to the service.
    try {
      boolean success =
          ConnectionTracker.getInstance()
              .bindService(
                  context,
                  serviceIntent,
                  this,
                  Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
      if (success) {
        return;
      }
    } catch (SecurityException e) {
      // Handled below like a failed bind.
    }
    // We were unable to bind the service. In that case, we complete
    // the pendingRequests.
    binding = false;
    // The tasks complete with a null result, the same as a handled request.
    failPendingRequests();
  }

  // Synchronized by "this".
  private void failPendingRequests() {
    while (!pendingRequests.isEmpty()) {
      Request request = pendingRequests.poll();
      request.complete();
    }
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder iBinder) {
    // Set binding to false. It doesn't matter which path (error, disconnection, success) we take
    // here. Because in any case, we are trying to flush the queue.
    synchronized (this) {
      Log.isLoggable("FirebaseMessaging", Log.DEBUG);
      binding = false;

      // Also true for a null binder.
      if (!(iBinder instanceof ServiceBinder)) {
        // Unexpected binder type: complete the pending requests.
        failPendingRequests();
        return;
      }
      service = (ServiceBinder) iBinder;
      drainQueue();
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    Log.isLoggable("FirebaseMessaging", Log.DEBUG);
    // Any remaining requests go to the bound service, or trigger a rebind if its binder is no
    // longer alive.
    drainQueue();
  }

  /**
   * A single thread runs all timeouts. It exits after 40 idle seconds, so no thread lingers
   * between uses.
   */
  private static ScheduledThreadPoolExecutor createDefaultExecutor() {
    ScheduledThreadPoolExecutor executor =
        new ScheduledThreadPoolExecutor(
            /* corePoolSize= */ 1, new NamedThreadFactory("Firebase-FirebaseInstanceIdServiceConnection"));
    executor.setKeepAliveTime(40, TimeUnit.SECONDS);
    executor.allowCoreThreadTimeOut(true);
    return executor;
  }
}
