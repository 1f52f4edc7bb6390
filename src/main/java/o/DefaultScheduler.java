/*
 * Hands each event to the executor; on that worker thread it looks up the transport backend named
 * by the context and lets the backend decorate the event. It then persists the decorated event and
 * requests an upload attempt inside the synchronizer. The callback receives an
 * IllegalArgumentException when no backend is registered under that name, the caught exception on
 * any failure, or null on success.
 */
package o;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements Scheduler {
  private static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

  private final Executor executor;
  private final BackendRegistry backendRegistry;
  private final Uploader uploader;
  private final EventGuard guard;
  private final Synchronizer synchronizer;

  @Inject
  public DefaultScheduler(
      Executor executor,
      BackendRegistry backendRegistry,
      Uploader uploader,
      EventGuard guard,
      Synchronizer synchronizer) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.uploader = uploader;
    this.guard = guard;
    this.synchronizer = synchronizer;
  }

  @Override
  public void schedule(
      final TransportContext impl, final EventInternal event, final Callback callback) {
    executor.execute(
        () -> {
          try {
            TransportBackend backend = backendRegistry.get(impl.getBackendName());
            if (backend == null) {
              String message =
                  String.format("Transport backend '%s' is not registered", impl.getBackendName());
              LOGGER.warning(message);
              callback.onResult(new IllegalArgumentException(message));
              return;
            }
            final EventInternal decorated = backend.decorate(event);
            // Persisting and requesting upload attempt 1 run together in one critical section,
            // with the event stored before the upload is requested; a failure in either reaches
            // the catch below.
            synchronizer.runCritical(
                () -> {
                  guard.persist(impl, decorated);
                  uploader.uploadAttempt(impl, 1);
                  return null;
                });
            callback.onResult(null);
          } catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onResult(e);
          }
        });
  }
}
