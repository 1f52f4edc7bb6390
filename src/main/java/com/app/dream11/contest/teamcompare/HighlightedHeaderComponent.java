/*
 * Renders a header that compares two teams' points for one section item. Data binding hands over
 * the item through the "sectionItemData" adapter, which stores it and then calls updateContent. A
 * SUMMARY item hides the primary text and writes a sentence about the point difference into the
 * secondary text. Any other item shows its subtitle in the secondary text and a points sentence in
 * the primary text. Each sentence is picked from the sign of the difference, the match status and
 * the section type. colorize then tints one substring with the positive, negative or neutral
 * colour that initBinding read when the view was constructed.
 */
package com.app.dream11.contest.teamcompare;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.app.dream11.contest.SectionType;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.garmeza.design.textview.D11TextView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import common.ConstructorMarker;
import common.Fonts;
import common.HighlightedHeaderBinding;
import common.PointFormatting;
import common.SectionItemData;
import common.StringCompanion;
import common.TextSearch;

public final class HighlightedHeaderComponent extends ConstraintLayout {
    public static final Companion Companion = new Companion(null);

    public Map<Integer, View> viewCache;
    private int neutralColor;
    private int positiveColor;
    private int negativeColor;

    private HighlightedHeaderBinding binding;
    private SectionItemData sectionItem;

    /**
     * Static entry point for data binding. It delegates to Companion.bind, so a null item is
     * ignored and the previous content stays on screen.
     */
    @BindingAdapter("sectionItemData")
    public static final void setSectionItemData(HighlightedHeaderComponent view, SectionItemData data) {
        Companion.bind(view, data);
    }

    private final void setSectionItem(SectionItemData sectionItem) {
        this.sectionItem = sectionItem;
    }

