package o;

import android.view.View;

import com.app.dream11.core.ui.PrefixEditTextView;

/** Hands a prefix field's focus changes to the field (it puts its prefix back or clears it). */
public final class PrefixFocusListener implements View.OnFocusChangeListener {
    private final PrefixEditTextView field;

    public PrefixFocusListener(PrefixEditTextView field) {
        this.field = field;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        field.onFocusChanged(hasFocus);
    }
}
