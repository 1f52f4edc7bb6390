/*
 * Keeps one scroll listener, taken from the component at construction, attached to whichever
 * RecyclerView the current holder carries. It also forwards chat bar expansion to the component.
 * Setting a new holder detaches the listener from the old holder's list before attaching it to the
 * new one.
 */
package com.app.dream11.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import o.ParamCheck;
import o.ScrollListenerHolder;

public final class GroupEntryScrollListenerHelper {
    private final GroupsEntryComponent view;
    private ScrollListenerHolder currentScrollListener;
    /**
     * Read once in the constructor; if the component later returns a different listener, this
     * helper keeps using the first one.
     */
    private RecyclerView.OnScrollListener onScrollListener;

    public GroupEntryScrollListenerHelper(GroupsEntryComponent view) {
        ParamCheck.checkNotNull(view, "view");

        this.view = view;
        this.onScrollListener = view.getOnScrollChangeListener();
    }

    public final ScrollListenerHolder getCurrentScrollListener() {
        return currentScrollListener;
    }

    public final void setCurrentScrollListener(ScrollListenerHolder value) {
        // Detaching first stops a replaced list from still driving the component after a new
        // holder is set.
        if (currentScrollListener != null) {
            RecyclerView it = currentScrollListener.getRecyclerView();
            if (it != null) {
                it.removeOnScrollListener(onScrollListener);
            }
        }

        currentScrollListener = value;

        // A null value only clears the holder, and a holder without a RecyclerView is stored but
        // gets nothing attached.
        if (currentScrollListener != null) {
            RecyclerView it = currentScrollListener.getRecyclerView();
            if (it != null) {
                it.addOnScrollListener(onScrollListener);
            }
        }
    }

    public final void setChatBarExpanded(boolean expanded) {
        view.setChatBarExpanded(expanded);
    }
}
