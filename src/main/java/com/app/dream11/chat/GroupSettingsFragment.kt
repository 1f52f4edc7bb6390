/*
 * Shows the group settings page: a title with a back arrow, and a list of setting items that the
 * presenter supplies through the page view model. The fragment gets the presenter from
 * PresenterFactory and listens for its view model updates and data view events. The first view
 * model update attaches the item list, its item binding and a vertical layout manager to the
 * recycler. When the presenter asks for confirmation of admin-only messaging, the fragment opens a
 * dialog whose buttons call back into the same presenter.
 */
package com.app.dream11.chat

import android.os.Bundle
import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.R
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.DreamRecyclerView
import common.BasePresenter
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter as BindingListAdapter
import shared.ConfirmationDialog
import common.DataViewEvent
import common.PresenterFactory
import common.SpanUtils
import java.util.Locale

class GroupSettingsFragment : BaseFragmentMVP<GroupSettingsVM>() {

    /**
     * Built on first access; getPresenter and the dialog callbacks share this one instance.
     */
    private val groupSettingsPresenter: GroupSettingsPresenter by lazy {
        PresenterFactory.instance().createGroupSettingsPresenter()
    }
    /**
     * Created empty with the fragment; its items and item binding are set in onPageVMUpdate.
     */
    private var settingAdapter: BindingListAdapter<GroupSettingItem?> =
        BindingListAdapter()

    override fun getFragmentLayout(): Int {
        return 2131559195
    }

    override fun getPresenter(): BasePresenter<GroupSettingsVM> {
        return groupSettingsPresenter
    }

    override fun postViewCreated(firstCreated: Boolean, savedInstanceState: Bundle?) {
        // Runs only on the first creation, so the title and back arrow are not set again when the
        // view is recreated.
        if (firstCreated) {
            val title = baseActivity?.resources?.getString(R.string.group_settings_title /* 2131887523 */)
            setTitle(title)
            baseActivity.showBackArrow()
        }
    }

    /**
     * Binds the view model to the root layout on every update, even a null one; the list setup
     * below needs a non-null view model.
     */
    override fun onPageVMUpdate(pageVM: GroupSettingsVM?) {
        rootBinding.setVariable(140, pageVM)
        pageVM?.let {
            // A null adapter means the recycler has not been wired yet, so the setup runs once and
            // later updates keep the adapter and item list set here.
            if (view!!.findViewById<DreamRecyclerView>(R.id.rv_group_settings).adapter == null) {
                settingAdapter.setItems(it.settingItemList)
                settingAdapter.itemBinding = pageVM.settingItemBinding
                view!!.findViewById<DreamRecyclerView>(R.id.rv_group_settings).layoutManager =
                    Dream11NPALinearLayoutManager(
                        baseActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                view!!.findViewById<DreamRecyclerView>(R.id.rv_group_settings).adapter =
                    settingAdapter
            }
        }
    }

    /**
     * Only the confirmation event type is handled; any other event or payload is ignored.
     */
    override fun onDataViewEvent(eventObject: Any?) {
        if (eventObject is DataViewEvent) {
            when (eventObject.type) {
                GroupSettingsPresenter.SHOW_ADMIN_MESSAGE_CONFIRMATION_DIALOG -> {
                    eventObject.data?.let {
                        if (it is Pair<*, *>)
                            // The payload must be a pair of the toggle item and the channel name;
                            // the presenter sends an empty name when the channel has none.
                            if (it.first is GroupSettingItem.SettingAdminOnlyMessageToggle &&
                                    it.second is String
                            ) {
                                val settingAdminOnlyMessageToggle =
                                    it.first as GroupSettingItem.SettingAdminOnlyMessageToggle
                                val channelName = it.second as String
                                showConfirmationDialog(settingAdminOnlyMessageToggle, channelName)
                            }
                    }
                }
            }
        }
    }

    /**
     * The dialog only reports the choice to the presenter and leaves the toggle alone itself;
     * nothing happens if the fragment has no activity.
     */
    private fun showConfirmationDialog(settingAdminOnlyMessageToggle: GroupSettingItem.SettingAdminOnlyMessageToggle, channelName: String) {
        val context = baseActivity
        context?.let {
            val title = context.resources.getString(R.string.group_settings_admin_only_title /* 2131889019 */)
            // Formats the channel name into the message, then bolds the name within it.
            val message = SpanUtils.bold(
                SpannableString(
                    context.resources.getString(
                        R.string.group_settings_admin_only_message /* 2131889018 */,
                        channelName
                    )
                ), channelName
            )
            val positiveText = context.resources.getString(R.string.group_settings_admin_only_confirm /* 2131886214 */)
            // The cancel label is uppercased with the device's default locale.
            val negativeText = context.resources.getString(R.string.cancel).uppercase(Locale.getDefault())
            val confirmationDialog = ConfirmationDialog(context, object : ConfirmationDialog.Listener{
                override fun onPositiveButtonClicked() {
                    // Confirming starts the freeze request; the toggle changes only if that
                    // request reports success.
                    groupSettingsPresenter?.freezeChannel(settingAdminOnlyMessageToggle)
                }

                override fun onNegativeButtonClicked() {
                    // Cancelling sets the toggle back to disabled.
                    groupSettingsPresenter?.adminMessageOnlyCancelled(settingAdminOnlyMessageToggle)
                }
            }, title, message, positiveText, negativeText)
            // A tap outside the dialog does not dismiss it.
            confirmationDialog.setCanceledOnTouchOutside(false)
            confirmationDialog.show()
        }

    }
}
