/*
 * Click listener bound to one SearchView; each click calls asBinder on that view, whichever view
 * was actually clicked.
 */
package o;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        this.searchView.asBinder();
    }
}