    /**
     * The binding is inflated with attachToRoot false and then added explicitly. The three colours
     * are read here, once, so every later colorize call relies on the constructor having run
     * initBinding.
     */
    private final void initBinding() {
        binding = (HighlightedHeaderBinding) DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                2131558822,
                (ViewGroup) this,
                false
        );
        neutralColor = ContextCompat.getColor(getContext(), 2131100080);
        positiveColor = ContextCompat.getColor(getContext(), 2131100083);
        negativeColor = ContextCompat.getColor(getContext(), 2131100074);
        addView(binding == null ? null : binding.getRoot());
    }

    private final void updateContent() {
        SectionItemData item = sectionItem;
        // A null item or any type other than SUMMARY takes the else branch.
        if ((item == null ? null : item.getSectionType()) == SectionType.SUMMARY) {

            HighlightedHeaderBinding currentBinding = binding;
            D11TextView d11TextView = currentBinding == null ? null : currentBinding.primaryText;
            if (d11TextView != null) {
                d11TextView.setVisibility(View.GONE);
            }

            D11TextView summaryView = binding == null ? null : binding.secondaryText;
            if (summaryView != null) {
                // Summary and section text use different font and dimension resources. The size is
                // set in COMPLEX_UNIT_PX because getDimension already returns pixels.
                summaryView.setTypeface(Fonts.getTypeface(getContext(), getContext().getString(2131886092)));
                summaryView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(2131165354)
                );
                // buildDifferenceText returns null when either team's points are missing or the
                // status yields no message, and the TextView then shows empty text.
                summaryView.setText((CharSequence) buildDifferenceText());
            }

        } else {

            // This makes the secondary text visible again and replaces the summary sentence with
            // the subtitle, so an item that switches away from SUMMARY is redrawn correctly.
            updateSubtitle();

            HighlightedHeaderBinding currentBinding = binding;
            D11TextView d11TextView = currentBinding == null ? null : currentBinding.primaryText;
            if (d11TextView != null) {
                d11TextView.setVisibility(View.VISIBLE);
            }

            D11TextView sectionView = binding == null ? null : binding.primaryText;
            if (sectionView != null) {
                sectionView.setTypeface(
                        Fonts.getTypeface(getContext(), getContext().getString(2131886094))
                );
                sectionView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(2131165352)
                );
                sectionView.setText((CharSequence) buildSectionText());
            }

        }
    }

    /**
     * A null item writes null, which shows as empty text, while the view is still made visible.
     */
    private final void updateSubtitle(){

        HighlightedHeaderBinding currentBinding1 = binding;
        D11TextView d11TextView1 = currentBinding1 ==null ? null : currentBinding1.secondaryText;
        if(d11TextView1!=null) {
            d11TextView1.setVisibility(View.VISIBLE);
        }


        HighlightedHeaderBinding currentBinding = binding;
        D11TextView d11TextView = currentBinding ==null ? null : currentBinding.secondaryText;
        if(d11TextView!=null) {
            d11TextView.setText((CharSequence) (sectionItem==null ? null : sectionItem.getSubtitle()));
        }

    }

    /**
     * Returns null when either total is missing. Example: team one 52.5 and team two 50 give a
     * difference of 2.5, which goes to buildWinningText. Equal totals give the tied text whatever
     * the match status.
     */
    private final SpannableString buildDifferenceText() {
        Double v1 = null;
        Double v2 = null;
        SectionItemData item = sectionItem;
        if (item != null) {
            v1 = item.getTeamOnePoints();
        }
        if (item != null) {
            v2 = item.getTeamTwoPoints();
        }
        if (v1 == null || v2 == null) {
            return null;
        }
        double difference = v1.doubleValue() - v2.doubleValue();
        // Computed once from the signed difference. pointsLabel takes the absolute value, so -1.0
        // and 1.0 choose the same label.
        String pointString = (String) pointsLabel(difference);
        return difference > 0.0d ?
                buildWinningText(difference, pointString) :
                difference < 0.0d ?
                        buildLosingText(difference, pointString) :
                        buildTiedText();
    }

    /**
     * linkText is null here, so colorize adds no span and neutralColor does not show in the
     * result.
     */
    private final SpannableString buildTiedText() {
        int color = neutralColor;
        String message = (String) getContext().getString(2131888603);
        return colorize(color, message,null);
    }

    /**
     * IN_PROGRESS and WAITING_FOR_REVIEW share one message and COMPLETED uses another. Any other
     * status, or a null one, returns null. In every branch the link text is built from the same
     * arguments, and only the part of the message equal to it is coloured.
     */
    private final SpannableString buildWinningText(double difference, String pointString) {
        MatchStatus status = null;
        SectionItemData item= sectionItem;
        if(item!=null){
            status= item.getMatchStatus();
        }
        if (status != null) {
            switch (status) {
                case IN_PROGRESS:
                case WAITING_FOR_REVIEW: {

                    int color = positiveColor;
                    String message = getContext().getString(2131889541, formatPoints(difference), (String) pointString);
                    String linkText = getContext().getString(2131889089, formatPoints(difference), (String) pointString);
                    return colorize(color, message, linkText);
                }
                case COMPLETED: {

                    int color = positiveColor;
                    String message = getContext().getString(2131889552, formatPoints(difference), (String) pointString);
                    String linkText = getContext().getString(2131889089, formatPoints(difference), (String) pointString);
                    return colorize(color, message, linkText);
                }
                default: return null;
            }
        }
        return null;
    }

    /**
     * Mirrors buildWinningText with negativeColor. The difference is negative, but formatPoints
     * formats its absolute value, so the sentence shows a positive number and the wording carries
     * the sign.
     */
    private final SpannableString buildLosingText(double difference, String pointString) {
        MatchStatus status = null;
        SectionItemData item= sectionItem;
        if(item!=null){
            status= item.getMatchStatus();
        }
        if (status != null) {
            switch (status) {
                case IN_PROGRESS:
                case WAITING_FOR_REVIEW: {
                    int color = negativeColor;
                    String message = getContext().getString(2131888399, formatPoints(difference), (String) pointString);
                    String linkText = getContext().getString(2131889089, formatPoints(difference), (String) pointString);
                    return colorize(color, message, linkText);
                }
                case COMPLETED: {
                    int color = negativeColor;
                    String message = getContext().getString(2131888401, formatPoints(difference), (String) pointString);
                    String linkText = getContext().getString(2131889089, formatPoints(difference), (String) pointString);
                    return colorize(color, message, linkText);
                }
                default: return null;
            }
        }
        return null;
    }

    /**
     * Only a value of exactly 1.0 or -1.0 picks the first string; 2.0 and 0.5 get the second.
     * Callers pass the signed difference.
     */
    private final String pointsLabel(double value) {
        return (String) (Math.abs(value) == 1.0d ? getContext().getString(2131888593) : getContext().getString(2131888601));
    }

    /**
     * A null or empty linkText gives an unstyled copy of message. Otherwise only the first
     * occurrence is tinted, and if linkText is absent nothing is tinted. Example: message "You
     * lead by 5 pts" and linkText "5 pts" give start 12 and end 17. Flag 17 is
     * Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
     */
    private final SpannableString colorize(int color, String message, String linkText) {
        SpannableString spannable = new SpannableString(message);
        if (true ^ (linkText == null || linkText.length() == 0)) {
            if (TextSearch.contains((CharSequence) message, (CharSequence) linkText, false, 2, (Object) null)) {
                int start = TextSearch.indexOf((CharSequence) message, linkText, 0, false, 6, (Object) null);
                spannable.setSpan(new ForegroundColorSpan(color), start, linkText.length() + start, 17);
            }
        }
        return spannable;
    }

    /**
     * The absolute value keeps a minus sign out of every message; callers express the sign through
     * the choice of string and colour.
     */
    private final String formatPoints(double value) {
        return PointFormatting.formatPoints(Math.abs(value));
    }

    public HighlightedHeaderComponent(Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults.
        this(context, null, 0, 6, null);
    }

    public HighlightedHeaderComponent(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only defStyleAttr.
        this(context, attrs, 0, 4, null);
    }

    public HighlightedHeaderComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewCache = new LinkedHashMap<>();
        initBinding();
    }

    // Bits 2 and 4 of mask replace attrs and defStyleAttr with their defaults.
    public HighlightedHeaderComponent(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Returns null when either total is missing or the section type is null or none of the three
     * handled types. COMMON_WITH_DIFFERENT_CAPS and DIFFERENT_PLAYERS share one builder. The label
     * comes from the signed difference f1 - f2.
     */
    private final SpannableString buildSectionText() {
        Double v1 = null;
        Double v2 = null;
        SectionItemData item= sectionItem;
        if(item!=null){
            v1= item.getTeamOnePoints();
        }

        if(item!=null){
            v2= item.getTeamTwoPoints();
        }

        if (v1 == null || v2 == null) {
            return null;
        }
        double f1 = v1.doubleValue();
        double f2 = v2.doubleValue();
        SectionType type = ( item!=null ? item.getSectionType() : null);
        String pointString = (String) pointsLabel(f1 - f2);
        if (type != null) {
            switch (type) {
                case COMMON_PLAYERS:
                    return buildCommonPlayersText(v1.doubleValue(), v2.doubleValue(), pointString);
                case COMMON_WITH_DIFFERENT_CAPS:
                case DIFFERENT_PLAYERS:
                    return buildDifferentPlayersText(v1.doubleValue(), v2.doubleValue(), pointString);
                default:
                    return null;
            }
        }
        return null;
    }

    private final SpannableString buildCommonPlayersText(double f1, double f2, String pointString) {
        StringCompanion format = StringCompanion.INSTANCE;
        // Produces "<team one points> <label>" in the default locale. It then tints team two's
        // formatted points, but only where that text appears inside the string, for example when
        // both teams have the same total.
        String sb = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{formatPoints(f1), (String) pointString}, 2));
        String message = sb;
        return colorize(neutralColor, message, formatPoints(f2));
    }

    private final SpannableString buildDifferentPlayersText(double f1, double f2, String pointString) {
        SpannableString spannableString;
        // The sign of the difference picks the colour, and COMPLETED versus any other status picks
        // the message. Unlike buildWinningText, a null status still produces text here. On a tie
        // the message is built from f1 and the neutral link text is the formatted zero difference.
        double difference = (double) (f1 - f2);
        SectionItemData item =sectionItem;
        MatchStatus tvtype = item ==null ? null : item.getMatchStatus();


        if (difference > 0.0d) {
            if (MatchStatus.COMPLETED == tvtype) {
                int color = positiveColor;
                String message = getContext().getString(2131889545, formatPoints(difference), (String) pointString);
                spannableString = colorize(color, message, formatPoints(difference));
            } else {
                int color = positiveColor;
                String message = getContext().getString(2131889531, formatPoints(difference), (String) pointString);
                spannableString = colorize(color, message, formatPoints(difference));
            }
            return spannableString;
        } else if (difference < 0.0d) {
            if (MatchStatus.COMPLETED == tvtype ) {
                int color = negativeColor;
                String message = getContext().getString(2131888400, formatPoints(difference), (String) pointString);
                spannableString = colorize(color, message, formatPoints(difference));
            } else {
                int color = negativeColor;
                String message = getContext().getString(2131888397, formatPoints(difference), (String) pointString);
                spannableString = colorize(color, message, formatPoints(difference));
            }
            return spannableString;
        } else {
            int color = neutralColor;
            String message = getContext().getString(2131889388, formatPoints(f1), (String) pointString);
            return colorize(color, message, formatPoints(difference));
        }
    }

    public static final class Companion {
        private Companion() {}

        @BindingAdapter("sectionItemData")
        public final void bind(HighlightedHeaderComponent view, SectionItemData data) {
            // bindSectionItem must run before updateView, because updateContent reads the stored
            // sectionItem.
            if (data != null) {
                bindSectionItem(view, data);
                updateView(view);
            }
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static bridge that lets Companion reach the private updateContent.
     */
    public static final void updateView(HighlightedHeaderComponent component) {
        component.updateContent();
    }

    /**
     * Static bridge that lets Companion set the private sectionItem field.
     */
    public static final void bindSectionItem(HighlightedHeaderComponent component, SectionItemData data) {
        component.setSectionItem(data);
    }
}
