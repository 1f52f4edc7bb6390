package o;

import androidx.recyclerview.widget.RecyclerView;

/** A page whose list the groups entry follows as it scrolls (GroupEntryScrollListenerHelper). */
public interface ScrollListenerHolder {
    RecyclerView getRecyclerView();
}
