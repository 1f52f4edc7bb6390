package o;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.util.List;

public final class ActionDispatcher implements ActionListener {
    public final ActionProcessor processor;
    public final LinearLayout container;
    public final NestedScrollView scrollView;

    public ActionDispatcher(ActionProcessor processor, LinearLayout container, NestedScrollView scrollView) {
        this.processor = processor;
        this.container = container;
        this.scrollView = scrollView;
    }

    /**
     * actionId is ignored. Only listId, isIcon and classList reach the processor, along with this
     * dispatcher's container and scroll view.
     */
    @Override
    public final void onAction(String actionId, Integer listId, Boolean isIcon,
                             List classList) {
        ActionProcessor.processActionsStatic(this.processor, this.container, this.scrollView, listId, isIcon, classList);
    }
}
