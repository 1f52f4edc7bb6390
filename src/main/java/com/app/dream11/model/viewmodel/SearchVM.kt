/*
 * Holds search box state for data binding. Every change to typedText, including clearing, goes
 * through one setter. That setter notifies the binding, updates the close-button flag and passes
 * the text to the optional handler.
 */
package com.app.dream11.model.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garmeza.fantasy.cricket.football.kabaddi.BR

class SearchVM constructor(private val searchTextHandler: ISearchTextHandler? = null,  hintText: String) :
    BaseObservable() {
  val hintText = ObservableField(hintText)

  interface ISearchTextHandler {
    fun onSearchText(text: String)
    // This default does nothing, so implementers may ignore focus changes.
    fun onSearchViewFocusChanged(hasFocus: Boolean) {

    }

    fun onSearchCancelled()

  }
  /**
   * The clear runs first, so the handler gets onSearchText("") before onSearchCancelled.
   */
  val onCancelClicked = {
    onClearRequest()
    searchTextHandler?.onSearchCancelled()
  }

  fun onClearRequest() {
    typedText = ""
  }

  @get:Bindable
  var typedText: String = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.typedText)
      // Blank text such as "  " hides the close button even though it is not empty.
      shouldShowClose.set(value.isNotBlank())
      searchTextHandler?.onSearchText(value)
    }
  var shouldShowClose = ObservableBoolean(false)
    private set
  fun onFocusChange(hasFocus: Boolean) {
    searchTextHandler?.onSearchViewFocusChanged(hasFocus)
  }

}
