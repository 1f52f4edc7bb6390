package o;

import kotlin.jvm.functions.Function0;

/** Runs a step that a platform version may refuse (a selection past the text ...): a refused step is skipped. */
public final class CompatibilityStep {
    private CompatibilityStep() {
    }

    public static <T> T runOrSkip(Function0<T> step) {
        try {
            return step.invoke();
        } catch (RuntimeException refused) {
            return null;
        }
    }
}
