package o;

/** Told when the keyboard's back key is released over a CustomEditTextView. */
public interface KeyboardBackListener {
    void onKeyboardBackClick();
}
