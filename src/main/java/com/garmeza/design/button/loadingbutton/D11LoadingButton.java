package com.garmeza.design.button.loadingbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import o.LoadingButtonState;

/**
 * The design library's loading button: a button that shows its state (LoadingButtonState): while loading it shows
 * its dots and takes no taps; done or failed, it shows the state's message, and a failed one can be tapped again.
 */
public class D11LoadingButton extends MaterialButton {
    private LoadingButtonState state;
    private CharSequence idleText;

    public D11LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        idleText = getText();
    }

    /** The state shown now (null before any is set). */
    public LoadingButtonState getState() {
        return state;
    }

    public void setState(LoadingButtonState state) {
        this.state = state;
        if (state instanceof LoadingButtonState.Loading) {
            setText("\u2022\u2022\u2022");
            setEnabled(false);
        } else if (state instanceof LoadingButtonState.Success) {
            setText(((LoadingButtonState.Success) state).message);
            setEnabled(false);
        } else if (state instanceof LoadingButtonState.Failure) {
            setText(((LoadingButtonState.Failure) state).message);
            setEnabled(true);
        }
    }
}
