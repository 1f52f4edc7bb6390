/*
 * Lists contacts in sections with headers and, when the presenter asks, switches the same
 * RecyclerView to a flat search-results adapter. The presenter is injected lazily; on attach it
 * gets a listener from the parent fragment when that parent is an AddParticipantsLandingFragment,
 * and the listener is cleared on detach. The first non-null view model installs the section
 * adapter with the presenter's current list and prepares the search adapter, which is not shown
 * until event 1. The presenter's numbered view events switch adapters, hide the keyboard, open the
 * permission or discoverability dialogs, finish with a result, or bring back the section list.
 */
package com.app.dream11.chat.ui

import android.content.Context
import com.app.dream11.R
import com.app.dream11.chat.viewmodels.ContactListItemVM
import com.app.dream11.chat.viewmodels.Dream11ContactsListVM
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.social.contactsync.features.ContactsType
import com.garmeza.androidhelpers.adapters.BaseAdapter
import common.AdapterProvider
import common.BasePresenterMVP
import common.ConfirmDialog
import common.HeaderAdapter
import common.Injector
import common.BindingListAdapter as ItemAdapter
import common.KeyboardUtils
import common.Section
import common.MergedAdapter as SectionAdapter
import common.SectionList
import common.SectionListAdapter
import common.ViewEvent
import kotlinx.android.synthetic.main.fragment_contact_add_list.*
import me.tatarka.bindingcollectionadapter2.ItemBinding

class Dream11ContactsListFragment : BaseFragmentMVP<Dream11ContactsListVM>() {

  /**
   * For each section this builds a contact item adapter over section.items and wraps it in a
   * merged adapter with a header row that shows section.header.
   */
  private val adapterCallback = object : AdapterProvider<Section<String, ContactListItemVM>> {
    override fun getAdapter(section: Section<String, ContactListItemVM>): BaseAdapter {
      val adapter = ItemAdapter<ContactListItemVM>()
      adapter.setItems(section.items)
      adapter.setItemBinding(viewItemBinding)

      val sectionAdapters = SectionAdapter(adapter)
      val headerAdapter = HeaderAdapter(R.layout.layout_listing_header, section.header)
      sectionAdapters.addHeader(headerAdapter)
      return sectionAdapters
    }
  }
  /**
   * Property initializers run in declaration order, so adapterCallback must stay above this line
   * or a null provider would be passed in.
   */
  private val contactResultAdapter = SectionListAdapter(adapterCallback)
  private val contactSearchAdapter = ItemAdapter<ContactListItemVM>()
  private val contactsListPresenter by lazy { Injector.getInstance().getDream11ContactsListPresenter() }

  override fun getPresenter(): BasePresenterMVP<Dream11ContactsListVM> = contactsListPresenter

  override fun getFragmentLayout() = R.layout.fragment_contact_add_list

  override fun onNewFlowState(flowState: FlowState?) {
    super.onNewFlowState(flowState)
    contactsListPresenter.onNewFlowState(flowState)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val parentFragment = parentFragment as? AddParticipantsLandingFragment
    // If the parent is missing or of another type, the presenter gets a null listener.
    contactsListPresenter.setListener(parentFragment?.getContactListListener())
  }

  override fun onDetach() {
    // The listener is cleared before super.onDetach, so the presenter drops its reference to the
    // parent before the fragment detaches.
    contactsListPresenter.setListener(null)
    super.onDetach()
  }

  override fun onResume() {
    super.onResume()
    hideToolBar()
  }

  override fun onPageVMUpdate(viewModel: Dream11ContactsListVM?) {
    // 42 is the binding variable id of the page view model
    rootBinding.setVariable(42, viewModel)
    if (viewModel != null && rvContactList.adapter == null) {
      rvContactList.layoutManager = Dream11NPALinearLayoutManager(context)
      rvContactList.itemAnimator = null
      rvContactList.resetPagination()
      setContactListAdapter()
      // The sections come from the presenter, not from the view model.
      setData(contactsListPresenter.getCurrentList())
      contactSearchAdapter.setItemBinding(viewItemBindingSearchResult)
      // The search adapter is filled here but stays detached until event 1 calls
      // setSearchResultAdapter.
      contactSearchAdapter.setItems(viewModel.searchResults)
    }
  }

