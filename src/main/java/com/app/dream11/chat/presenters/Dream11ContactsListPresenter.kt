/*
 * Backs the contacts tab of the add-participants page: it builds the page's view model, fills it
 * from the contact sync feature's phone-book contacts and keeps each row's picked or disabled
 * state in step with the user ids held in the view model's selectedContactsUserId map. The page
 * calls back through the handler methods, and the presenter answers with numbered view events, a
 * contact-sync flow state, or calls on the landing-page listener, each pick or release also being
 * tracked. The picked ids come from the flow state, so they must be copied into the view model
 * before rows are built.
 */
package com.app.dream11.chat.presenters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.app.dream11.chat.chatflowstates.Dream11ContactsListFlowState
import com.app.dream11.chat.models.StartDMModel
import com.app.dream11.chat.viewmodels.BaseSelectedContactVM
import com.app.dream11.chat.viewmodels.ContactListItemVM
import com.app.dream11.chat.viewmodels.Dream11ContactsListVM
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.social.contactsync.features.ContactsType
import com.app.dream11.social.contactsync.flowstates.ContactSyncFlowState
import com.app.dream11.social.contactsync.viewmodels.SyncState
import common.BasePresenter
import common.ContactSyncFeature
import common.ResourceProvider
import common.SectionList
import common.SocialFeature
import common.ViewEvent
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The add-participants page's contacts tab: the user's phone contacts that are on the app, by the first letter of
 * their name, searched by name or team name; a contact picked or let go is told to the listener (the landing page),
 * within the group's limit. Without synced contacts the tab says so, and finding contacts opens the contact sync (or
 * asks for the contacts permission first).
 */
