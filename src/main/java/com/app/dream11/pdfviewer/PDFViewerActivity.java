/*
 * Hosts a PDF viewer screen. onCreate inflates the activity layout as the child content, and
 * handleFlowState adds a PdfViewerFragment that carries the incoming flow state. Companion exposes
 * the argument key strings "url", "title" and "source" through static getters.
 */
package com.app.dream11.pdfviewer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

import common.FragmentHelper;

public final class PDFViewerActivity extends BaseActivity {
    public static final Companion Companion = new Companion((byte) 0);
    private static String URL_ARG = "url";
    private static String TITLE_ARG = "title";
    private static String SOURCE_ARG = "source";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setChildsContent(getLayoutInflater().inflate(com.app.dream11.R.layout.activity_pdfviewer, null));
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        // Any non-null flow state is consumed here and returns true, even when there is no
        // fragment helper to add the fragment; only null falls through to the base class.
        if (flowState != null) {
            BaseFragment pdfViewerFragment = new PdfViewerFragment();
            pdfViewerFragment.setFlowState(flowState);
            FragmentHelper fragmentHelper = getFragmentHelper();
            if (fragmentHelper != null) {
                // The string of the flow state's inner getFlowState() value is passed as the
                // second argument to addFragment, alongside the fragment.
                fragmentHelper.addFragment((Fragment) pdfViewerFragment, flowState.getFlowState().getString());
            }
            return true;
        }
        return super.handleFlowState(flowState);
    }

    public static final class Companion {
        private Companion() {
        }

        public static String getUrlArg() {
            return PDFViewerActivity.URL_ARG;
        }

        public static String getTitleArg() {
            return PDFViewerActivity.TITLE_ARG;
        }

        public static String getSourceArg() {
            return PDFViewerActivity.SOURCE_ARG;
        }

        public Companion(byte b) {
            this();
        }
    }
}
