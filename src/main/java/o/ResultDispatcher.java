/*
 * Sends a stored outcome to a callback: deliver() passes a success value to onSuccess or an error
 * to onError. The nested Factory builds one dispatcher for each callback and result pair, and
 * deliver can run later.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class ResultDispatcher implements ResultDelivery {
    private final ResultCallback callback;
    private final Outcome result;

    public ResultDispatcher(ResultCallback callback, Outcome result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void deliver() {
        Outcome outcome = this.result;
        if (outcome instanceof SuccessOutcome) {
            this.callback.onSuccess(((SuccessOutcome) outcome).getValue());
        } else if (outcome instanceof FailureOutcome) {
            this.callback.onError(((FailureOutcome) outcome).getError());
        } else {
            // Any Outcome that is neither a success nor a failure throws, so delivery never
            // silently does nothing.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Factory implements ResultDelivery.Factory {
        @Override
        public ResultDelivery create(ResultCallback callback, Outcome result) {
            return new ResultDispatcher(callback, result);
        }
    }
}
