package app;

/**
 * A two-input, one-output transformer.
 */
public interface Transformer<TInput, TResult> {
    /**
     * Transforms {@code currentInput} and {@code output} into a new TInput that will be passed
     * to the next call. To stop further executions, return {@code null}.
     * @param currentInput the current input
     * @param output the output result
     * @return {@code null} to stop, any other value will be passed to the next call.
     */
    TInput transform(TInput currentInput, TResult output);
}
