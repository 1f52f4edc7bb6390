/*
 * Draws a text label inside a filled, stroked shape whose edge can carry an arrow. Before drawing,
 * it scales about a pivot and shifts sideways so the shape stays inside the visible window frame
 * of an attached view. Instances come only from createFromAttributes, which reads the styled
 * attributes after construction. attachTo records the view's screen position and window frame and
 * refreshes them on every layout change. setAnimationProgress drives both the scale and the text
 * alpha.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

/**
 * The text helper calls back into this object through the delegate interface it implements.
 */
public class populateSurroundingTextIfNeeded extends AppCompatProgressBarHelperApi23Impl implements
        onSetButtonDrawable.TextDrawableDelegate {

    private final Context context;
    private CharSequence text;
    /**
     * When true, the shape is rebuilt with an arrow each time the bounds change; when false,
     * arrowSize is zero.
     */
    private boolean shapeFromBounds;
    private int arrowSize;
    /**
     * Screen x of the attached view, used with windowFrame to keep the drawable on screen.
     */
    private int anchorX;


    /**
     * Reused on each baseline calculation, so drawing doesn't allocate new metrics.
     */
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private final onSetButtonDrawable textHelper =
            new onSetButtonDrawable(this);

    /**
     * Re-reads the view's screen position and window frame whenever its layout changes.
     */
    private final View.OnLayoutChangeListener layoutChangeListener =
            new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(
                        View v,
                        int left,
                        int top,
                        int right,
                        int bottom,
                        int oldLeft,
                        int oldTop,
                        int oldRight,
                        int oldBottom) {
                    captureWindowOffset(v);
                }
            };

    private final Rect windowFrame = new Rect();

    private int horizontalPadding;
    private int minWidth;
    private int minHeight;
    /**
     * Minimum gap kept between the drawable and the window frame edges when shifting sideways.
     */
    private int windowMargin;

    private float scaleX = 1f;
    private float scaleY = 1f;
    /**
     * Pivot as a fraction of the bounds; 0.5 by 0.5 scales about the centre.
     */
    private float pivotXFraction = 0.5f;
    private float pivotYFraction = 0.5f;

    private float textAlpha = 1f;

    /**
     * Attributes are applied after construction, because the constructor must first set the
     * context and the text paint settings they depend on.
     */
    public static populateSurroundingTextIfNeeded createFromAttributes(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        populateSurroundingTextIfNeeded tile = new populateSurroundingTextIfNeeded(context, attrs, defStyleAttr, defStyleRes);
        tile.applyAttributes(attrs, defStyleAttr, defStyleRes);
        return tile;
    }

    private populateSurroundingTextIfNeeded(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.context = context;

        // Setting the paint density makes text sizes follow the screen density.
        textHelper.getTextPaint().density = context.getResources().getDisplayMetrics().density;
        // Centre alignment lets drawText use bounds.centerX() as the x position of the whole
        // string.
        textHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
    }

    private void applyAttributes(
            AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                getPorterDuffColorFilter.obtainStyledAttributes(
                        context,
                        attrs,
                        ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.touchX,
                        defStyleAttr,
                        defStyleRes);

        // Read from resources first; it stays in use only when the shape comes from the bounds.
        arrowSize =
                context.getResources().getDimensionPixelSize(ActivityChooserModelPersistHistoryAsyncTask.create.connect);
        shapeFromBounds = a.getBoolean(ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.getTouchY, true);
        if (shapeFromBounds) {
            setShapeAppearanceModel(
                    requestPostMessageChannel()
                            .onPostMessage()
                            .invokeSuspend(createArrowShape())
                            .build());
        } else {
            // With no arrow, draw's vertical shift works out to zero.
            arrowSize = 0;
        }

        setText(a.getText(ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.touchY));

        AppCompatEditTextInspectionCompanion textAppearance =
                onTextContextMenuItem.createEditTextCompanion(context, a,
                        ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.BackEventCompat);

        // The text colour is overridden only when that attribute is actually set.
        if (textAppearance != null && a.hasValue(ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.Cancellable)) {
            textAppearance.setTextColor(
                    onTextContextMenuItem.resolveColorStateList(
                            context, a, ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.Cancellable));
        }
        setTextAppearance(textAppearance);

        int colorSurface = setKeyListener.invokeSuspend(context,
                ActivityChooserModelPersistHistoryAsyncTask.invoke.ICustomTabsCallback,
                populateSurroundingTextIfNeeded.class.getCanonicalName());
        int colorBackground = setKeyListener.invokeSuspend(context,
                android.R.attr.colorBackground,
                populateSurroundingTextIfNeeded.class.getCanonicalName());

        // The fill colour combines the background colour at alpha 229 with the surface colour at
        // alpha 153, and is used only when the style gives no fill colour.
        int fillColor =
                setKeyListener.create(
                        ColorUtils.setAlphaComponent(colorBackground, 229),
                        ColorUtils.setAlphaComponent(colorSurface, 153));

        setFillColor(
                ColorStateList.valueOf(
                        a.getColor(ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.BackEventCompatSwipeEdge,
                                fillColor)));
        setStrokeColor(
                ColorStateList.valueOf(
                        setKeyListener.invokeSuspend(context,
                                ActivityChooserModelPersistHistoryAsyncTask.invoke.ICustomTabsCallbackDefault,
                                populateSurroundingTextIfNeeded.class.getCanonicalName())));

        horizontalPadding = a.getDimensionPixelSize(ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.getSwipeEdge, 0);
        minWidth = a.getDimensionPixelSize(ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.getProgress, 0);
        minHeight = a.getDimensionPixelSize(ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.getTouchX, 0);
        windowMargin = a.getDimensionPixelSize(ActivityChooserModelPersistHistoryAsyncTask.onNavigationEvent.Api34Impl, 0);

        // Must come last, since the typed array can't be read after it is recycled.
        a.recycle();
    }

    /**
     * Nothing happens when the text is unchanged, and a change marks the cached width dirty so the
     * next intrinsic-width query measures again.
     */
    public void setText(CharSequence text) {
        if (!TextUtils.equals(this.text, text)) {
            this.text = text;
            textHelper.setTextWidthDirty(true);
            invalidateSelf();
        }
    }

    public void setTextAppearance(AppCompatEditTextInspectionCompanion textAppearance) {
        // The appearance is applied through the text helper, which owns the text paint.
        textHelper.invoke(textAppearance, context);
    }

    public void setAnimationProgress(float animationProgress) {
        // Both axes scale directly with progress, so 0 collapses the drawable to its pivot and 1
        // shows it at full size.
        scaleX = scaleY = animationProgress;
        textAlpha =
                ActivityChooserModelOnChooseActivityListener.lerp(
                        0f, 1f, 0.19f, 1f, animationProgress);
        invalidateSelf();
    }

    public void setPivot(float x, float y) {
        pivotXFraction = x;
        pivotYFraction = y;
        invalidateSelf();
    }

    /**
     * A null view is ignored. The offset is captured once right away and then again on each layout
     * change.
     */
    public void attachTo(View view) {
        if (view == null) {
            return;
        }

        captureWindowOffset(view);
        view.addOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Removes the layout listener that attachTo added.
     */
    public void detachFrom(View view) {
        if (view == null) {
            return;
        }

        view.removeOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public int getIntrinsicWidth() {
        // With padding 8, text width 40 and minWidth 64, the result is max(56, 64) = 64.
        return (int) Math.max(2 * horizontalPadding + measureText(), minWidth);
    }

    @Override
    public int getIntrinsicHeight() {
        // Height is the text size, raised to minHeight when smaller.
        return (int) Math.max(textHelper.getTextPaint().getTextSize(), minHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        float translationX = calculateHorizontalShift();
        // With arrowSize 10 this gives -(14.14 - 10) ≈ -4.14, which moves the content up.
        float translationY = (float) -(arrowSize * Math.sqrt(2d) - arrowSize);
        // The scale uses a pivot worked out from the unshifted bounds, and the translation is
        // applied after it.
        canvas.scale(
                scaleX,
                scaleY,
                getBounds().left + getBounds().width() * pivotXFraction,
                getBounds().top + getBounds().height() * pivotYFraction);
        canvas.translate(translationX, translationY);

        // The shape is drawn before the text, so the text appears on top of it.
        super.draw(canvas);
        drawText(canvas);

        canvas.restore();
    }

    /**
     * The arrow shape depends on the bounds and on the horizontal shift, so it is rebuilt whenever
     * the bounds change.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (shapeFromBounds) {
            setShapeAppearanceModel(
                    requestPostMessageChannel()
                            .onPostMessage()
                            .invokeSuspend(createArrowShape())
                            .build());
        }
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    @Override
    public void onMinimized() {
        invalidateSelf();
    }

    /**
     * A new array is made per call; only the x coordinate is kept.
     */
    private void captureWindowOffset(View view) {
        int[] mLocation = new int[2];
        view.getLocationOnScreen(mLocation);
        anchorX = mLocation[0];

        view.getWindowVisibleDisplayFrame(windowFrame);
    }

    private float calculateHorizontalShift() {
        // With frame right 1080, bounds right 200, anchorX 900 and margin 16, 1080 - 200 - 900 -
        // 16 = -36, so the drawable moves 36 px left. Otherwise the left edge is checked the same
        // way for a positive shift, and 0 means no shift.
        if (windowFrame.right - getBounds().right - anchorX - windowMargin < 0) {
            return windowFrame.right - getBounds().right - anchorX - windowMargin;
        } else if (windowFrame.left - getBounds().left - anchorX + windowMargin > 0) {
            return windowFrame.left - getBounds().left - anchorX + windowMargin;
        } else {
            return 0;
        }
    }

    private AppCompatProgressBarHelper createArrowShape() {
        // The arrow offset is the opposite of the body's shift, clamped to ±edgeOffset so the
        // arrow stays within the shape. With width 100 and arrowSize 10, edgeOffset = (100 -
        // 14.14) / 2 ≈ 42.9, so a 36 px shift gives an offset of 36.
        float centerOffset = -calculateHorizontalShift();
        float edgeOffset = (float) ((getBounds().width() - arrowSize * Math.sqrt(2)) / 2);
        float trianglePosition = Math.min(Math.max(centerOffset, -edgeOffset), edgeOffset);

        return new tileify(
                new transferLayerProperties(arrowSize),
                trianglePosition);
    }

    private void drawText(Canvas canvas) {
        if (text == null) {
            return;
        }
        Rect bounds = getBounds();
        // With ascent -20 and descent 5 the offset is -7.5, so for centerY 50 the baseline is at
        // 57.5, truncated to 57.
        int baselineY = (int) textBaselineY(bounds);
        if (textHelper.getTextAppearance() != null) {
            // The drawable state is handed to the paint before the helper updates it, so
            // state-dependent text colours resolve for the current state.
            textHelper.getTextPaint().drawableState = getState();
            textHelper.invoke(context);
            // Text alpha from the animation is applied only when a text appearance is set.
            textHelper.getTextPaint().setAlpha((int) (255 * textAlpha));
        }
        canvas.drawText(text, 0, text.length(), bounds.centerX(), baselineY, textHelper.getTextPaint());
    }

    private float measureText() {
        // Null text measures as zero width.
        return text == null ? 0 : textHelper.getTextWidth(text.toString());
    }

    private float textBaselineY(Rect bounds) {
        return bounds.centerY() - fontBaselineOffset();
    }

    private float fontBaselineOffset() {
        textHelper.getTextPaint().getFontMetrics(fontMetrics);
        return (fontMetrics.descent + fontMetrics.ascent) / 2f;
    }
}
