/*
 * Keeps one AdCompletion that subclasses can read once setCompletion has stored it.
 */
package o;

public class AdCompletionHolder {

    protected AdCompletion completion;

    public void setCompletion(AdCompletion completion) {
        this.completion = completion;
    }
}
