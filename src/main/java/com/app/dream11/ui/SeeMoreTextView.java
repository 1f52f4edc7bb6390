/*
 * Shows text cut to a fixed number of lines, ending in an ellipsis and a styled "more" label, and
 * switches to the full text with a "less" label when tapped. Text set from outside is kept in
 * fullText. Text changes, size changes and state changes raise needsRecompute, and the next onDraw
 * runs TextCollapser. TextCollapser measures the text with StaticLayout at the view's width and
 * writes the shortened text back through setText while updatingText is set. The view is its own
 * click listener: onClick flips expanded, notifies the listener and puts fullText back so the next
 * draw rebuilds the text.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import java.util.LinkedHashMap;
import java.util.Map;

import o.R;
import o.StringExtensions;
import o.TypefaceProvider;

/**
 * Lets data binding set the listener through the onStateChange attribute and declares state as a
 * two-way bound attribute.
 */
@BindingMethods({
        @BindingMethod(
                attribute = "onStateChange",
                method = "setStateChangeListener",
                type = SeeMoreTextView.class
        )
})
@InverseBindingMethods({
        @InverseBindingMethod(type = SeeMoreTextView.class,
                attribute = "state")
})
public final class SeeMoreTextView extends CustomTextView implements View.OnClickListener {
    // Line limit for the collapsed form, read from attribute index 0 with a default of 2.
    // Integer.MAX_VALUE makes allowedLines work the count out from the view height, and -1 makes
    // applyCollapse skip collapsing.
    private final int collapsedMaxLines;
    private final float lineSpacingMult = 1.0F;
    private float lineSpacingAdd;
    private final CharSequence defaultMoreText = "View More";
    private final CharSequence defaultLessText = "View Less";
    private final CharSequence moreText;
    private final CharSequence lessText;
    private final Spannable expandSpannable;
    private final Spannable lessSpannable;
    private final int defaultCollapsedLines = 2;
    // While true, the view is limited to collapsedMaxLines and ends in the more label. While
    // false, lines are unlimited and the less label is appended to long text.
    private boolean expanded = true;
    // Set only by collapseToLines and cleared by every outside setText. onClick ignores taps while
    // it is false.
    private boolean expandable;
    // Raised by anything that changes the text or its measurement, and consumed by onDraw.
    private boolean needsRecompute = true;
    private boolean updatingText;
    private CharSequence fullText;
    private SeeMoreTextView.StateChangeListener stateListener;
    public Map<Integer, View> views = new LinkedHashMap<>();

