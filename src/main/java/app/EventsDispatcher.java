/*
 * dispatch hands a single task to the executor and returns. That task runs all event delivery
 * inside one transactionRunner.invokeSuspend call.
 */
package app;

import java.util.concurrent.Executor;

public class EventsDispatcher {
    private final ClientFactory clientFactory;
    private final Executor executor;
    private final TransactionRunner transactionRunner;
    private final InboundWebRepository inboundWebRepository;

    @Inject
    EventsDispatcher(Executor executor, ClientFactory clientFactory, InboundWebRepository inboundWebRepository, TransactionRunner transactionRunner) {
        this.executor = executor;
        this.clientFactory = clientFactory;
        this.inboundWebRepository = inboundWebRepository;
        this.transactionRunner = transactionRunner;
    }

    public void dispatch() {
        // Inside that call, each item from clientFactory.create() goes in order to
        // inboundWebRepository.invokeSuspend with the argument 1, and the block returns null.
        this.executor.execute(() -> this.transactionRunner.invokeSuspend(() -> {
            for (ActionBarContainerApi21Impl event : this.clientFactory.create()) {
                this.inboundWebRepository.invokeSuspend(event, 1);
            }
            return null;
        }));
    }
}
