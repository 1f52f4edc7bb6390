package com.app.dream11.social.contactsync.flowstates

import com.app.dream11.model.FlowState
import com.app.dream11.social.contactsync.features.ContactsType
import com.app.dream11.utils.FlowStates

/**
 * The contact sync (the flow CONTACT_SYNC): which contacts it lists, whether the user picks contacts in it (the
 * JavaScript's contactSyncSelectionFlow) and where it was opened from.
 */
class ContactSyncFlowState(contactsType: ContactsType, isSelectionFlow: Boolean, source: String) :
    FlowState(FlowStates.CONTACT_SYNC) {
    init {
        putExtra(TYPE, contactsType)
        putExtra(SELECTION_FLOW, isSelectionFlow)
        putExtra(SOURCE, source)
    }

    companion object {
        const val TYPE = "type"
        const val SELECTION_FLOW = "contactSyncSelectionFlow"
        const val SOURCE = "source"
    }
}
