/*
 * Inflates the account layout, binds its views, then gives the balance card a listener and starts
 * loading the balance. The page title is set each time the page starts, and the view binding is
 * released when the view is destroyed.
 */
package com.app.dream11.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.dream11.R;
import com.app.dream11.dream11.BaseFragment;

/**
 * The account page (MY_ACCOUNT): the balance card (MyAccountComponent), whose errors show over the page (its listener,
 * MyAccountFragmentListener). Its views are bound by ButterKnife (MyAccountFragment_ViewBinding).
 */
public class MyAccountFragment extends BaseFragment {
    MyAccountComponent acc;
    RelativeLayout rootview;
    View errorView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);
        rootView = view;
        // Binding must run before the next lines: acc and rootview are used only after this call,
        // which fills the bound views.
        unbinder = ButterKnife.bind(this, view);
        errorView = rootview;
        acc.setListener(new MyAccountFragmentListener(this));
        acc.loadBalance();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the title comes back whenever the page returns to view.
        setTitle(getString(R.string.account_title));
    }

    @Override
    public void onDestroyView() {
        // unbinder is set only in onCreateView, hence the null check.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
