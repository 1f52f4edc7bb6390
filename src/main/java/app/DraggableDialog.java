/*
 * Shows a floating, non-focusable dialog that the user drags by its inflated content view and
 * closes with a dismiss link. The static show method keeps one current instance, dismissing any
 * previous one, and onStop clears it again. The constructor builds the layout, measures it and
 * places the window. Touches on the content move the window by raw-coordinate deltas and store the
 * result in static offsets, which updatePosition reapplies. The offset and last-touch fields are
 * static, so every instance shares them.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DraggableDialog extends Dialog implements View.OnTouchListener {

    public LinearLayout contentLayout;
    public int screenWidth;
    public int screenHeight;

    /**
     * Static window offsets of the last drag, kept across instances; updatePosition and
     * centerDialog read or write them.
     */
    public static float offsetX;
    public static float offsetY;
    /**
     * Natural height of the container measured in buildLayout, static like the offsets.
     */
    public static int contentHeight;
    public FrameLayout container;

    /**
     * Raw pointer position at the last applied move; each move's delta is taken against it.
     */
    public static float lastRawX;
    public static float lastRawY;
    /**
     * Press position, compared with the release position to tell a tap from a drag.
     */
    public float startX;
    public float startY;

    public static DraggableDialog instance;

    public Activity activity;

    public DraggableDialog(Context c) {
        super(c, R.style.FloatingDialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // FLAG_NOT_FOCUSABLE keeps the window from taking input focus, so key input stays with the
        // window behind it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) c;
        initLayout();
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    /**
     * Returns the new dialog without displaying it; the caller still has to call the instance's
     * show().
     */
    public static DraggableDialog show(Context c) {
        if (instance != null) {
            if (instance.isShowing())
                instance.dismiss();
            instance = null;
        }
        instance = new DraggableDialog(c);
        return instance;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once dismissed, the dialog (and its activity) is no longer referenced.
        if (instance == this) {
            instance = null;
        }
    }

    public void updatePosition() {
        setPosition((int) offsetX, (int) offsetY);
    }

    public final void buildLayout() {
        screenWidth = ScreenUtils.getScreenWidth(activity, 0);
        screenHeight = ScreenUtils.getScreenHeight(activity, 0);

        LayoutInflater i = LayoutInflater.from(getContext());
        setCancelable(false);
        View content_layout = i.inflate(R.layout.draggable_dialog, null);
        WindowManager.LayoutParams lp1 = getWindow().getAttributes();
        lp1.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp1);
        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams container_params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(container_params);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.NO_GRAVITY;
        getWindow().setAttributes(lp);
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        content_layout.setOnTouchListener(this);
        container.addView(content_layout);
        // UNSPECIFIED measure specs give the content's natural height before the window lays it
        // out.
        container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentHeight = container.getMeasuredHeight();
        container.getWidth();
        setContentView(container);
        // Starts at x 0 and y = screenWidth / 2 - contentHeight / 2, e.g. 1080 and 300 give 540 -
        // 150 = 390.
        setPosition(0, screenWidth / 2 - contentHeight / 2);
        contentLayout = content_layout.findViewById(R.id.content_container);
        TextView dismissButton = (TextView) content_layout.findViewById(R.id.dismiss_button);
        dismissButton.setPaintFlags(dismissButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Runs the dismiss handler, state and notifier first, then dismisses, which leads to
        // onStop clearing the static instance.
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DismissHandler.create();
                DismissState.getInstance().setActive(false);
                DismissNotifier.getInstance().notifyDismissed();
                DraggableDialog.this.dismiss();
            }
        });
    }

    /**
     * Lookups search only the container's subtree, not the whole dialog window.
     */
    @Override
    public <T extends View> T findViewById(int resId) {
        return container.findViewById(resId);
    }

    public void centerDialog() {
        offsetX = 0;
        // E.g. screenWidth 1080 and contentHeight 300 give (1080 - 300) / 2 - 250 = 140.
        offsetY = (screenWidth - contentHeight) / 2.0f - 250;
        setPosition((int) offsetX, (int) offsetY);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            lastRawX = motionEvent.getRawX();
            lastRawY = motionEvent.getRawY();

            startX = lastRawX;
            startY = lastRawY;
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Raw coordinates are cut to whole pixels before subtracting, so each delta is a whole
            // number of pixels.
            int deltaX = (int) ((int) motionEvent.getRawX() - lastRawX);
            int deltaY = (int) ((int) motionEvent.getRawY() - lastRawY);

            // Only a move of at least one pixel updates the window and last position, so smaller
            // moves add up until they reach a pixel.
            if (Math.abs(deltaX) > 0 || Math.abs(deltaY) > 0) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Adds the delta to the current window offset rather than setting an absolute
                // position.
                lp.x += deltaX;
                lp.y += deltaY;
                getWindow().setAttributes(lp);

                lastRawX = (int) motionEvent.getRawX();
                lastRawY = (int) motionEvent.getRawY();
                offsetX = lp.x;
                offsetY = lp.y;
            }
            
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            // E.g. press at (100, 200) and release at (105, 208) differ by 5 and 8, both under 10,
            // so this counts as a click.
            float endX = motionEvent.getRawX();
            float endY = motionEvent.getRawY();

            // a release close to the press point counts as a click
            if (Math.abs(endX - startX) < 10 && Math.abs(endY - startY) < 10) {
                return container.performClick();
            }

            return true;
        }

        // Other actions, such as cancel, fall back to the dialog's default touch handling.
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Called from the constructor, so container and contentLayout exist once construction ends.
     */
    public final void initLayout() {
        buildLayout();
    }

    /**
     * Sets absolute window offsets in the layout params and applies them right away.
     */
    public void setPosition(int x, int y) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = x;
        lp.y = y;
        getWindow().setAttributes(lp);
    }
}
