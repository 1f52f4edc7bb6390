/*
 * Hand-written bindings for three chat bottom sheets: exit or block, block, and unblock. Each
 * setVariable accepts its value by type alone, whatever the variable id, and returns false for
 * anything else. It fills the title or description text and wires the buttons to the model's click
 * methods. For block and unblock, it also keeps the main button disabled while the model's
 * in-progress flag is true.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import com.app.dream11.R
import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding

/** Binding of bottom_sheet_exit_block_user: what leaving means, and Exit, Exit and block, Cancel. */
class BottomSheetExitBlockUserBinding(component: DataBindingComponent?, root: View) : HandWrittenBinding(component, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // A value of another type, or null, fails the safe cast and is reported as not handled.
        val vm = value as? ExitOrBlockUserVM ?: return false
        root.findViewById<TextView>(R.id.tv_exit_block_description).text = vm.description
        root.findViewById<View>(R.id.btn_exit_group).setOnClickListener { vm.exitClicked() }
        root.findViewById<View>(R.id.btn_exit_and_block).setOnClickListener { vm.exitAndBlockClicked() }
        root.findViewById<View>(R.id.btn_exit_block_cancel).setOnClickListener { vm.cancelClicked() }
        return true
    }
}

/** Binding of bottomsheet_block_user: whom it blocks, Block (off while blocking) and Cancel. */
class BottomsheetBlockUserBinding(component: DataBindingComponent?, root: View) : HandWrittenBinding(component, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val vm = value as? BlockUserPageVM ?: return false
        root.findViewById<TextView>(R.id.tv_block_user_title).text = vm.title
        val block = root.findViewById<View>(R.id.btn_block_user)
        block.setOnClickListener { vm.onBlockClicked() }
        root.findViewById<View>(R.id.btn_block_user_cancel).setOnClickListener { vm.onCancelClicked() }
        // update is shared by the callback and the direct call below, so both apply the same rule:
        // Block is enabled exactly when isBlocking is false.
        val update = { block.isEnabled = !vm.isBlocking.get() }
        vm.isBlocking.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = update()
        })
        // The callback fires only on later changes, so this call sets the button's first state.
        update()
        return true
    }
}

/** Binding of bottomsheet_unblock_user (variable 87): whom it unblocks, and Unblock (off while unblocking). */
class BottomsheetUnblockUserBinding(component: DataBindingComponent?, root: View) : HandWrittenBinding(component, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val vm = value as? UnBlockUserState ?: return false
        root.findViewById<TextView>(R.id.tv_unblock_user_title).text = vm.title
        val unblock = root.findViewById<View>(R.id.btn_unblock_user)
        unblock.setOnClickListener { vm.onYesClicked() }
        // Same rule as the block sheet: Unblock is enabled only while isUnblocking is false, and
        // the direct call below sets its first state.
        val update = { unblock.isEnabled = !vm.isUnblocking.get() }
        vm.isUnblocking.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = update()
        })
        update()
        return true
    }
}
