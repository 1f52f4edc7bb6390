/*
 * Holds one shared instance, and the private constructor blocks any other instance.
 */
package o;

public final class AppCompatTextViewSuperCallerApi26 {
    public static final AppCompatTextViewSuperCallerApi26 INSTANCE = new AppCompatTextViewSuperCallerApi26();

    private AppCompatTextViewSuperCallerApi26() {
    }
}
