/*
 * Shows a PaymentWebViewFlowState's page in a web view. onCreateView inflates and binds the
 * layout, enables JavaScript, ties the progress bar to the page-load callbacks, then sets the
 * title and loads the flow's URL. Back presses move through the web view's history first, and
 * onDestroyView releases the bindings.
 */
package com.app.dream11.payment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.app.dream11.R;
import com.app.dream11.dream11.BaseFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The add-cash screen's payment page (PAYMENTWEB): the page of a PaymentWebViewFlowState, its title on the toolbar,
 * with a progress bar while it loads.
 */
public class PaymentWebViewFragment extends BaseFragment {
    WebView web;
    ProgressBar Pbar;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_web_view, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        web.getSettings().setJavaScriptEnabled(true);
        // Each page load inside the view shows the bar when it starts and hides it when it
        // finishes.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Pbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Pbar.setVisibility(View.GONE);
            }
        });
        // Any other flow state, or none, leaves the web view blank and the title as it was.
        if (getFlowState() instanceof PaymentWebViewFlowState) {
            PaymentWebViewFlowState page = (PaymentWebViewFlowState) getFlowState();
            setTitle(page.getTitle());
            web.loadUrl(page.getUrl());
        }
        return rootView;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press while the page has history; false lets the host
        // handle it as usual.
        if (web != null && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