  private fun setContactListAdapter() {
    // The identity check skips setting the same adapter again, since RecyclerView.setAdapter
    // discards and rebinds all current views.
    if (rvContactList.adapter != contactResultAdapter) {
      rvContactList.adapter = contactResultAdapter
    }
  }

  private fun setSearchResultAdapter() {
    if (rvContactList.adapter != contactSearchAdapter) {
      rvContactList.adapter = contactSearchAdapter
    }
  }

  // 76 is the binding variable id of a contact item
  private val viewItemBinding: ItemBinding<ContactListItemVM>
    get() {
      // A new ItemBinding is made on each access, and every contact in the section list uses the
      // same item layout.
      return ItemBinding.of { itemBinding, _: Int, contactListItemVM: ContactListItemVM ->
        itemBinding.set(76, R.layout.layout_contact_item)
      }
    }

  private val viewItemBindingSearchResult: ItemBinding<ContactListItemVM>
    get() {
      // Search items marked isShell use the empty-search layout, and all other items use the
      // normal contact row.
      return ItemBinding.of { itemBinding, _: Int, contactListItemVM: ContactListItemVM ->
        if (contactListItemVM.isShell) {
          itemBinding.set(76, R.layout.layout_empty_search_contact)
        } else {
          itemBinding.set(76, R.layout.layout_contact_item)
        }
      }
    }

  fun setData(list: SectionList<String, ContactListItemVM>) {
    // This replaces all the sections; the adapter gets its per-section adapters from the provider
    // it was built with.
    contactResultAdapter.setItems(list.sections)
  }

  fun unselectedContact(
    position: Int,
    id: String?
  ) {
    // The position and id go straight to the presenter, which updates the list.
    contactsListPresenter.updateListWhenContactUnselected(position, id)
  }

  fun hideKeyboard() {
    try {
      // Any exception while hiding the keyboard is printed and swallowed, so event handling goes
      // on.
      KeyboardUtils.hideKeyboard(context, et_search)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onDataViewEvent(data: Any?) {
    // Only ViewEvent payloads are handled here, and the base class's onDataViewEvent is not
    // called.
    if (data is ViewEvent) {
      // event codes sent by the presenter
      when (data.type) {
        1 -> setSearchResultAdapter()
        2 -> hideKeyboard()
        3 -> showDiscoverabilityPopup()
        4 -> showContactPermissionDialog()
        5 -> {
          baseActivity.setResultAndFinish(FlowStateResult(true))
        }
        6 -> {
          // The section list is restored only when the payload is a ContactsType; any other
          // payload is ignored.
          if (data.data is ContactsType) {
            setContactListAdapter()
            setData(contactsListPresenter.getCurrentList())
          }
        }
      }
    }
  }

  fun showContactPermissionDialog() {
    // With no context, for example after detach, no dialog is shown.
    context?.let {
      ConfirmDialog(it,
          object : ConfirmDialog.Listener {
            override fun onPositiveButtonClicked() {
              contactsListPresenter.openPermissionSettings()
            }

            // Choosing "maybe later" here triggers no presenter call.
            override fun onNegativeButtonClicked() {
            }

          },
          it.getString(R.string.contact_permission_denied_dialog_title),
          it.getString(R.string.contact_permission_denied_dialog_message),
          it.getString(R.string.open_settings),
          it.getString(R.string.maybe_later)).show()
    }
  }

  fun showDiscoverabilityPopup() {
    context?.let {
      val confirmDialog = ConfirmDialog(it,
          object : ConfirmDialog.Listener {
            override fun onPositiveButtonClicked() {
              contactsListPresenter.enableDiscoverability()
            }

            override fun onNegativeButtonClicked() {
              // Declining is tracked with this label before nothing else happens.
              contactsListPresenter.trackDiscoverabilityPopupEvent("maybe_layer")
            }
          },
          it.getString(R.string.faaabric_lets_friends),
          it.getString(R.string.faaabric_lets_friends_msg),
          it.getString(R.string.faaabric_lets_friends_msg_confirm),
          it.getString(R.string.maybe_later))
      // With both settings false, neither an outside touch nor the back key closes the dialog, so
      // the user must press one of its two buttons.
      confirmDialog.setCanceledOnTouchOutside(false)
      confirmDialog.setCancelable(false)
      confirmDialog.show()
    }
  }
}
