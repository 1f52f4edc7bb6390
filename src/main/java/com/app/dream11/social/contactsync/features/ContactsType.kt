package com.app.dream11.social.contactsync.features

/** Which of the phone's contacts a contact list shows: those on the app, or those to invite to it. */
enum class ContactsType {
    DREAM11_CONTACTS,
    NON_DREAM11_CONTACTS,
}