    public SeeMoreTextView(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public SeeMoreTextView(Context context, AttributeSet set) {
        this(context, set, android.R.attr.textViewStyle);
    }

    public SeeMoreTextView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        expanded = true;
        // Needed for any clickable spans inside the text to respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        TypedArray array;
        if (context == null) {
            array = null;
        } else {
            array = context.obtainStyledAttributes(set, R.styleable.SeeMoreTextView);
        }

        // Each label attribute falls back to its default when it is missing or when there is no
        // context to read attributes from.
        String moreValue = array == null ? null : array.getString(5);
        moreText = moreValue != null ? moreValue : defaultMoreText;
        String lessValue = array == null ? null : array.getString(1);
        lessText = lessValue != null ? lessValue : defaultLessText;

        // The ellipsis is part of the expand label, so the collapsing loop measures and trims for
        // both together.
        expandSpannable = new SpannableStringBuilder("\u2026" + String.valueOf(moreText));
        String moreFont = array == null ? null : array.getString(7);
        if (moreFont == null) {
            moreFont = defaultFontName;
        }
        float moreSize = array == null ? getTextSize() : array.getDimension(8, getTextSize());
        int moreColor = array == null
                ? getTextColors().getDefaultColor()
                : array.getColor(6, getTextColors().getDefaultColor());
        // The exclusive flags keep text inserted at either edge of the label from taking its
        // style.
        expandSpannable.setSpan(new ExpandSpan(moreFont, moreColor, moreSize), 0, expandSpannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String lessFont = array == null ? null : array.getString(3);
        if (lessFont == null) {
            lessFont = defaultFontName;
        }
        float lessSize = array == null ? getTextSize() : array.getDimension(4, getTextSize());
        int lessColor = array == null
                ? getTextColors().getDefaultColor()
                : array.getColor(2, getTextColors().getDefaultColor());
        // The leading space separates the less label from the last word of the full text.
        lessSpannable = new SpannableStringBuilder(" " + String.valueOf(lessText));
        lessSpannable.setSpan(new LessSpan(lessFont, lessColor, lessSize), 0, lessSpannable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        collapsedMaxLines = array == null ? defaultCollapsedLines : array.getInteger(0, defaultCollapsedLines);
        setMaxLines(collapsedMaxLines);
        if (array != null) {
            array.recycle();
        }
        // This is the only listener setOnClickListener accepts.
        setOnClickListener(this);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Texts set by the view itself while collapsing must not replace the full text
        if (!updatingText) {
            // Outside text becomes the new full text, and it counts as not expandable until the
            // next collapse pass measures it.
            expandable = false;
            fullText = text;
        }
        super.setText(text, type);
    }

    // Passing true limits the view to collapsedMaxLines and false removes the limit. If the limit
    // already matches, invalidate still forces onDraw to redo the collapse because needsRecompute
    // is now set.
    public final void setState(boolean state) {
        if (expanded != state) {
            expanded = state;
            needsRecompute = true;
            int maxLines = getMaxLines();
            int lines = expanded ? collapsedMaxLines : Integer.MAX_VALUE;
            if (maxLines != lines) {
                setMaxLines(lines);
            } else {
                invalidate();
            }
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Clicks are handled by the view itself only
        if (!getClass().equals(listener == null ? null : listener.getClass())) {
            throw new IllegalArgumentException("Can not set click listener of "
                    + String.valueOf(listener != null ? listener.getClass() : null) + " type");
        }
        super.setOnClickListener(listener);
    }

    private CharSequence applyCollapse(CharSequence text) {
        if (text != null && collapsedMaxLines != -1) {
            // Keeps the setText below from overwriting fullText with the shortened text.
            updatingText = true;
            text = new TextCollapser().collapseIfNeeded(text);
            setText(text);
            updatingText = false;
        }
        return text;
    }

    @Override
    public void onClick(View v) {
        if (expandable) {
            needsRecompute = true;
            expanded = !expanded;
            StateChangeListener listener = stateListener;
            if (listener != null) {
                // Receives the negated new value, so it gets true when the view has just switched
                // to unlimited lines.
                listener.onStateChanged(!expanded);
            }
            // Restores the full text before the line limit changes. This setText also clears
            // expandable, so the next draw must measure the text again.
            setText(fullText);
            setMaxLines(expanded ? collapsedMaxLines : Integer.MAX_VALUE);
        }
    }

    public final boolean isCollapseDisabled() {
        return collapsedMaxLines == Integer.MAX_VALUE;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        needsRecompute = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cut point depends on the measured width, so a resize must trigger a new collapse.
        needsRecompute = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needsRecompute) {
            applyCollapse(fullText);
            // Cleared only after applyCollapse, because the setText inside it calls onTextChanged,
            // which raises the flag again.
            needsRecompute = false;
        }
        super.onDraw(canvas);
    }

    public final void setStateChangeListener(StateChangeListener listener) {
        stateListener = listener;
    }


    // Called from onClick after each tap on expandable text.
    public interface StateChangeListener
{
    void onStateChanged(boolean state);
}

    // Styles the less label: no underline, the typeface named at construction (looked up through
    // TypefaceProvider with the view's context), and a fixed color and size.
    final class LessSpan extends BaseSpan
{
    private final String typefaceName;
    private final int textColor;
    private final float textSize;

    public LessSpan(String typeface, int color, float size) {
        super();
        this.typefaceName = typeface;
        this.textColor = color;
        this.textSize = size;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setTypeface(TypefaceProvider.getTypeface(SeeMoreTextView.this.getContext(), this.typefaceName));
        ds.setColor(this.textColor);
        ds.setTextSize(this.textSize);
    }
}

    // Styles the ellipsis and more label like LessSpan, but with its own typeface, color and size
    // taken from the more attributes.
    final class ExpandSpan extends BaseSpan
{
    private final String typefaceName;
    private final int textColor;
    private final float textSize;

    public ExpandSpan(String typeface, int color, float size) {
        super();
        this.typefaceName = typeface;
        this.textColor = color;
        this.textSize = size;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setTypeface(TypefaceProvider.getTypeface(SeeMoreTextView.this.getContext(), this.typefaceName));
        ds.setColor(this.textColor);
        ds.setTextSize(this.textSize);
    }
}

    // Common CharacterStyle parent of the two label spans. It adds nothing of its own.
    public abstract class BaseSpan extends CharacterStyle {
    }

    // Works out the displayed text from the full text, using the view's paint, measured width and
    // padding, and the current expanded state.
    final class TextCollapser {
        public final CharSequence collapseIfNeeded(CharSequence fullText) {
            CharSequence result = this.fitsInAllowedLines(fullText) ? fullText : this.collapseToLines(fullText);
            // A null result is turned into an empty string.
            return (CharSequence)(result != null ? result : "");
        }

        public final boolean fitsInAllowedLines(CharSequence text) {
            Layout layout = this.buildLayout(text);
            int lineCount = layout.getLineCount();
            // If this returns true, the text is returned unchanged and no label is added.
            return lineCount <= this.allowedLines();
        }

        public final boolean fitsInOneLine(CharSequence text) {
            Layout layout = this.buildLayout(text);
            int lineCount = layout.getLineCount();
            return lineCount <= 1;
        }

        protected final Layout buildLayout(CharSequence text) {
            CharSequence textToUse = text != null ? text : (CharSequence)"";
            Layout layout;
            if (Build.VERSION.SDK_INT >= 23) {
                // The wrap width is the measured width minus the left and right compound padding.
                // Before a measure pass, this width comes from getMeasuredWidth.
                StaticLayout builtLayout = StaticLayout.Builder.obtain(textToUse, 0, textToUse.length(), SeeMoreTextView.this.getPaint(), SeeMoreTextView.this.getMeasuredWidth() - SeeMoreTextView.this.getCompoundPaddingLeft() - SeeMoreTextView.this.getCompoundPaddingRight()).build();
                layout = (Layout)builtLayout;
            } else {
                layout = new StaticLayout(textToUse, SeeMoreTextView.this.getPaint(), SeeMoreTextView.this.getMeasuredWidth() - SeeMoreTextView.this.getCompoundPaddingLeft() - SeeMoreTextView.this.getCompoundPaddingRight(), Layout.Alignment.ALIGN_NORMAL, SeeMoreTextView.this.lineSpacingMult, SeeMoreTextView.this.lineSpacingAdd, false);
            }

            return layout;
        }

        protected final int allowedLines() {
            int lineLimit;
            if (SeeMoreTextView.this.isCollapseDisabled()) {
                int lines = this.calculateLinesFromHeight();
                // A result of -1 is replaced by a single line.
                lineLimit = lines == -1 ? 1 : lines;
            } else {
                lineLimit = SeeMoreTextView.this.collapsedMaxLines;
            }

            return lineLimit;
        }

        protected final int calculateLinesFromHeight() {
            Layout layout = this.buildLayout((CharSequence)"");
            int fullHeight = SeeMoreTextView.this.getHeight() - SeeMoreTextView.this.getCompoundPaddingTop() - SeeMoreTextView.this.getCompoundPaddingBottom();
            // Divides the usable height by the height of one empty line. For example, a height of
            // 100 with padding of 5 and 5 leaves 90, and a line bottom of 30 gives 3 lines.
            return fullHeight / layout.getLineBottom(0);
        }

        public final CharSequence collapseToLines(CharSequence fullText) {
            if (!TextUtils.isEmpty(fullText)) {
                Layout layout = this.buildLayout(fullText);
                // Index of the last allowed line, so the cut falls at the end of that line.
                int cutOffIndex = layout.getLineEnd(this.allowedLines() - 1);
                // A cut index of 0 means nothing fits, so taps will be ignored.
                SeeMoreTextView.this.expandable = cutOffIndex > 0;
                int total = fullText == null ? 0 : fullText.length();
                // Start of the last allowed line. Only that line is shortened, and the lines
                // before it are kept as they are.
                int start = layout.getLineStart(this.allowedLines() - 1);
                CharSequence result = fullText == null ? (CharSequence)"" : fullText;
                // Labels are added only when text runs past the end of the last allowed line.
                // Otherwise the full text is returned.
                if (total - cutOffIndex > 0) {
                    if (SeeMoreTextView.this.expanded) {
                        String substring = TextUtils.substring(fullText, start, cutOffIndex);
                        // Trimming and removing line breaks keeps the label on the same line as
                        // the text.
                        CharSequence collapsingText = (CharSequence)StringExtensions.replace(StringExtensions.trim((CharSequence)substring).toString(), "\n", "", false, 4, null);

                        // Shorten the last visible line until it fits together with the expand label
                        while (!this.fitsInOneLine(TextUtils.concat(collapsingText, (CharSequence)SeeMoreTextView.this.expandSpannable))) {
                            int lastSpace;
                            if (collapsingText.length() < SeeMoreTextView.this.expandSpannable.length()) {
                                lastSpace = TextUtils.lastIndexOf(collapsingText, ' ');
                            } else {
                                // Looks for a space at or before the point where the label would
                                // begin. For example, with 40 characters and a 10-character label,
                                // the search starts at index 30.
                                lastSpace = TextUtils.lastIndexOf(collapsingText, ' ', collapsingText.length() - SeeMoreTextView.this.expandSpannable.length());
                            }

                            if (lastSpace != -1) {
                                String shortened = TextUtils.substring(collapsingText, 0, lastSpace);
                                collapsingText = (CharSequence)StringExtensions.trim((CharSequence)shortened).toString();
                                continue;
                            }

                            // With no space left and fewer characters than the label, the loop
                            // stops and the label is added even if the line still overflows.
                            if (collapsingText.length() < SeeMoreTextView.this.expandSpannable.length()) {
                                break;
                            }

                            // With no space to cut at, the line is shortened by a full label
                            // length of characters.
                            String shortened = TextUtils.substring(collapsingText, 0, collapsingText.length() - SeeMoreTextView.this.expandSpannable.length());
                            collapsingText = (CharSequence)shortened;
                        }

                        // Keeps all text before the last allowed line, then adds the shortened
                        // line and the expand label.
                        result = TextUtils.concat(TextUtils.substring(fullText, 0, start), collapsingText, (CharSequence)SeeMoreTextView.this.expandSpannable);
                    } else if (layout.getLineCount() > SeeMoreTextView.this.collapsedMaxLines) {
                        result = TextUtils.concat(fullText, (CharSequence)SeeMoreTextView.this.lessSpannable);
                    }

                    SpannableStringBuilder spannableWithTargetSpan = new SpannableStringBuilder(result);
                    if (fullText instanceof Spanned) {
                        // Re-applies the spans of the original text at the same offsets, so styles
                        // in the kept text survive the rebuild.
                        TextUtils.copySpansFrom((Spanned)fullText, 0, result.length(), null, (Spannable)spannableWithTargetSpan, 0);
                    }

                    return (CharSequence)spannableWithTargetSpan;
                }
            }

            return fullText;
        }
    }
}
