/*
 * Shows a bottom sheet listing downloadable PDFs, filled from page models that the presenter
 * pushes into bindPageVM. Each resume registers the sheet's one receiver for
 * download-notification-click and download-complete broadcasts and asks the presenter to reload
 * the list. A 1002 view event subscribes to the receiver's id stream, so each download id it
 * reports reaches the presenter's onDownloadId. The receiver stays registered until onDestroy,
 * which unregisters it and completes its subject. Keys exposes the static argument keys and
 * request codes.
 */
package com.app.dream11.contest.pdfdownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.core.ui.BaseBottomSheetFragment;
import com.app.dream11.react.ReactHolderActivity;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.BindingListAdapter;
import common.DownloadPdfItem;
import common.DownloadPdfPageVM;
import common.DownloadPdfPresenter;
import common.ErrorHandler;
import common.BasePresenter;
import common.PresenterFactory;
import common.ViewEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.NullChecks;
import o.ScreenError;

public final class DownloadPdfBottomSheet extends BaseBottomSheetFragment {
    /**
     * Holder for the static keys and request codes; the null argument selects the public
     * constructor, which only delegates to the private one.
     */
    public static final Keys keys = new Keys(null);
    /**
     * These keys are read only through the Keys getters, never directly by the sheet.
     */
    private static String tourIdKey = "keyTourId";
    private static String matchIdKey = "keyMatchId";
    private static String contestIdKey = "keyContestId";
    /**
     * Request codes 101 to 103 are likewise exposed only through Keys.
     */
    private static int pdfRequestCode = 101;
    private static int notificationRequestCode = 102;
    private static int storageRequestCode = 103;
    /**
     * Maps a view id to its view, filled lazily by _$_findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Taken from the factory when the sheet is constructed and handed to the base class through
     * getPresenter.
     */
    private DownloadPdfPresenter presenter = PresenterFactory.getInstance().getDownloadPdfPresenter();
    private BindingListAdapter<DownloadPdfItem> adapter = new BindingListAdapter<>();
    /**
     * One instance serves both the broadcast registrations in onResume and the id subscription in
     * observeDownloads, so both share its subject.
     */
    private PdfDownloadBroadcastReceiver downloadReceiver = new PdfDownloadBroadcastReceiver();

    /**
     * Drops every cached view so the next lookup searches the current hierarchy again; otherwise
     * entries would keep pointing at views from an earlier layout.
     */
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * A view is cached only when it is found. With no root view or no match, this returns null and
     * caches nothing, so a later call looks the view up again. The first page model comes while the
     * view is being made (the base starts the presenter in onCreateView): the binding's root is that view.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView() != null ? getView() : getBinding() != null ? getBinding().getRoot() : null;
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getFragmentLayout() {
        return 2131558764;
    }

    @Override
    public void onPageVMUpdate(Object obj) {
        bindPageVM((DownloadPdfPageVM) obj);
    }

