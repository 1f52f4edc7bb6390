/*
 * Wraps another provider. Each call takes an AppCompatTextViewSuperCaller from it, passes that
 * object to forLanguageTag.invokeSuspend, and returns the same object.
 */
package o;

public final class AppCompatTextViewSuperCallerApi28 implements forLanguageTags {
    private final forLanguageTags provider;

    @Override // o.forLanguageTags
    public final Object invoke() {
        // The cast throws ClassCastException if the wrapped provider returns any other type.
        AppCompatTextViewSuperCaller monitor = (AppCompatTextViewSuperCaller) this.provider.invoke();
        forLanguageTag.invokeSuspend(monitor);
        return monitor;
    }

    public AppCompatTextViewSuperCallerApi28(forLanguageTags provider) {
        this.provider = provider;
    }
}
