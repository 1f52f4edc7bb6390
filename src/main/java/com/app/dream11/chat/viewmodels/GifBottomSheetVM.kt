/*
 * View model for a bottom sheet that picks GIFs, stickers or emoji from the Giphy grid, exposing
 * data-binding fields that drive its visibility states. Setting typedText pushes the trimmed text
 * into typingTextField, recomputes tag visibility, clears any empty state and tells the handler
 * which query to search. The grid reports back through giphyCallback, which sets the loading,
 * empty and grid states. When isSearchTagSelected or searchedText is set, that callback reports
 * one search result to the handler and then clears both, so they must be set before the grid's
 * next content update.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import com.app.dream11.ui.databinding.RxObservableField
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.views.GPHGridCallback

class GifBottomSheetVM(
    val handler: GifBottomSheetHandler?
) : BaseObservable() {
    interface GifBottomSheetHandler {
        fun onGiphyItemSelected(media: Media)
        fun onSearchBackClicked()
        fun onSearchStart(string: String)
        fun onSearchMediaSuccess(string: String, source: String, query: String, resultCount: Int)
    }

    val selectedMediaType = RxObservableField(initialValue = GPHContentType.gif)
    /**
     * Query sent to onSearchStart whenever the trimmed typed text is empty, and the query reported
     * for quick-tag searches.
     */
    var selectedSearchTag = "Playzone"
    var isSearchTagSelected = false

    @get:Bindable
    var typedText: String = ""
        set(value) {
            field = value
            // data-binding id of typedText
            notifyPropertyChanged(85)
            val trimmedText = value.trim()
            typingTextField.set(trimmedText)
            updateSearchTagsVisibility()
            hideEmptyView()
            // Example: "  cat " searches "cat", while "" or "   " falls back to selectedSearchTag,
            // so clearing the text restarts a tag search.
            handler?.onSearchStart(if (trimmedText.isEmpty()) selectedSearchTag else trimmedText)
        }
    var searchedText = ""


    val shouldShowSearch: RxObservableField<Boolean> =
        RxObservableField(selectedMediaType.asObservable().map { theType ->
            theType == GPHContentType.gif || theType == GPHContentType.sticker
        })

    val shouldShowSearchTags: ObservableField<Boolean> = ObservableField(false)

    val shouldShowSearchBack: ObservableField<Boolean> = ObservableField(false)

    val typingTextField: RxObservableField<String> =
        RxObservableField(initialValue = typedText)

    /**
     * Maps typingTextField emissions but reads the untrimmed typedText, so whitespace-only input
     * still shows the close control.
     */
    val showCloseField: RxObservableField<Boolean> =
        RxObservableField(typingTextField.asObservable().map {
            typedText.isNotEmpty()
        })

    val shouldShowRecentEmptyState: ObservableField<Boolean> = ObservableField(false)

    val shouldShowEmptyState: ObservableField<Boolean> = ObservableField(false)

    val shouldShowGiphyView: ObservableField<Boolean> = ObservableField(false)

    val isLoading: ObservableField<Boolean> = ObservableField(false)

    val isEmojiORStickerSelected: RxObservableField<Boolean> =
        RxObservableField(selectedMediaType.asObservable().map { theType ->
            theType == GPHContentType.emoji || theType == GPHContentType.sticker
        })

    val onSearchBackClick: () -> Unit = {
        shouldShowSearchBack.set(false)
        if (!typingTextField.get().isNullOrBlank()) clearSearchText()
        handler?.onSearchBackClicked()
    }

    val onSearchCancelClick: () -> Unit = {
        clearSearchText()
    }

    val giphyCallback: GPHGridCallback = object : GPHGridCallback {
        override fun contentDidUpdate(resultCount: Int) {
            isLoading.set(false)
            if (selectedMediaType.get() == GPHContentType.recents) {
                // Recents judge emptiness by Giphy's stored recents count, not by resultCount.
                shouldShowRecentEmptyState.set(Giphy.recents.count() == 0)
            } else {
                shouldShowEmptyState.set(resultCount == 0)
            }
            shouldShowGiphyView.set(shouldShowRecentEmptyState.get() != true && shouldShowEmptyState.get() != true)
            if (isSearchTagSelected || searchedText.isNotEmpty()) {
                // Example: a tapped tag reports "quick" with selectedSearchTag, and typed text
                // reports "manual" with searchedText.
                val source = if (isSearchTagSelected) "quick" else "manual"
                val query = if (isSearchTagSelected) selectedSearchTag else searchedText
                handler?.onSearchMediaSuccess(
                    selectedMediaType.get()?.name ?: GPHContentType.gif.name,
                    source,
                    query,
                    resultCount
                )
                // Resetting both flags means each search is reported once, not on every later grid
                // update.
                isSearchTagSelected = false
                searchedText = ""
            }
        }

        override fun didSelectMedia(media: Media) {
            handler?.onGiphyItemSelected(media)
        }
    }

    /**
     * Emoji and stickers use three columns; GIFs, recents and any other type use two.
     */
    fun getSpanCount(): Int = when (selectedMediaType.get()) {
        GPHContentType.emoji -> 3
        GPHContentType.sticker -> 3
        else -> 2
    }

    fun updateSearchTagsVisibility() {
        // Tags show only with no typed text, at least one tag, and GIF or sticker mode.
        shouldShowSearchTags.set(typedText.isEmpty() && searchTags.isNotEmpty() && (selectedMediaType.get() == GPHContentType.gif ||
                selectedMediaType.get() == GPHContentType.sticker))
    }

    /**
     * Replacing this list does not refresh shouldShowSearchTags; call updateSearchTagsVisibility
     * afterwards.
     */
    var searchTags: ArrayList<SearchTagVM> = arrayListOf()

    fun hideEmptyView() {
        if (shouldShowEmptyState.get() == true)
            shouldShowEmptyState.set(false)
        if (shouldShowRecentEmptyState.get() == true)
            shouldShowRecentEmptyState.set(false)
    }

    fun clearSearchText() {
        typedText = ""
    }
}
