/*
 * A ConstraintLayout that arranges its children on circles around the child whose id is
 * circle_center. Children are grouped by the Integer stored under tag key R.id.category, or 1 if
 * absent; each group is spread evenly around a circle whose radius comes from radiusFor. Adding or
 * removing a child posts one deferred updateLayout, while onFinishInflate and setRadius run it at
 * once. The background is a white rounded shape whose fill setBackgroundColor changes.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CircularLayout extends ConstraintLayout {
    private final Runnable layoutRunnable;
    private ShapeBackgroundDrawable background;
    private int radius;

    public CircularLayout(Context context) {
        this(context, null);
    }

    public CircularLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflate content and setup background
        LayoutInflater.from(context).inflate(R.layout.facebook, this);
        setBackground(createBackground());
        final TypedArray values = context.obtainStyledAttributes(attrs,
                R.styleable.CircularLayout, defStyleAttr, 0);
        // Radius in pixels from the CircularLayout_radius attribute; 0 when the attribute is
        // absent, which puts every child on the center until setRadius is called.
        radius = values.getDimensionPixelSize(
                R.styleable.CircularLayout_radius,
                0
        );
        layoutRunnable = CircularLayout.this::updateLayout;
        values.recycle();
    }

    private Drawable createBackground() {
        // Kept in a field so setBackgroundColor can change its fill instead of replacing the
        // background.
        background = new ShapeBackgroundDrawable();
        background.setCornerSize(new CornerRatio(0.5f));
        background.setFillColor(ColorStateList.valueOf(Color.WHITE));
        return background;
    }

    @Override
    public void setBackgroundColor(int color) {
        background.setFillColor(ColorStateList.valueOf(color));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // ConstraintSet addresses views by id, so a child without one gets a generated id before
        // any constraint refers to it.
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }

        scheduleLayoutUpdate();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        scheduleLayoutUpdate();
    }

    private void scheduleLayoutUpdate() {
        // No handler exists while the view is detached, so nothing is scheduled then. Removing the
        // pending runnable before posting merges several adds or removes into a single update.
        final Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(layoutRunnable);
            handler.post(layoutRunnable);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateLayout();
    }

    protected void updateLayout() {
        final ConstraintSet screenshotLayout = new ConstraintSet();
        // Starts from the current constraints of all children so that only the circle constraints
        // change.
        screenshotLayout.clone(this);

        //Create map of lists of all views based on category
        final Map<Integer, List<View>> menuOperations = new HashMap<>();

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // The center view is the anchor itself, and children whose plain tag is the string
            // skip keep their existing constraints.
            if (child.getId() == R.id.circle_center || isSkipped(child)) {
                continue;
            }

            Integer category = (Integer) child.getTag(R.id.category);
            if (category == null) {
                category = 1;
            }

            if (!menuOperations.containsKey(category)) {
                menuOperations.put(category, new ArrayList<>());
            }

            List<View> operationList = menuOperations.get(category);
            operationList.add(child);
        }

        //Constraint circles of different priorities
        for (final Map.Entry<Integer, List<View>> entry : menuOperations.entrySet()) {
            // Each category is placed independently, so the HashMap's iteration order does not
            // affect the result.
            applyCircle(entry.getValue(), screenshotLayout, radiusFor(entry.getKey()));
        }

        screenshotLayout.applyTo(this);
    }

    private static void applyCircle(List<View> children, ConstraintSet layout, int radius) {
        float angleRadius = 0f;

        for (final View child : children) {
            layout.constrainCircle(
                    child.getId(),
                    R.id.circle_center,
                    radius,
                    angleRadius
            );
            // Angles are in degrees and evenly spaced: with 4 children they are 0, 90, 180 and
            // 270.
            angleRadius += 360f / children.size();
        }
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Reapplies the constraints immediately rather than posting an update.
        updateLayout();
    }


    public int getRadius() {
        return radius;
    }

    // Category 2 sits on a smaller inner circle
    int radiusFor(int key) {
        switch (key) {
            case 2:
                // Example: radius 100 gives Math.round(66.0) = 66; every other category uses the
                // full radius.
                return Math.round(0.66f * radius);
            default:
                return radius;
        }
    }

    private static boolean isSkipped(View child) {
        return "skip".equals(child.getTag());
    }
}
