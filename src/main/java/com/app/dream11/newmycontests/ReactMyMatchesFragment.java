/*
 * React-hosted fragment that, on resume, sets the activity title and tells a parent
 * CenterPagerItemListener it has resumed. Instances come from FACTORY, which packs the component
 * name and optional initial props into the arguments bundle. viewCache is emptied whenever the
 * view is destroyed.
 */
package com.app.dream11.newmycontests;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.dream11.dream11.BaseActivity;
import com.garmeza.react.D11ReactFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import shared.CenterPagerItemListener;

public final class ReactMyMatchesFragment extends D11ReactFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final Factory FACTORY = new Factory();

    @Override
    public void onResume() {
        super.onResume();
        // The title goes to the parent fragment's activity and is set only when that activity is a
        // BaseActivity. With no parent fragment, no title is set.
        BaseActivity activity = null;
        Fragment parentFragment = getParentFragment();
        FragmentActivity fragmentActivity = parentFragment == null ? null : parentFragment.getActivity();
        if (fragmentActivity instanceof BaseActivity) {
            activity = (BaseActivity) fragmentActivity;
        }

        if (activity != null) activity.setTitle(getString(com.app.dream11.R.string.my_matches_title /* 2131888235 */));
        // The parent is notified only when it implements CenterPagerItemListener.
        if (getParentFragment() instanceof CenterPagerItemListener) {
            CenterPagerItemListener centerPagerItemListener = (CenterPagerItemListener) getParentFragment();
            if (centerPagerItemListener != null) {
                centerPagerItemListener.onFragmentResumed(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public static final class Factory {
        /**
         * Private constructor, so FACTORY is the only instance.
         */
        private Factory() {
        }

        public final ReactMyMatchesFragment create(String moduleName, Bundle initialProps) {
            ReactMyMatchesFragment fragment = new ReactMyMatchesFragment();
            Bundle args = new Bundle();
            args.putString("arg_component_name", moduleName);
            // Without initial props the key is left out of the bundle rather than stored as null.
            if (initialProps != null) args.putBundle("arg_initial_params", initialProps);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
