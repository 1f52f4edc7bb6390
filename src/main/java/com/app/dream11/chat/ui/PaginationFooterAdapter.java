/*
 * Single-row adapter that shows the pagination footer layout and binds it to the PaginationVM
 * given at construction, so that view model's state drives the footer.
 */
package com.app.dream11.chat.ui;

import androidx.databinding.DataBindingUtil;

import com.app.dream11.R;
import com.garmeza.androidhelpers.adapters.BaseAdapter;

import o.SingleLayoutAdapter;

public class PaginationFooterAdapter extends SingleLayoutAdapter {
  private final PaginationVM paginationVM;

  public PaginationFooterAdapter(PaginationVM paginationVM) {
    this.paginationVM = paginationVM;
  }

  @Override
  public void onBindVH(BaseAdapter.ViewHolder viewHolder, int i) {
    // 53 is the data binding variable id of the pagination view model
    DataBindingUtil.getBinding(viewHolder.itemView).setVariable(53, this.paginationVM);
  }

  @Override
  public int getItemLayoutType(int i) {
    // The same layout for every position, whatever the index.
    return R.layout.layout_pagination_binding_view;
  }
}
