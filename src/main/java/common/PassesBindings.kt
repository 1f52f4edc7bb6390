/*
 * Maps two layout ids to hand-written bindings; create returns null for any other id.
 * ViewPaymentListingBinding keeps its order button in step with two observable inputs: setVariable
 * moves the shared callback from the old input to the new one and rebinds at once, and any later
 * change to either input rebinds synchronously through that callback. PassesSheetBinding only
 * exposes the sheet's views and stores its variable; it binds nothing. Each view is looked up
 * once, in the constructor, into a non-null property, so a root that lacks one of the ids fails
 * construction.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** The data-bound layouts of the passes screen and sheet, by layout id (the app's mapper asks here). */
object PassesBindings {
    @JvmStatic
    fun create(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.view_payment_listing -> ViewPaymentListingBinding(component, view)
        R.layout.dialog_fc_passes_bottom_sheet -> PassesSheetBinding(component, view)
        else -> null
    }
}

/**
 * Binding of view_payment_listing (the passes view): its order button shows the selected pass's label
 * (viewModel) and can be pressed while a pass is selected and not yet ordered (purchaseState).
 */
class ViewPaymentListingBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val orderButton: Button = root.findViewById(R.id.order_button)
    private var purchaseState: ObservableField<PurchaseSectionViewModel.PurchaseState>? = null
    private var viewModel: PurchaseSectionViewModel? = null
    /**
     * One callback serves both inputs. It ignores which property changed and rebinds the whole
     * button, because both values feed the same two setters.
     */
    private val changed = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = executeBindings()
    }

    init {
        setRootTag(root)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.purchaseState -> {
                // Detaching from the previous field first stops a replaced field from still
                // driving this button. Setting the same field again removes it and then adds it
                // back, so only one registration remains.
                purchaseState?.removeOnPropertyChangedCallback(changed)
                purchaseState = (value as ObservableField<PurchaseSectionViewModel.PurchaseState>?)?.also {
                    it.addOnPropertyChangedCallback(changed)
                }
            }
            BR.viewModel -> {
                viewModel?.label?.removeOnPropertyChangedCallback(changed)
                // Only the label field is observed, so other view-model changes do not rebind.
                // Passing null clears the view model, and the rebind below then leaves the button
                // text empty.
                viewModel = (value as PurchaseSectionViewModel?)?.also { it.label.addOnPropertyChangedCallback(changed) }
            }
            else -> return false
        }
        // Rebinding here shows the new value immediately. An unknown id has already returned
        // false, so nothing is changed for it.
        executeBindings()
        return true
    }

    /**
     * Changes arrive through the callback rather than the base class's field tracking, which the
     * constructor sets up with 0 fields, so this never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // The button is enabled only in PASS_SELECTED. A null field, a null value or any other
        // state disables it.
        orderButton.isEnabled = purchaseState?.get() == PurchaseSectionViewModel.PurchaseState.PASS_SELECTED
        orderButton.text = viewModel?.label?.get().orEmpty()
    }

    override fun invalidateAll() = executeBindings()

    /**
     * Every rebind runs synchronously, so nothing is ever left pending.
     */
    override fun hasPendingBindings(): Boolean = false
}

/** Binding of dialog_fc_passes_bottom_sheet (the user's passes sheet): its bar, list, loader and empty label. */
class PassesSheetBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val appBar: AppBarLayout = root.findViewById(R.id.appBar)
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val rvPasses: RecyclerView = root.findViewById(R.id.rvPasses)
    val loader: View = root.findViewById(R.id.loader)
    val tvNoPasses: TextView = root.findViewById(R.id.tvNoPasses)
    val closeButton: View = root.findViewById(R.id.closeButton)
    var enabled = false
        private set

    init {
        setRootTag(root)
    }

    /** The layout's one variable, enabled, which none of its views reads. */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.enabled) return false
        // Null becomes false. A value that is not a Boolean fails the cast.
        enabled = value as Boolean? ?: false
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): PassesSheetBinding =
            PassesSheetBinding(null, inflater.inflate(R.layout.dialog_fc_passes_bottom_sheet, container, attachToParent))
    }
}
