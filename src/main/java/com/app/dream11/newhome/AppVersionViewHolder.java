/*
 * Row holder that shows two text views, one bound to the version id and one to the update id. The
 * base holder builds the row first, then ButterKnife binds both fields from its root view.
 */
package com.app.dream11.newhome;

import android.content.Context;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.androidhelpers.adapters.BaseAdapter;

public class AppVersionViewHolder extends BaseAdapter.CachedViewHolder {
    @BindView(R.id.version)
    CustomTextView version;
    @BindView(R.id.update)
    CustomTextView update;

    public AppVersionViewHolder(Context context, int type, ViewGroup parent) {
        super(context, type, parent);
        ButterKnife.bind(this, getRootView());
    }
}
