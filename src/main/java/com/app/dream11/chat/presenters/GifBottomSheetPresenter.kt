/*
 * Runs a GIF picker bottom sheet. It loads GIF search tags, picks the first one and fetches Giphy
 * content for it, then tells the view what to show through numbered ViewEvents. Typed text goes
 * through a subject debounced by 500 ms before it triggers a fetch, while tab and tag changes
 * fetch at once. Every fetch goes through getGiphyContent, which drops the previous request so
 * only the newest result is posted. The tag and search subscriptions live in compositeDisposable,
 * and the single fetch subscription is kept apart and disposed in onDestroy.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.gif.IGifBottomSheetListener
import com.app.dream11.chat.viewmodels.GifBottomSheetVM
import com.app.dream11.chat.viewmodels.SearchTagVM
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.GPHContent
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.Giphy
import common.BasePresenter
import common.ISocialFeature as SocialFeature
import common.ViewEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class GifBottomSheetPresenter(val socialFeature: SocialFeature) :
    BasePresenter<GifBottomSheetVM>(), GifBottomSheetVM.GifBottomSheetHandler {
    var gifBottomSheetListener: IGifBottomSheetListener? = null
    private var searchDisposable: Disposable? = null
    /**
     * Fed by onSearchStart. A PublishSubject does not replay, so text sent before
     * setUpSearchObservable subscribes is lost.
     */
    private val searchSubject: PublishSubject<String> = PublishSubject.create()
    private val DEBOUNCE_TIME: Long = 500

    override fun initializeVM(): GifBottomSheetVM {
        val vm = GifBottomSheetVM(this)
        // The search pipeline is wired before tags are requested. The new vm is passed to
        // getSearchTags explicitly.
        setUpSearchObservable()
        getSearchTags(vm)
        return vm
    }

    fun setUpSearchObservable() {
        compositeDisposable.add(
            searchSubject.debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe({ getGiphyContent(it, true)
                },{
                    // search errors are ignored
                })
        )
    }

    fun getSearchTags(vm: GifBottomSheetVM) {
        compositeDisposable.add(
            socialFeature.searchTag(SearchTag.GIF).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map { mapSearchTag(it.getSearchTags?.values) }
                .subscribe({
                    onSearchTagSuccess(vm, it)
                },{
                    // On failure no tags are added; only the tag row visibility is refreshed.
                    vm.updateSearchTagsVisibility()
                })
        )
    }

    fun onSearchTagSuccess(vm: GifBottomSheetVM, tagList: List<SearchTagVM>) {
        vm.searchTags.addAll(tagList)
        vm.updateSearchTagsVisibility()
        val firstVal = tagList.firstOrNull()
        // A fetch happens only when the first tag differs from the current one. With tags
        // ["funny", "love"] and "funny" already selected, nothing is refetched.
        if(firstVal != null && firstVal.tagName != vm.selectedSearchTag) {
            vm.selectedSearchTag = firstVal.tagName
            getGiphyContent(vm.selectedSearchTag, false)
        }
        // Posted even when tagList is empty.
        postViewEvent(ViewEvent(SET_SEARCH_TAG, tagList))
    }

    fun mapSearchTag(list: List<String?>?): List<SearchTagVM> {
        val searchTags = mutableListOf<SearchTagVM>()
        // Null and blank entries are dropped, so [null, " ", "lol"] gives one tag, "lol". The !!
        // cannot throw because nulls are filtered out first.
        list?.filter { !it.isNullOrBlank() }?.forEach {
            searchTags.add(SearchTagVM(it!!))
        }
        return searchTags
    }

    fun onBackPressed() {
        // The first back press leaves search mode, clearing non-blank text and restoring the
        // recent/emoji tab. A back press outside search mode dismisses the sheet.
        if(pageVM.shouldShowSearchBack.get() == true) {
            if(!pageVM.typingTextField.get().isNullOrBlank()) {
                pageVM.clearSearchText()
            }
            pageVM.shouldShowSearchBack.set(false)
            postViewEvent(ViewEvent(SHOW_RECENT_EMOJI_TAB, null))
        } else {
            postViewEvent(ViewEvent(DISMISS_DIALOG, null))
        }
    }

    override fun onSearchBackClicked() {
        pageVM.shouldShowSearchBack.set(false)
        postViewEvent(ViewEvent(SHOW_RECENT_EMOJI_TAB, null))
    }

    override fun onSearchStart(text: String) {
        searchSubject.onNext(text)
    }

    override fun onGiphyItemSelected(media: Media) {
        Giphy.recents.add(media)
        gifBottomSheetListener?.onItemSelect(media)
        postViewEvent(ViewEvent(DISMISS_DIALOG, null))
    }

    override fun onSearchMediaSuccess(mediaType: String, searchType: String,
                                      searchKeyword: String, position: Int) {
        gifBottomSheetListener?.onMediaSearch(mediaType, searchType, searchKeyword, position)
    }

    fun onBottomTabSelect(selectedOption: GPHContentType) {
        gifBottomSheetListener?.onMediaTypeSelected(selectedOption.name)
        pageVM.selectedMediaType.set(selectedOption)
        pageVM.updateSearchTagsVisibility()
        pageVM.hideEmptyView()
        // Typed text takes precedence over the tag. With blank typed text and tag "funny", "funny"
        // is fetched for the new media type.
        getGiphyContent(if(pageVM.typedText.isNullOrBlank()) pageVM.selectedSearchTag else pageVM.typedText, false)
    }

    fun onSearchTagSelected(position: Int) {
        // Positions at or past the list size are ignored.
        if(position < pageVM.searchTags.size) {
            pageVM.selectedSearchTag = pageVM.searchTags[position].tagName
            pageVM.hideEmptyView()
            // Once set, doOnNext in getGiphyContent stops recording searchedText.
            pageVM.isSearchTagSelected = true
            getGiphyContent(pageVM.selectedSearchTag, false)
        }
    }

    fun getGiphyContent(searchText: String, isSearch: Boolean = false) {
        // Disposing the earlier request keeps a slower, older response from being posted after a
        // newer one.
        if (searchDisposable?.isDisposed == false) {
            searchDisposable?.dispose()
        }
        searchDisposable = getSearchObservable(searchText)
            .doOnSubscribe {
                pageVM.isLoading.set(true)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // searchedText is recorded only for debounced typed searches made while no tag has
                // been selected.
                if(pageVM.isSearchTagSelected == false && isSearch) {
                    pageVM.searchedText = searchText
                }
            }
            .subscribe({
                postViewEvent(ViewEvent(SHOW_SEARCH_CONTENT, it))
            },{
                // On error, the loading flag is cleared and no view event is posted.
                pageVM.isLoading.set(false)
            })
    }

    private fun getSearchObservable(searchText: String): Observable<GPHContent> {
        return Observable.fromCallable {
            // Sticker and the default gif branch search with searchText. Recents and emoji ignore
            // searchText.
            val response = when (pageVM.selectedMediaType.get()) {
                GPHContentType.sticker -> {
                    GPHContent.search(
                        searchText, MediaType.sticker, null, 4
                    )
                }
                GPHContentType.recents -> {
                    GPHContent.recents()
                }
                GPHContentType.emoji -> {
                    GPHContent.emoji()
                }
                else -> {
                    GPHContent.search(
                        searchText, MediaType.gif, null, 4
                    )
                }
            }
            // The g rating is applied to every content kind, including recents and emoji.
            response.setRating(RatingType.g)
            response
        }
    }

    fun getSpanCount(): Int {
        return pageVM.getSpanCount()
    }

    fun onKeyboardOpened() {
        // Only the first keyboard opening enters search mode and hides the tab. Every opening
        // expands the sheet.
        if(pageVM.shouldShowSearchBack.get() == false) {
            pageVM.shouldShowSearchBack.set(true)
            postViewEvent(ViewEvent(HIDE_RECENT_EMOJI_TAB, null))
        }
        postViewEvent(ViewEvent(EXPAND_BOTTOM_SHEET, null))
    }

    override fun onDestroy() {
        // searchDisposable is not in compositeDisposable, so it must be disposed here.
        if (searchDisposable?.isDisposed == false) {
            searchDisposable?.dispose()
        }
        super.onDestroy()
    }

    /**
     * Ids carried in ViewEvents; the view decides what each one does.
     */
    companion object {
        const val SET_SEARCH_TAG = 1
        const val SHOW_RECENT_EMOJI_TAB = 2
        const val HIDE_RECENT_EMOJI_TAB = 3
        const val DISMISS_DIALOG = 4
        const val SHOW_SEARCH_CONTENT = 5
        const val EXPAND_BOTTOM_SHEET = 6
    }
}
