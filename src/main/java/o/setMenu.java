/*
 * Defers a call to onReceive.DialogContent. The constructor captures the panel items, dialog,
 * callback, content function and two ints. invoke later passes all of them, together with the
 * Composer it receives, to that function.
 */
package o;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import o.AppCompatDialog;

public final class setMenu implements Function2 {
    public final hasPanelItems panelItems;
    public final AppCompatDialog dialog;
    public final Function0 callback;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public setMenu(hasPanelItems panelItems, AppCompatDialog dialog, Function0 callback, Function3 content, int changed, int defaults) {
        this.panelItems = panelItems;
        this.dialog = dialog;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        // The second argument is ignored. The first must be a Composer, or this cast throws
        // ClassCastException.
        Composer composer2 = (Composer) composer;
        return onReceive.DialogContent(this.panelItems, this.dialog, this.callback, this.content, this.changed, this.defaults, composer2);
    }
}
