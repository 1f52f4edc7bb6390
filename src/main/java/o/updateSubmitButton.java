/*
 * Static helpers around getSuggestionCommitIconResId: ready-made successful, void and failed
 * instances, transforming one through a function on an executor, attaching success and failure
 * callbacks, and combining several into one. combine copies the inputs into an ImmutableList and
 * builds a FutureCombiner with allMustSucceed false. Its call hands the list, flag, executor and
 * callable to Guava's CombinedFuture. addCallback registers a Callback as listener, which reads
 * the finished value through getDone and routes it to onSuccess or onFailure.
 */
package o;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.CombinedFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class updateSubmitButton extends getMaxWidth {

    public static final class FutureCombiner<V> {
        private final boolean allMustSucceed;
        private final ImmutableList<getSuggestionCommitIconResId<? extends V>> futures;

        /**
         * The byte marker only separates this constructor from the private one and is otherwise
         * ignored.
         */
        FutureCombiner(boolean allMustSucceed, ImmutableList futures, byte marker) {
            this(allMustSucceed, (ImmutableList<getSuggestionCommitIconResId<? extends V>>) futures);
        }

        /**
         * Delegates to CombinedFuture with the stored list and flag, so allMustSucceed decides how
         * failed inputs affect the callable.
         */
        public <C> getSuggestionCommitIconResId<C> call(final Callable<C> callable, Executor executor) {
            return new CombinedFuture<>(this.futures, this.allMustSucceed, executor, callable);
        }

        private FutureCombiner(boolean allMustSucceed, ImmutableList<getSuggestionCommitIconResId<? extends V>> futures) {
            this.allMustSucceed = allMustSucceed;
            this.futures = futures;
        }

        /**
         * Wraps the runnable in a Callable that returns null so it can reuse call, and the
         * resulting value is null.
         */
        public getSuggestionCommitIconResId<?> run(final Runnable runnable, Executor executor) {
            return call(new Callable() {
                @Override
                public Object call() throws Exception {
                    return execute();
                }

                public Void execute() throws Exception {
                    runnable.run();
                    return null;
                }
            }, executor);
        }
    }

    static final class Callback<V> implements Runnable {
        final adjustDropDownSizeAndPosition<? super V> callback;
        final Future<V> future;

        Callback(Future<V> future, adjustDropDownSizeAndPosition<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            // For setIconified futures, a non-null Throwable from onVoiceClicked.create is
            // reported as the failure without reading the value.
            Future<V> current = this.future;
            if (current instanceof setIconified) {
                Throwable failure = onVoiceClicked.create((setIconified) current);
                if (failure != null) {
                    this.callback.onFailure(failure);
                    return;
                }
            }
            V value;
            try {
                value = updateSubmitButton.getDone(this.future);
            } catch (ExecutionException e) {
                this.callback.onFailure(e.getCause());
                return;
            } catch (Throwable e) {
                this.callback.onFailure(e);
                return;
            }
            // onSuccess runs outside the try, so an exception it throws is never turned into an
            // onFailure call.
            this.callback.onSuccess(value);
        }

        @Override
        public String toString() {
            return EmojiCompatConfigurationView.create(this).create(this.callback).toString();
        }
    }

    public static <V> getSuggestionCommitIconResId<V> immediateFuture(V value) {
        // A null value reuses the same shared getQueryHint.invokeSuspend instance that
        // immediateVoidFuture returns, rather than allocating a new one.
        if (value == null) {
            return (getSuggestionCommitIconResId<V>) getQueryHint.invokeSuspend;
        }
        return new getQueryHint<>(value);
    }

    public static getSuggestionCommitIconResId<Void> immediateVoidFuture() {
        return (getSuggestionCommitIconResId<Void>) getQueryHint.invokeSuspend;
    }

    public static <V> getSuggestionCommitIconResId<V> immediateFailedFuture(Throwable throwable) {
        return new getQueryHint.Failed<>(throwable);
    }

    public static <I, O> getSuggestionCommitIconResId<O> transform(getSuggestionCommitIconResId<I> input, FitWindowsViewGroup<? super I, ? extends O> function, Executor executor) {
        return postUpdateFocusedState.invokeSuspend(input, function, executor);
    }

    public static <V> FutureCombiner<V> combine(Iterable<? extends getSuggestionCommitIconResId<? extends V>> iterable) {
        // Combinations built here always use allMustSucceed false.
        return new FutureCombiner<>(false, ImmutableList.copyOf(iterable), (byte) 0);
    }

    public static <V> void addCallback(getSuggestionCommitIconResId<V> future, adjustDropDownSizeAndPosition<? super V> callback, Executor executor) {
        // The Callback runs on executor when the listener fires and reads the result only at that
        // point.
        future.addListener(new Callback<>(future, callback), executor);
    }

    public static <V> V getDone(Future<V> future) throws ExecutionException {
        // Passes isDone to ForwardingListener.invokeSuspend with a message naming the future
        // before reading the value through setAppSearchData.create.
        ForwardingListener.invokeSuspend(future.isDone(), "Future was expected to be done: %s", future);
        return setAppSearchData.create(future);
    }
}
