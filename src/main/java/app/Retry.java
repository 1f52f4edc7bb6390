package app;

public final class Retry {

    /**
     * Runs {@code action} and passes its result to {@code transformer}, repeating with the returned
     * input while it is non-null and tries remain. With fewer than one try the action runs once.
     * @param tries the number of times to perform the action
     * @param defaultValue the value to pass for the first call
     * @param action the action to perform
     * @param transformer the transformer to take the result of the action and transform it into an input
     * @param <TInput> the input value
     * @param <TResult> the result value
     * @param <TException> the exception type thrown by the action
     * @return the result of the last call to the action
     */
    public static <TInput, TResult, TException extends Throwable> TResult retry(int tries, TInput defaultValue, ThrowingFunction<TInput, TResult, TException> action, Transformer<TInput, TResult> transformer) throws TException {
        // With fewer than one try the action runs exactly once and the transformer is never
        // called.
        if (tries < 1) {
            return action.apply(defaultValue);
        }

        TInput current = defaultValue;
        TResult output;
        // Runs at least once and stops when the transformer returns null or tries run out: tries=3
        // allows up to 3 calls. A throw from the action ends the loop at once, with no retry.
        do {
            output = action.apply(current);
            current = transformer.transform(current, output);
        } while (current != null && --tries >= 1);

        // The last action result is returned even when the transformer has just returned null.
        return output;
    }
}
