/*
 * Maps an input to a getSuggestionCommitIconResId of the output type, and apply may throw any
 * exception.
 */
package o;

public interface updateSubmitArea<I, O> {
    getSuggestionCommitIconResId<O> apply(I input) throws Exception;
}
