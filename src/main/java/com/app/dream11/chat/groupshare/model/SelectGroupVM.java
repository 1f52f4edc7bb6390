/*
 * Holds the state a group-selection screen binds to: an observable list of group item models,
 * flags for the empty and error views, a loading flag, pagination state and the per-item layout
 * binding. Callers feed pages of items through addData, which appends them and recomputes the
 * empty flag from the whole list. The handler, empty-state and error models, selected text and
 * resource provider are null-checked, stored and only exposed through getters; nothing in this
 * class calls them.
 */
package com.app.dream11.chat.groupshare.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.app.dream11.social.model.EmptyStateVm;

import java.util.List;

import o.ErrorState;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.app.dream11.chat.ui.PaginationVM;
import o.ParamCheck;
import common.ResourceProvider;

public final class SelectGroupVM extends BaseObservable {
    private final Handler handler;
    private final EmptyStateVm emptyStateVm;
    private final ErrorState errorState;
    private final String selectedText;
    private final ResourceProvider resourceProvider;
    private final ObservableArrayList<SelectGroupItemVM> groupList;
    private final PaginationVM paginationVM;
    private final ObservableField<Boolean> showEmptyView;
    private final ObservableField<Boolean> showErrorState;
    private final ItemBinding<SelectGroupItemVM> itemBinding;
    /**
     * isLoading is the only property here that notifies through the BaseObservable id mechanism;
     * the ObservableField and ObservableArrayList members notify bound views on their own.
     */
    private boolean isLoading;

    @Bindable public final boolean isLoading() {
        return isLoading;
    }

    public final void setLoading(boolean value) {
        isLoading = value;
        // Notifies on every call, even when the value is unchanged, so bound views re-read
        // isLoading each time.
        notifyPropertyChanged(215);
    }

    public SelectGroupVM(Handler handler, EmptyStateVm emptyStateVm, ErrorState errorState,
            String selectedText, ResourceProvider resourceProvider) {
        // Every dependency is checked before any field is assigned, so a null argument leaves no
        // half-built instance.
        ParamCheck.checkNotNull(handler, "handler");
        ParamCheck.checkNotNull(emptyStateVm, "emptyStateVm");
        ParamCheck.checkNotNull(errorState, "errorState");
        ParamCheck.checkNotNull(selectedText, "selectedText");
        ParamCheck.checkNotNull(resourceProvider, "resourceProvider");

        this.handler = handler;
        this.emptyStateVm = emptyStateVm;
        this.errorState = errorState;
        this.selectedText = selectedText;
        this.resourceProvider = resourceProvider;
        this.groupList = new ObservableArrayList<SelectGroupItemVM>();
        this.paginationVM = new PaginationVM();
        this.showEmptyView = new ObservableField<Boolean>(false);
        this.showErrorState = new ObservableField<Boolean>(false);

        // Every item uses the same variable id and layout
        ItemBinding<SelectGroupItemVM> work = ItemBinding.<SelectGroupItemVM>of(
                (itemBinding, position, item) -> {
                    // The lambda ignores position and item, so the list has a single view type.
                    ParamCheck.checkNotNull(itemBinding, "itemBinding");
                    itemBinding.set(531, 2131558596);
                });
        ParamCheck.checkExpressionValue(work,
                "of<SelectGroupItemVM> { \u2026m_select_group)\n        }");

        this.itemBinding = work;
    }

    public final Handler getHandler() {
        return handler;
    }

    public final EmptyStateVm getEmptyStateVm() {
        return emptyStateVm;
    }

    public final ErrorState getErrorState() {
        return errorState;
    }

    public final String getSelectedText() {
        return selectedText;
    }

    public final ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public final ObservableArrayList<SelectGroupItemVM> getGroupList() {
        return groupList;
    }

    public final PaginationVM getPaginationVM() {
        return paginationVM;
    }

    public final ObservableField<Boolean> getShowEmptyView() {
        return showEmptyView;
    }

    public final ObservableField<Boolean> getShowErrorState() {
        return showErrorState;
    }

    public final void addData(List<SelectGroupItemVM> list) {
        ParamCheck.checkNotNull(list, "list");

        // Items are appended, never replacing earlier ones, so successive pages accumulate;
        // nothing in this class clears the list.
        groupList.addAll(list);
        // The flag reflects the whole list after the append: adding an empty list to an empty list
        // sets true, while adding an empty list to three existing items leaves it false.
        showEmptyView.set(groupList.isEmpty());
    }

    public final ItemBinding<SelectGroupItemVM> getItemBinding() {
        return itemBinding;
    }

    /**
     * Callback supplied by the owner of this model; back clicks are the only event it carries.
     */
    public interface Handler {
        void onBackClicked();
    }
}
