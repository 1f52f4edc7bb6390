package com.app.dream11.social.contactsync.viewmodels

/** Where a contact list's contacts stand: syncing with the phone, loading what was synced, ready, or failed. */
enum class SyncState {
    SYNCING,
    LOADING_LOCAL,
    SYNC_COMPLETED,
    SYNC_ERROR,
}
