/*
 * Base class for end-icon behavior in a text input layout. Subclasses override the hooks for
 * attachment, validation, layout, state changes and accessibility, and may supply click, focus and
 * touch-exploration listeners. By default the mode is 0, every mode is accepted, the icon is
 * neither visible nor checkable, and the hooks do nothing. The constructor takes the
 * TextInputLayout, context and icon button from the owning TextFieldIconLayout, so a delegate and
 * its layout share the same objects.
 */
package app;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextFieldIconDelegate {
    /**
     * The owning layout, also used to trigger icon refreshes.
     */
    final TextFieldIconLayout delegate;
    final Context context;
    final CheckableImageButton iconView;
    final TextInputLayout textInputLayout;

    int getEndIconDefaultMode() {
        return 0;
    }

    int getEndIconMode() {
        return 0;
    }

    /**
     * Accepts every mode by default; override to restrict which modes the delegate supports.
     */
    boolean isEndIconSupported(int endIconMode) {
        return true;
    }

    void setEndIconVisible(boolean visible) {
    }

    boolean isEndIconVisible() {
        return false;
    }

    void onAttached() {
    }

    void onValidationChanged() {
    }

    /**
     * The listener getters return null by default, meaning the delegate supplies no listener.
     */
    View.OnClickListener getIconClickListener() {
        return null;
    }

    View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    boolean isIconCheckable() {
        return false;
    }

    boolean isIconChecked() {
        return false;
    }

    void onEditTextAttached(EditText editText) {
    }

    void onLayout() {
    }

    void onStateChanged() {
    }

    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
    }

    boolean isErrorEnabled() {
        return false;
    }

    boolean isHelperTextEnabled() {
        return false;
    }

    View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
        return null;
    }

    public void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    /**
     * textInputLayout is read as a field and the context and icon through getters, so all three
     * must already be set on the layout when a delegate is built.
     */
    TextFieldIconDelegate(TextFieldIconLayout iconLayout) {
        this.textInputLayout = iconLayout.textInputLayout;
        this.delegate = iconLayout;
        this.context = iconLayout.getContext();
        this.iconView = iconLayout.getIconView();
    }

    /**
     * Lets subclasses ask the owning layout for an icon refresh, always passing false.
     */
    final void refreshIconState() {
        this.delegate.refreshIconState(false);
    }
}
