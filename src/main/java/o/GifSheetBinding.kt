/*
 * Wires the GIF sheet's views to a GifBottomSheetVM when the model is set as a variable. The
 * search text is mirrored both ways between the field and typedText, and the grid takes the
 * model's Giphy callback. The back and cancel buttons call the model, and the tags, the back
 * button and the empty state follow observable booleans for their visibility. Each accepted call
 * adds its listeners and callbacks afresh.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.app.dream11.R
import com.app.dream11.chat.viewmodels.GifBottomSheetVM
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding
import com.giphy.sdk.ui.views.GiphyGridView
import com.google.android.material.tabs.TabLayout

/** Binding of bottomsheet_chat_gif: the search (typed both ways, with its back and cancel), the search tags while they show, and the grid. */
class BottomsheetChatGifBinding(component: DataBindingComponent?, root: View) : HandWrittenBinding(component, root) {
    @JvmField val etSearch: EditText = root.findViewById(R.id.et_gif_search)
    @JvmField val gifGrid: GiphyGridView = root.findViewById(R.id.gif_grid)
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.gif_search_tags)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // A value that isn't a GifBottomSheetVM, null included, is refused with false, whatever
        // the variable id.
        val vm = value as? GifBottomSheetVM ?: return false
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The model is written only when its text differs, so the model's property
                // callback then finds field and model equal and leaves the field alone.
                if (vm.typedText != s.toString()) vm.typedText = s.toString()
            }
        })
        vm.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // This runs on any property change of the model, not only typedText. The equality
                // check keeps setText from rewriting an unchanged text and firing the text watcher
                // again.
                if (etSearch.text.toString() != vm.typedText) etSearch.setText(vm.typedText)
            }
        })
        gifGrid.callback = vm.giphyCallback
        root.findViewById<View>(R.id.btn_gif_search_back).setOnClickListener { vm.onSearchBackClick() }
        root.findViewById<View>(R.id.btn_gif_search_cancel).setOnClickListener { vm.onSearchCancelClick() }
        show(tabLayout, vm.shouldShowSearchTags)
        show(root.findViewById(R.id.btn_gif_search_back), vm.shouldShowSearchBack)
        show(root.findViewById(R.id.tv_gif_empty), vm.shouldShowEmptyState)
        return true
    }

    private fun show(view: View, field: ObservableField<Boolean>) {
        // Only true shows the view. False and null both hide it with GONE, so it takes no space.
        val update = { view.visibility = if (field.get() == true) View.VISIBLE else View.GONE }
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = update()
        })
        // The visibility is applied once right away, because the callback fires only on later
        // changes. For example, a field already true when bound shows at once.
        update()
    }
}
