/*
 * Builds a fragment on D11ReactFragment through a factory that puts a module name and optional
 * initial props into its arguments. On each resume it hides the toolbar of the activity hosting
 * its parent fragment, when that activity is a BaseActivity. Its view cache is emptied whenever
 * the view is destroyed.
 */
package com.app.dream11.contest.rnpostrl.reactfragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.dream11.dream11.BaseActivity;
import com.garmeza.react.D11ReactFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TabbedReactFragment extends D11ReactFragment {
    public static final Factory FACTORY = new Factory(null);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onResume() {
        super.onResume();
        BaseActivity ab = null;
        Fragment pr = getParentFragment();
        // The activity is reached only through the parent fragment. With no parent, a detached
        // parent or a host that is not a BaseActivity, the toolbar is left as it is.
        FragmentActivity ac = pr == null ? null : pr.getActivity();
        if (ac instanceof BaseActivity) {
            ab = (BaseActivity) ac;
        }
        if (ab != null) {
            ab.hideToolbar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops every cached View reference once the view hierarchy is gone.
        clearViews();
    }

    public void clearViews() {
        viewCache.clear();
    }

    public static final class Factory {
        private Factory() {}

        /**
         * A null initialProps leaves the params key out of the bundle instead of storing null.
         */
        public final TabbedReactFragment newInstance(String moduleName, Bundle initialProps) {
            TabbedReactFragment fragment = new TabbedReactFragment();
            Bundle args = new Bundle();
            args.putString("arg_component_name", moduleName);
            if (initialProps != null) {
                args.putBundle("arg_initial_params", initialProps);
            }
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
