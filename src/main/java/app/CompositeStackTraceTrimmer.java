/*
 * Shortens a stack trace to at most maxDepth elements by trying the trimmers in order and
 * returning the first result that fits; if none fits, the last result is cut by a
 * MaxDepthStackTraceTrimmer.
 */
package app;

public class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    private final StackTraceTrimmer[] trimmers;
    private final int maxDepth;
    private final MaxDepthStackTraceTrimmer finalTrimmer;

    public CompositeStackTraceTrimmer(int maxDepth, StackTraceTrimmer... trimmers) {
        this.maxDepth = maxDepth;
        this.trimmers = trimmers;
        this.finalTrimmer = new MaxDepthStackTraceTrimmer(maxDepth);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTraces) {
        if (stackTraces.length <= maxDepth) {
            return stackTraces;
        }

        // Each trimmer is applied to the original trace until one result is short enough.
        StackTraceElement[] trimmedStackTrace = stackTraces;
        for (StackTraceTrimmer trimmer : trimmers) {
            if (trimmedStackTrace.length <= maxDepth) {
                break;
            }
            // Results do not compound: with maxDepth 50 and an 80-element trace, trimmers giving
            // 60 then 45 yield the 45-element result.
            trimmedStackTrace = trimmer.trim(stackTraces);
        }

        if (trimmedStackTrace.length > maxDepth) {
            return finalTrimmer.trim(trimmedStackTrace);
        }

        return trimmedStackTrace;
    }
}
