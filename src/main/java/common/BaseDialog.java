package common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.app.dream11.dream11.BaseActivity;

/**
 * The base of the app's plain dialogs: a dialog of its screen that shows one layout, which the subclass sets up in
 * onDialogCreated once the layout is its content.
 */
public abstract class BaseDialog extends Dialog {
    private final BaseActivity activity;
    private final int layoutId;
    private View contentView;

    public BaseDialog(BaseActivity activity, int layoutId) {
        super(activity);
        this.activity = activity;
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(contentView);
        onDialogCreated(savedInstanceState);
    }

    /** The layout is the dialog's content now: its views can be bound. */
    public abstract void onDialogCreated(Bundle savedInstanceState);

    public View getContentView() {
        return contentView;
    }

    public BaseActivity getActivity() {
        return activity;
    }
}
