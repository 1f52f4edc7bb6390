/*
 * Backs a paginated list of users who reacted. Rows are ChatReactionUserItemVM instances in an
 * observable list, each inflated with the user-item layout through the item binding, while
 * observable loading, error and pagination flags describe the screen's state. The pagination
 * listener passed in is only held and exposed for the recycler view; this class never calls it.
 */
package com.app.dream11.chat.reaction;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.R;
import com.app.dream11.chat.ui.PaginationVM;
import com.app.dream11.core.ui.PaginationRecyclerView;
import com.app.dream11.ui.databinding.RxObservableField;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class ChatReactionListingVM extends BaseObservable {
  private ItemBinding<ChatReactionUserItemVM> itemBinding;
  private final RxObservableField<Boolean> hasError = new RxObservableField<Boolean>(null, Boolean.valueOf(false));
  /**
   * Loading starts true, so the list counts as loading from construction until a caller sets it to
   * false.
   */
  private final RxObservableField<Boolean> isLoading = new RxObservableField<Boolean>(null, Boolean.valueOf(true));
  private PaginationVM paginationVM;
  private final PaginationRecyclerView.PaginationListener paginationListener;
  /**
   * Starts false, so pagination stays disabled until a caller enables it.
   */
  private final ObservableBoolean isPaginationEnabled;
  private final ObservableArrayList<ChatReactionUserItemVM> userList;

  public ChatReactionListingVM(PaginationRecyclerView.PaginationListener paginationListener) {
    this.paginationListener = paginationListener;
    // Being observable, adding or removing rows notifies a bound adapter without a manual refresh.
    this.userList = new ObservableArrayList<>();
    // 92 is the data binding variable id of the user item
    ItemBinding<ChatReactionUserItemVM> of = ItemBinding.of(92, R.layout.adapter_chat_reaction_user_item);
    this.itemBinding = of;
    // setPaginationVM replaces this instance, but a PaginationFooterAdapter built with the old one
    // keeps its own reference.
    this.paginationVM = new PaginationVM();
    this.isPaginationEnabled = new ObservableBoolean(false);
  }

  public final PaginationRecyclerView.PaginationListener getPaginationListener() {
    return this.paginationListener;
  }

  public final ObservableArrayList<ChatReactionUserItemVM> getUserList() {
    return this.userList;
  }

  public final ItemBinding<ChatReactionUserItemVM> getItemBinding() {
    return this.itemBinding;
  }

  public final void setItemBinding(ItemBinding<ChatReactionUserItemVM> itemBinding) {
    this.itemBinding = itemBinding;
  }

  public final RxObservableField<Boolean> getHasError() {
    return this.hasError;
  }

  public final RxObservableField<Boolean> isLoading() {
    return this.isLoading;
  }

  public final PaginationVM getPaginationVM() {
    return this.paginationVM;
  }

  public final void setPaginationVM(PaginationVM paginationVM) {
    this.paginationVM = paginationVM;
  }

  public final ObservableBoolean isPaginationEnabled() {
    return this.isPaginationEnabled;
  }
}