    @Override
    public BasePresenter<DownloadPdfPageVM> getPresenter() {
        // The cast through the raw type lets the specific presenter satisfy the generic return
        // type.
        return (BasePresenter) this.presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            // The same receiver is registered once per action; without a context neither
            // registration happens and no broadcast reaches it.
            context.registerReceiver(this.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED"));
        }
        Context context2 = getContext();
        if (context2 != null) {
            context2.registerReceiver(this.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        }
        // Runs on every resume, not only the first, so the list is rebuilt each time the sheet
        // returns to the front.
        this.presenter.loadPdfList();
    }

    public void bindPageVM(DownloadPdfPageVM pageVM) {
        NullChecks.checkParameterNotNull(pageVM, "pageVM");
        // A missing adapter means this is the first page model, so the list setup below runs once;
        // later models skip it and do not reset the items or the item handler.
        if (((DreamRecyclerView) _$_findCachedViewById(R.id.rvDownloadPdf)).getAdapter() == null) {
            ((DreamRecyclerView) _$_findCachedViewById(R.id.rvDownloadPdf)).setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
            // The 1 is DividerItemDecoration.VERTICAL, a line between stacked rows.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
            Context context = getContext();
            if (context != null) {
                // With no context or no drawable the decoration keeps its default divider.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.single_line_divider);
                if (drawable != null) {
                    dividerItemDecoration.setDrawable(drawable);
                }
            }
            ((DreamRecyclerView) _$_findCachedViewById(R.id.rvDownloadPdf)).addItemDecoration(dividerItemDecoration);
            this.adapter.setItems((List<DownloadPdfItem>) pageVM.getPdfItems());
            this.adapter.setItemHandler(pageVM.getItemHandler());
            ((DreamRecyclerView) _$_findCachedViewById(R.id.rvDownloadPdf)).setAdapter(this.adapter);
        }
        ViewDataBinding binding = getBinding();
        if (binding != null) {
            // Rebinds the page model on every update, the first included; skipped while no binding
            // exists.
            binding.setVariable(298, pageVM);
        }
    }

    @Override
    public void onDataViewEvent(Object data) {
        ReactHolderActivity reactHolderActivity;
        // Data that is null or not a ViewEvent is ignored.
        if (data != null && (data instanceof ViewEvent)) {
            int eventType = ((ViewEvent) data).getEventType();
            // 1001 closes the sheet and its host activity, 1002 starts listening for finished downloads
            if (eventType == 1001) {
                dismiss();
                // Only a ReactHolderActivity host is finished; for any other host just the sheet
                // is dismissed.
                if (getContext() instanceof ReactHolderActivity) {
                    Context context = getContext();
                    if (context instanceof ReactHolderActivity) {
                        reactHolderActivity = (ReactHolderActivity) context;
                    } else {
                        reactHolderActivity = null;
                    }
                    if (reactHolderActivity != null) {
                        reactHolderActivity.finish();
                    }
                }
            } else if (eventType == 1002) {
                observeDownloads();
            }
        }
    }

    public final void observeDownloads() {
        // The subscription is not stored; it ends when clearSubject completes the subject in
        // onDestroy.
        this.downloadReceiver.getDownloadIds().subscribe(id -> {
            handleDownloadId(this, id);
        });
    }

    /**
     * The presenter is read from the sheet at the moment each id arrives.
     */
    private static final void handleDownloadId(DownloadPdfBottomSheet sheet, Long it) {
        NullChecks.checkParameterNotNull(sheet, "this$0");
        DownloadPdfPresenter presenter = sheet.presenter;
        NullChecks.checkExpressionNotNull(it, "it");
        presenter.onDownloadId(it.longValue());
    }

    @Override
    public void onError(ScreenError errorModel) {
        NullChecks.checkParameterNotNull(errorModel, "errorModel");
        ErrorHandler errorHandler = ErrorHandler.getInstance();
        Fragment parentFragment = getParentFragment();
        // The error is shown on the parent fragment's view; with no parent, a null view is passed
        // on.
        errorHandler.showError(parentFragment == null ? null : parentFragment.getView(), errorModel.getErrorModel());
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws when the receiver was never registered, for example when
        // onResume had no context; the catch keeps super.onDestroy running.
        try {
            Context context = getContext();
            if (context != null) {
                context.unregisterReceiver(this.downloadReceiver);
            }
            // Completing the subject ends the observeDownloads subscription; this step is skipped
            // if unregistering throws.
            this.downloadReceiver.clearSubject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public static final class Keys {
        private Keys() {
        }

        public Keys(DefaultConstructorMarker marker) {
            this();
        }

        public final String getMatchIdKey() {
            return DownloadPdfBottomSheet.matchIdKey;
        }

        public final String getTourIdKey() {
            return DownloadPdfBottomSheet.tourIdKey;
        }

        public final String getContestIdKey() {
            return DownloadPdfBottomSheet.contestIdKey;
        }

        public final int getPdfRequestCode() {
            return DownloadPdfBottomSheet.pdfRequestCode;
        }

        public final int getNotificationRequestCode() {
            return DownloadPdfBottomSheet.notificationRequestCode;
        }

        public final int getStorageRequestCode() {
            return DownloadPdfBottomSheet.storageRequestCode;
        }
    }
}
