/*
 * Shows the user's saved payment cards in a list and lets them delete a card, mark one as default,
 * or start a web authentication flow to link a card. The injected presenter supplies the list data
 * and sends typed view events, and onDataViewEvent turns each event type into a bottom sheet, a
 * confirmation dialog, a snackbar or the web flow launch. Dialog buttons call back into the
 * presenter. The web flow's result returns through onActivityResult under request code 49 and is
 * parsed before the presenter is called.
 */
package com.app.dream11.payment.managecards

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.alralin.commons.Result
import com.google.gson.Gson
import common.BasePresenter
import common.Injected
import common.Injector as FragmentInjection
import shared.BaseCompositeAdapter
import shared.CardItem
import shared.ConfirmationDialog
import shared.GooglePayResultHelper
import shared.HeaderListAdapter
import shared.ManageDreamPayCardsPresenter
import shared.ManageDreamPayCardsViewEvent
import shared.ManageDreamPayCardsViewModel
import shared.MenuItemBinding
import shared.PopUpMenuItem

class ManageAlraLinCardsFragment : BaseFragmentMVP<ManageDreamPayCardsViewModel>() {
  /**
   * Set by FragmentInjection.inject in onAttach, so nothing may read it before the fragment is
   * attached.
   */
  @Injected
  lateinit var savedCardsPresenter: ManageDreamPayCardsPresenter

  /**
   * A single composite adapter lives as long as the fragment, and setupAdapter attaches it to the
   * list once.
   */
  private val savedCardsAdapter = BaseCompositeAdapter()
  /**
   * Holds only the most recently built dialog, so dismissDialogs can close just that one.
   */
  private var dialog: ConfirmationDialog? = null
  private var bottomSheet: PopupMenuBottomSheet<PopUpMenuItem>? = null

  private val resultHelper = GooglePayResultHelper()

  /**
   * Runs on every view-model update; rebinding is repeatable because setupAdapter skips its work
   * once an adapter is set.
   */
  override fun onPageVMUpdate(viewModel: ManageDreamPayCardsViewModel?) {
    bindData(viewModel as ManageDreamPayCardsViewModel?)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must happen here, before getPresenter or any event handler uses
    // savedCardsPresenter.
    FragmentInjection.inject(this)
  }

  override fun getPresenter(): BasePresenter<ManageDreamPayCardsViewModel> =
      savedCardsPresenter as BasePresenter<ManageDreamPayCardsViewModel>

  fun bindData(baseViewModel: ManageDreamPayCardsViewModel?) {
    rootBinding.setVariable(BR.baseViewModel, baseViewModel)
    setTitle(getString(R.string.manage_cards))
    setupAdapter()
  }

  fun setupAdapter() {
    val savedCardsList = requireView().findViewById<RecyclerView>(R.id.savedCardsList)
    // This guard means fetchCards and the section setup run once per RecyclerView, while later
    // updates only rebind the variable and the title.
    if (savedCardsList.adapter == null) {
      savedCardsPresenter.fetchCards()
      savedCardsList.layoutManager = Dream11NPALinearLayoutManager(activity, RecyclerView.VERTICAL, false)
      // Sections show in the order they are added: bank cards first, then the selected card.
      val bankCardsAdapter = HeaderListAdapter<Any>().apply {
        setHeader(savedCardsPresenter.bankCardHeader())
        setItems(savedCardsPresenter.bankCards())
      }
      savedCardsAdapter.addAdapter(bankCardsAdapter)
      val selectedCardAdapter = HeaderListAdapter<Any>().apply {
        setHeader(savedCardsPresenter.header())
        // The single selected card is wrapped in a one-item list so it fits the same section
        // adapter.
        setItems(listOf(savedCardsPresenter.selectedCard()))
      }
      savedCardsAdapter.addAdapter(selectedCardAdapter)
      savedCardsList.adapter = savedCardsAdapter
    }
  }

  fun showCardOptions(cardItem: CardItem) {
    val items = savedCardsPresenter.getCardPopUpMenuItems(cardItem)
    bottomSheet = PopupMenuBottomSheet<PopUpMenuItem>().apply {
      setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
      sheet(items, MenuItemBinding.of<PopUpMenuItem> { itemBinding, _, _ ->
        itemBinding.set(BR.item, R.layout.item_popup_menu_bottom_sheet)
      })
      // The tag names this sheet in the activity's fragment manager.
      show(baseActivity.supportFragmentManager, "manage_cards_bottom_sheet")
    }
  }

