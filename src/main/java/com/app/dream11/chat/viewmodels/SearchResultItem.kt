package com.app.dream11.chat.viewmodels

/** A row of the start-DM page's user search (AddParticipantsLandingVM.globalSearchResult). */
interface SearchResultItem

/** A user found: their id and the page of the search they came on. */
interface UserSearchItem : SearchResultItem {
    fun userId(): Int

    fun pageNo(): Int
}

/** A section of the results. */
interface SectionItem : SearchResultItem {
    fun sectionId(): Int
}

/** The row after the last page (its loader while one is on its way). */
class FooterItem(val isLoading: Boolean) : SearchResultItem
