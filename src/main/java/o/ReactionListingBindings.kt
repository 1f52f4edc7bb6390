/*
 * Two data bindings for the reactions sheet's user lists. Each setVariable takes only its own view
 * model and returns false for any other value, leaving the views untouched. The listing binding
 * ties the loader's and error view's visibility to the model's observable flags. The item binding
 * copies the user row's name and button visibility once and sends taps to the item's model.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.app.dream11.R
import com.app.dream11.chat.reaction.ChatReactionListingVM
import com.app.dream11.chat.reaction.ChatReactionUserItemVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding

/** Binding of fragment_chat_reaction_user_listing: the users' list, its loader and its error state. */
class FragmentChatReactionUserListingBinding(component: DataBindingComponent?, root: View) : HandWrittenBinding(component, root) {
    @JvmField val recyclerView: PaginationRecyclerView = root.findViewById(R.id.reaction_user_list)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val vm = value as? ChatReactionListingVM ?: return false
        show(root.findViewById(R.id.reaction_user_loader), vm.isLoading)
        show(root.findViewById(R.id.reaction_user_error), vm.hasError)
        return true
    }

    /**
     * Sets the view's visibility now and again on each change of the field. A null value counts as
     * false, so the view stays GONE until the field holds true.
     */
    private fun show(view: View, field: ObservableField<Boolean>) {
        val update = { view.visibility = if (field.get() == true) View.VISIBLE else View.GONE }
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = update()
        })
        update()
    }
}

/** Binding of adapter_chat_reaction_user_item: who reacted, and Message, Tap to remove and the profile on a tap. */
class AdapterChatReactionUserItemBinding(component: DataBindingComponent?, root: View) : HandWrittenBinding(component, root) {
    /**
     * Text and visibility are read once here, so later changes to these properties reach the views
     * only when setVariable runs again.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val vm = value as? ChatReactionUserItemVM ?: return false
        root.findViewById<TextView>(R.id.tv_reaction_user_name).text = vm.teamNameText
        val message = root.findViewById<View>(R.id.btn_reaction_user_message)
        message.visibility = if (vm.messageCTAVisibility) View.VISIBLE else View.GONE
        message.setOnClickListener { vm.messageButtonClickHandler() }
        val remove = root.findViewById<View>(R.id.btn_reaction_user_remove)
        remove.visibility = if (vm.tapToRemoveVisibility) View.VISIBLE else View.GONE
        remove.setOnClickListener { vm.tapToRemoveClick() }
        // A tap on the row outside the two buttons opens the profile, while each button's own
        // listener takes its taps.
        root.setOnClickListener { vm.profileClick() }
        return true
    }
}