  override fun onDataViewEvent(event: Any?) {
    when (event) {
      is ManageDreamPayCardsViewEvent ->
        when (event.type) {
          // card tapped: show its options
          1 -> showCardOptions(event.data as CardItem)
          // delete requested
          2 -> showDeleteDialog(event.data as CardItem)
          // set as default requested
          3 -> showDefaultCardDialog(event.data as CardItem)
          // success message, then reload the cards
          4 ->  {
            showSnackBar(rootView, null, event.data.toString(), true)
            savedCardsPresenter.fetchCards()
          }
          // error message
          5 -> showSnackBar(rootView, null, event.data.toString(), false)
          // card linking through the web flow; result arrives in onActivityResult
          49 -> resultHelper.reactivateGooglePayWebAuthentication(baseActivity,
              49, savedCardsPresenter.clientMemberFivePlusData(), savedCardsPresenter.challengeData())
        }
    }
  }

  fun showDeleteDialog(cardItem: CardItem) {
    // Label and number are joined with one space, and the result fills each string's format
    // argument.
    val bankName = "${cardItem.label()} ${cardItem.number()}"
    // A default card gets its own warning text; either message is null if the fragment has no
    // context.
    val message = if (cardItem.isDefault()) context?.getString(R.string.delete_default_card_msg, bankName)
    else context?.getString(R.string.delete_card_msg, bankName)

    // With no activity, dialog becomes null and the show call below does nothing. Only the
    // positive button reaches the presenter; the negative one only closes the UI.
    dialog = activity?.let {
      ConfirmationDialog(it,
          object : ConfirmationDialog.Listener {
            override fun onPositiveButtonClicked() {
              savedCardsPresenter.deleteCard(cardItem)
            }

            override fun onNegativeButtonClicked() {
              dismissDialogs()
            }
          },
          context?.getString(R.string.delete_card_title, bankName), message, context?.getString(R.string.delete)?.uppercase(),
          context?.getString(R.string.action_cancel), null, null)
    }
    dialog?.show()
    // The options sheet is closed once the confirmation dialog is up.
    bottomSheet?.dismiss()
  }

  fun showDefaultCardDialog(cardItem: CardItem) {
    val bankName = "${cardItem.label()} ${cardItem.number()}"
    // Same pattern as the delete dialog, but the positive button sets this card as the default.
    dialog = activity?.let {
      ConfirmationDialog(it,
          object : ConfirmationDialog.Listener {
            override fun onPositiveButtonClicked() {
              savedCardsPresenter.setDefaultCard(cardItem)
            }

            override fun onNegativeButtonClicked() {
              dismissDialogs()
            }
          },
          context?.getString(R.string.cards_tag_as_default, bankName), context?.getString(R.string.card_tag_default_msg),
          context?.getString(R.string.set_cards_tag_as_default), context?.getString(R.string.action_cancel), null, null)
    }
    dialog?.show()
    bottomSheet?.dismiss()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only OK results for request code 49, the code passed when the web flow starts, are handled;
    // every other result is ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == 49) {
      val result = parseResult(data)
      if (result.isNotEmpty()) {
        savedCardsPresenter.linkCard(result)
      } else {
        savedCardsPresenter.linkCardError()
      }
    }
  }

  /**
   * Returns an empty string when the "result" extra is missing, the JSON fails to parse (the
   * exception is printed), or the parsed Result has no error; otherwise it returns the error's
   * description as text.
   */
  private fun parseResult(intent: Intent?): String {
    val gson = Gson()
    try {
      val result = gson.fromJson(intent?.getStringExtra("result"), Result::class.java)
      if (result?.error != null) {
        return result.error?.description.toString()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return ""
  }

  /**
   * Closes both the options sheet and the current confirmation dialog; a null reference is
   * skipped.
   */
  fun dismissDialogs() {
    bottomSheet?.dismiss()
    dialog?.dismiss()
  }

  override fun getFragmentLayout(): Int = R.layout.fragment_manage_cards

  companion object
}
