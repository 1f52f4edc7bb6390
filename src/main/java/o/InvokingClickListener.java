package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A View OnClickListener that hands the given Function0 to its target when clicked
 */
public final class InvokingClickListener implements View.OnClickListener {
    public final ActionHandler target;
    public final Function0 action;

    public InvokingClickListener(ActionHandler handler, Function0 function0) {
        target = handler;
        action = function0;
    }

    @Override
    public final void onClick(View view) {
        // The click only forwards the action. Whether and when it runs is up to target.handle.
        target.handle(action);
    }
}
