/*
 * A static shortcut that forwards to FocusChangeHandler.getDefault() and returns its result.
 */
package o;

public final class FocusChangeProvider {
    public static FocusChangeHandler defaultFocusChange(){
        return FocusChangeHandler.getDefault();
    }
}
