/*
 * Manages one bound-service connection and the work sent over it. Callers post requests through
 * enqueue onto a background handler thread, which every instance with the same tag shares.
 * bindOrQueue then runs a request on the live binder, queues it while a bind is in flight, or
 * starts binding. Package-level static accessors let the connection and task classes read and
 * update the binder, binding flag and queues. When the remote binder dies, the death recipient
 * fails queued requests and tracked tasks with a RemoteException.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/** Creates a helper object that can be used to make requests to an App Update service. */
public final class AppUpdateServiceBinder {

    private final String tag;
    final Logger logger;
    final Context context;
    IInterface binder;
    final Intent serviceIntent;
    ServiceConnection serviceConnection;
    /**
     * True from the moment bindService is attempted until binding fails here or clearBinding
     * resets it; while true, new requests are only queued.
     */
    boolean isBinding;
    /**
     * Requests waiting for a connection; filled by bindOrQueue and emptied on bind failure or
     * binder death.
     */
    final List pendingRequests;
    private final Object lock;
    final IBinder.DeathRecipient deathRecipient;

    private final Tracker tracker;

    private final AtomicInteger counter;

    /**
     * Tasks still awaiting a result; failPendingTasks fails them all at once.
     */
    final Set pendingTasks = new HashSet(); // guarded by "lock"

    /**
     * Static, so every instance with the same tag shares one Handler and thread; access is
     * synchronized on the map itself.
     */
    private static final Map handlers = new HashMap();


    private final WeakReference<BinderDeathListener> binderRef;

    public AppUpdateServiceBinder(
            Context context, Logger logger, Intent serviceIntent, Tracker tracker) {
        this.pendingRequests = new ArrayList();
        this.lock = new Object();
        this.logger = logger;
        this.tag = "AppUpdateService";
        this.binderRef = new WeakReference<BinderDeathListener>(null);
        // Runs on binder death: queued requests fail with the dead-binder exception and the list
        // is emptied, then tracked tasks are failed while holding lock.
        this.deathRecipient = () -> {
            this.logger.log("reportBinderDeath");
            if (this.binderRef.get() != null) {
                this.logger.log("calling onBinderDied");
            } else {
                this.logger.log("%s : Binder has died.", this.tag);
                Iterator iterator = this.pendingRequests.iterator();
                while (iterator.hasNext()) {
                    ServiceRequest request = (ServiceRequest) iterator.next();
                    request.onFailure(this.deadObjectException());
                }
                this.pendingRequests.clear();
            }
            synchronized (this.lock) {
                this.failPendingTasks();
            }
        };
        this.counter = new AtomicInteger(0);
        this.context = context;
        this.serviceIntent = serviceIntent;
        this.tracker = tracker;
    }

    static void addPendingTask(AppUpdateServiceBinder service, TaskCompletionSource source) {
        service.pendingTasks.add(source);
        source.getTask().addOnCompleteListener(new TaskCompleteListener(service, source));
    }

