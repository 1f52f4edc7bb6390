package helpers;

import android.view.ViewGroup;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

/** Makes the view holder of a list's row, by its view type. */
public interface ViewHolderFactory {
    BaseAdapter.CachedViewHolder createViewHolder(ViewGroup parent, int viewType);
}