class Dream11ContactsListPresenter(
    private val context: Context,
    private val socialFeature: SocialFeature,
    private val contactSyncFeature: ContactSyncFeature,
    private val resourceProvider: ResourceProvider,
) : BasePresenter<Dream11ContactsListVM>(), Dream11ContactsListVM.Dream11ContactsListHandler {

    /** What the landing page hears of the contacts and friends tabs. */
    interface IDream11ContactsList {
        fun onContactSelected(isSelected: Boolean, item: BaseSelectedContactVM)

        fun onContactDeselected(item: BaseSelectedContactVM)

        fun onUserDiscoverabilityCheck(isUserDiscoverable: Boolean)

        fun onContactClicked(startDMModel: StartDMModel)

        fun onRefreshRequest()
    }

    /**
     * Stays null until setListener is called; until then picks, clicks and discoverability answers
     * are dropped.
     */
    private var listener: IDream11ContactsList? = null

    fun setListener(listener: IDream11ContactsList?) {
        this.listener = listener
    }

    override fun initializeVM(): Dream11ContactsListVM =
        Dream11ContactsListVM(this, resourceProvider, socialFeature.maxParticipants, isStartDM())

    override fun postPageVM(pageVM: Dream11ContactsListVM) {
        super.postPageVM(pageVM)
        // Picks are copied first so that applySelection, run for each row in loadContacts, already
        // sees them.
        updateSelectedUserList(flowState, pageVM)
        loadContacts(pageVM)
    }

    private fun loadContacts(vm: Dream11ContactsListVM) {
        // With sync off, no subscription is made: the not-synced message shows and the state is
        // set to completed so the loading state ends.
        if (!contactSyncFeature.isContactSyncEnabled()) {
            vm.shouldShowContactNotSyncState.set(true)
            vm.syncState.set(SyncState.SYNC_COMPLETED)
            return
        }
        vm.syncState.set(SyncState.LOADING_LOCAL)
        // Results are observed on the main thread because they change the view model's observable
        // fields and list.
        compositeDisposable.add(contactSyncFeature.getPhoneBookContactsObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contacts ->
                vm.listOfDream11Contacts.clear()
                // Sorts case-insensitively, nulls first: "bob", "Alice", null gives null, "Alice",
                // "bob"; each row then goes under its name's section key.
                contacts.values.sortedBy { it.getDisplayName()?.lowercase() }.forEach { contact ->
                    val item = ContactListItemVM(contact, false, vm, vm)
                    applySelection(vm, item)
                    vm.listOfDream11Contacts.add(vm.getSectionKey(contact.getDisplayName()), item)
                }
                // An empty map also shows the not-synced message, though sync is on.
                vm.shouldShowContactNotSyncState.set(contacts.isEmpty())
                vm.syncState.set(SyncState.SYNC_COMPLETED)
                postDataViewEvent(ViewEvent(SHOW_CONTACT_LIST, ContactsType.DREAM11_CONTACTS))
            }) {
                // On error only the state changes; rows already listed stay.
                vm.syncState.set(SyncState.SYNC_ERROR)
            })
    }

    private fun applySelection(vm: Dream11ContactsListVM, item: ContactListItemVM) {
        // Starting a DM has no picking, so rows keep the state they were built with.
        if (isStartDM()) return
        when {
            vm.selectedContactsUserId.containsKey(item.userId) -> item.setSelected(true)
            // Checked after the picked test, so at the limit picked rows stay picked: with
            // maxSelection 5 and 5 ids held, every other row is disabled.
            vm.maxSelection <= vm.selectedContactsUserId.size -> item.setDisabled()
            else -> item.setSelected(false)
        }
    }

    private fun updateSelectedUserList(flowState: FlowState?, vm: Dream11ContactsListVM) {
        // Cleared first so ids released elsewhere drop out; a flow state of another type leaves
        // the map empty.
        vm.selectedContactsUserId.clear()
        (flowState as? Dream11ContactsListFlowState)?.selectedContacts?.let { vm.selectedContactsUserId.putAll(it) }
    }

    /** The tab shown again: the people picked meanwhile (on the friends tab) are marked. */
    fun onNewFlowState(flowState: FlowState?) {
        // Other flow states leave the list as it is.
        if (flowState !is Dream11ContactsListFlowState) return
        val vm = pageVM
        updateSelectedUserList(flowState, vm)
        // Re-marks every row already listed, not only visible ones.
        vm.listOfDream11Contacts.sections.forEach { section -> section.items.forEach { applySelection(vm, it) } }
    }

    fun getCurrentList(): SectionList<String, ContactListItemVM> = pageVM.listOfDream11Contacts

    fun updateListWhenContactUnselected(userId: Int, name: String?) {
        pageVM.updateListWhenContactUnselected(userId, name, null)
    }

    override fun onSearchRequest(str: String) {
        // A blank query returns to the full list; otherwise the trimmed text filters, so "  ka "
        // searches "ka".
        if (str.isBlank()) {
            postDataViewEvent(ViewEvent(SHOW_CONTACT_LIST, ContactsType.DREAM11_CONTACTS))
            return
        }
        pageVM.updateDisplayList(str.trim())
        postDataViewEvent(ViewEvent(SHOW_SEARCH_RESULTS, null))
    }

    override fun onContactSearchCancelled() {
        postDataViewEvent(ViewEvent(HIDE_KEYBOARD, null))
        postDataViewEvent(ViewEvent(SHOW_CONTACT_LIST, ContactsType.DREAM11_CONTACTS))
    }

    override fun onContactSelected(z: Boolean, contactListItemVM: ContactListItemVM) {
        // Tracked before the listener is told, even with no listener set.
        trackContactClicked("selected")
        listener?.onContactSelected(z, contactListItemVM)
    }

    override fun onContactDeselected(contactListItemVM: ContactListItemVM) {
        trackContactClicked("deselected")
        listener?.onContactDeselected(contactListItemVM)
    }

    override fun onContactItemClicked(contactListItemVM: ContactListItemVM) {
        // The team name is preferred over the contact's name, and an empty string is used when
        // both are null.
        listener?.onContactClicked(StartDMModel(contactListItemVM.teamName ?: contactListItemVM.name.orEmpty(),
            contactListItemVM.userId, "", null, null))
    }

    override fun onFindContactClicked() = onSyncRequested()

    /** Contacts are found by the contact sync, once the user lets the app read them. */
    override fun onSyncRequested() {
        // With permission, the contact sync opens for Dream11 contacts; without it the view is
        // asked to show the permission dialog.
        if (contactSyncFeature.isContactSyncPermissionGranted()) {
            postFlowState(ContactSyncFlowState(ContactsType.DREAM11_CONTACTS, true, SOURCE))
        } else {
            postDataViewEvent(ViewEvent(SHOW_CONTACT_PERMISSION_DIALOG, null))
        }
    }

    fun openPermissionSettings() {
        // Opens this app's system settings page; the new-task flag lets it start from a context
        // that is not an activity.
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The user lets the people in their contacts find them. */
    fun enableDiscoverability() {
        trackDiscoverabilityPopupEvent("enable")
        listener?.onUserDiscoverabilityCheck(true)
    }

    fun trackDiscoverabilityPopupEvent(selection: String) =
        socialFeature.trackEvent(NewEvents("DiscoverabilityPopup").addProperty("selection", selection).addProperty("source", SOURCE))

    private fun trackContactClicked(status: String) =
        socialFeature.trackEvent(NewEvents("MyContactListRecordClicked").addProperty("status", status)
            .addProperty("contactViewTab", "contacts").addProperty("source", SOURCE))

    /**
     * False when the flow state is missing or of another type, so picking is allowed by default.
     */
    private fun isStartDM(): Boolean = (flowState as? Dream11ContactsListFlowState)?.isStartDM() ?: false

    override fun onDestroy() {
        // The view model is torn down before the base presenter's own cleanup.
        pageVM.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val SOURCE = "add_participant"
        /**
         * View event codes passed to postDataViewEvent; SHOW_CONTACT_LIST carries the contacts
         * type as its data.
         */
        const val SHOW_SEARCH_RESULTS = 1
        const val HIDE_KEYBOARD = 2
        const val SHOW_CONTACT_PERMISSION_DIALOG = 4
        const val SHOW_CONTACT_LIST = 6
    }
}