    /** Runs the request now if connected, otherwise queues it and starts binding if needed. */
    static void bindOrQueue(AppUpdateServiceBinder service, ServiceRequest request) {
        // Case one, no binder and no bind in flight: queue the request and start binding. Example:
        // the first call queues request A and sets isBinding; if bindService returns false, A
        // fails with zzy and the flag is cleared, so a later call tries to bind again.
        if (service.binder == null && !service.isBinding) {
            service.logger.log("Initiate binding to the service.");
            service.pendingRequests.add(request);
            AppUpdateServiceConnection connection = new AppUpdateServiceConnection(service);
            service.serviceConnection = connection;
            service.isBinding = true;
            if (!service.context.bindService(service.serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
                service.logger.log("Failed to bind to the service.");
                service.isBinding = false;
                Iterator iterator = service.pendingRequests.iterator();
                while (iterator.hasNext()) {
                    ServiceRequest pending = (ServiceRequest) iterator.next();
                    pending.onFailure(new zzy());
                }
                service.pendingRequests.clear();
            }
            return;
        }
        // Case two, a bind is in flight: the request waits in the queue.
        if (service.isBinding) {
            service.logger.log("Waiting to bind to the service.");
            service.pendingRequests.add(request);
            return;
        }
        // Case three, already connected: run the request directly.
        request.run();
    }

    /**
     * The death recipient calls this while holding lock, which guards pendingTasks;
     * trySetException leaves tasks that already completed unchanged.
     */
    final void failPendingTasks() {
        Iterator iterator = this.pendingTasks.iterator();

        while (iterator.hasNext()) {
            TaskCompletionSource tcs = (TaskCompletionSource) iterator.next();
            tcs.trySetException(this.deadObjectException());
        }

        this.pendingTasks.clear();
    }

    /**
     * Requires a non-null binder; a RemoteException here is logged and swallowed, so no death
     * notification is registered.
     */
    static void linkToDeath(AppUpdateServiceBinder service) {
        service.logger.log("linkToDeath");
        try {
            service.binder.asBinder().linkToDeath(service.deathRecipient, 0);
        } catch (RemoteException e) {
            service.logger.error(e, "linkToDeath failed", new Object[0]);
        }
    }

    static void unlinkToDeath(AppUpdateServiceBinder service) {
        service.logger.log("unlinkToDeath");
        service.binder.asBinder().unlinkToDeath(service.deathRecipient, 0);
    }

    /**
     * Stops tracking the task under lock, then posts a RemoveTaskRunnable so the follow-up work
     * runs on the handler thread.
     */
    public final void cancelTask(TaskCompletionSource tcs) {
        synchronized (this.lock) {
            this.pendingTasks.remove(tcs);
        }

        RemoveTaskRunnable runnable = new RemoveTaskRunnable(this);
        this.getHandler().post(runnable);
    }

    /**
     * Lazily creates one HandlerThread per tag at priority 10, Android's background level, and
     * caches its Handler; later calls return the cached Handler.
     */
    public final Handler getHandler() {
        Handler handler;
        synchronized (handlers) {
            if (!handlers.containsKey(this.tag)) {
                HandlerThread result = new HandlerThread(this.tag, 10);
                result.start();
                handlers.put(this.tag, new Handler(result.getLooper()));
            }

            handler = (Handler) handlers.get(this.tag);
        }

        return handler;
    }

    final void removeTask(TaskCompletionSource task) {
        synchronized (this.lock) {
            this.pendingTasks.remove(task);
        }
    }

    /**
     * Wraps the request and its completion source in a RequestTask and posts it, so the work runs
     * on the handler thread rather than on the caller's.
     */
    public final void enqueue(ServiceRequest request, TaskCompletionSource source) {
        RequestTask task = new RequestTask(this, request.getRequest(), source, request);
        Handler handler = this.getHandler();
        handler.post(task);
    }

    /**
     * Builds the failure used for dead binders, e.g. "AppUpdateService : Binder has died.".
     */
    private final RemoteException deadObjectException() {
        return new RemoteException(String.valueOf(this.tag).concat(" : Binder has died."));
    }

    public final IInterface getBinder() {
        return this.binder;
    }

    /**
     * The static accessors below let other classes in this package read and change the binder,
     * binding state, connection and queues.
     */
    static void setBinder(AppUpdateServiceBinder service, IInterface binder) {
        service.binder = binder;
    }

    static void clearBinding(AppUpdateServiceBinder service) {
        service.isBinding = false;
    }

    static void clearServiceConnection(AppUpdateServiceBinder service) {
        service.serviceConnection = null;
    }

    static AtomicInteger getCounter(AppUpdateServiceBinder service) {
        return service.counter;
    }

    static List getPendingRequests(AppUpdateServiceBinder service) {
        return service.pendingRequests;
    }

    static Object getLock(AppUpdateServiceBinder service) {
        return service.lock;
    }

    static Logger getLogger(AppUpdateServiceBinder service) {
        return service.logger;
    }

    static IInterface binderOf(AppUpdateServiceBinder service) {
        return service.binder;
    }

    static ServiceConnection getServiceConnection(AppUpdateServiceBinder service) {
        return service.serviceConnection;
    }

    static Context getContext(AppUpdateServiceBinder service) {
        return service.context;
    }
}
