/*
 * Accepts a list of strings and a function from String to Unit.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface setButtonPanelLayoutHint {
    void invoke(List<String> list, Function1<? super String, Unit> function1);

}
