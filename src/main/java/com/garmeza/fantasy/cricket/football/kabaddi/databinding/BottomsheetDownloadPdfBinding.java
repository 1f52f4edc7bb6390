/*
 * Binds the download-PDF sheet's page model by hand. setVariable accepts only PAGE_VM and builds
 * one update routine that sets the loader and empty-note visibility from the model's loading flag
 * and item list. The routine runs once at bind time. It runs again whenever the loading flag
 * changes or the list changes in any way. The close icon forwards to the model's presenter.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.DownloadPdfPageVM;

/**
 * Binding of bottomsheet_download_pdf (the contest PDF sheet): the loader while the list loads, the empty state for
 * a loaded empty list, and Close.
 */
public class BottomsheetDownloadPdfBinding extends HandWrittenBinding {
    /** The binding variable of the page model, as DownloadPdfBottomSheet names it. */
    public static final int PAGE_VM = 298;

    public BottomsheetDownloadPdfBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused with false, so the caller knows this binding does not handle
        // that variable.
        if (variableId != PAGE_VM) {
            return false;
        }
        DownloadPdfPageVM vm = (DownloadPdfPageVM) value;
        View root = getRoot();
        Runnable update = () -> {
            boolean loading = vm.isLoading().get();
            root.findViewById(R.id.pb_download_pdf).setVisibility(loading ? View.VISIBLE : View.GONE);
            // The note needs both conditions, so a list that is only empty because it has not
            // arrived yet never shows it. Example: loading false with zero items gives loader GONE
            // and note VISIBLE, while loading true hides the note whatever the list holds.
            root.findViewById(R.id.tv_download_pdf_empty)
                    .setVisibility(!loading && vm.getPdfItems().isEmpty() ? View.VISIBLE : View.GONE);
        };
        vm.isLoading().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                update.run();
            }
        });
        // Every kind of list change goes to the same update, since only emptiness matters here and
        // any insert, remove, move or replace can change it.
        vm.getPdfItems().addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<common.DownloadPdfItem>>() {
            @Override
            public void onChanged(ObservableList<common.DownloadPdfItem> sender) {
                update.run();
            }

            @Override
            public void onItemRangeChanged(ObservableList<common.DownloadPdfItem> sender, int start, int count) {
                update.run();
            }

            @Override
            public void onItemRangeInserted(ObservableList<common.DownloadPdfItem> sender, int start, int count) {
                update.run();
            }

            @Override
            public void onItemRangeMoved(ObservableList<common.DownloadPdfItem> sender, int from, int to, int count) {
                update.run();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<common.DownloadPdfItem> sender, int start, int count) {
                update.run();
            }
        });
        // Runs once right away, because the callbacks fire only on later changes.
        update.run();
        root.findViewById(R.id.iv_download_pdf_close).setOnClickListener(v -> vm.getPresenter().onCloseClicked());
        return true;
    }
}
