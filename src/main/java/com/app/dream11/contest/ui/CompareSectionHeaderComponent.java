/*
 * Renders a one-line header for a team-comparison section, worded and styled by the section type
 * of the bound TeamCompareItemVM. A caller passes a view model to the static bindViewModel, which
 * stores it, pushes it into the inflated data binding, and then chooses summary text or section
 * text. Both text builders take the gap between the model's progress and ratio values and print
 * its absolute value. The wording and a foreground color span then show which side is ahead. The
 * two colors are read once at construction and reused on every bind.
 */
package com.app.dream11.contest.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.app.dream11.contest.SectionType;
import com.app.dream11.contest.TeamCompareItemVM;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.Locale;

import shared.CompareSectionHeaderBinding;
import shared.NumberUtils;

public class CompareSectionHeaderComponent extends RelativeLayout {

    /**
     * Both colors are read once in initView. Neutral is used for level and common-player text,
     * positive for a lead or a win, and trailing text uses plain red instead.
     */
    private int neutralColor;
    private int positiveColor;

    private TeamCompareItemVM viewModel;
    private CompareSectionHeaderBinding binding;

    public CompareSectionHeaderComponent(Context context) {
        super(context);
        initView();
    }

    public CompareSectionHeaderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CompareSectionHeaderComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor runs this, so binding is set before any bind. The layout is inflated with
     * attachToRoot false and then added by hand, which makes the binding's root this layout's
     * child.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558810, this, false);
        neutralColor = getContext().getResources().getColor(2131099782);
        positiveColor = getContext().getResources().getColor(2131100401);
        addView(binding.getRoot());
    }

    /**
     * A null view model is ignored, so the previous model and text stay on screen. updateViewModel
     * must run first because applyHeaderStyle and both text builders read the viewModel field.
     */
    public static void bindViewModel(CompareSectionHeaderComponent compareSectionHeaderComponent, TeamCompareItemVM viewModel) {
        if (viewModel != null) {
            compareSectionHeaderComponent.updateViewModel(viewModel);
            compareSectionHeaderComponent.applyHeaderStyle();
        }
    }

    private void updateViewModel(TeamCompareItemVM viewModel) {
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);
    }

    /**
     * SUMMARY gets the medium typeface at 16sp, and every other section type gets regular at 14sp.
     * getDimension returns pixels, which is why the size unit is PX.
     */
    private void applyHeaderStyle() {
        if (this.viewModel.getSectionType() == SectionType.SUMMARY) {
            CustomTextView.setTypeface(binding.headerText, getContext().getString(R.string.dream11_rubik_medium /* 2131886093 */));
            binding.headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_16sp));
            binding.headerText.setText(buildSummaryText());
        } else {
            CustomTextView.setTypeface(binding.headerText, getContext().getString(R.string.dream11_rubik_regular /* 2131886094 */));
            binding.headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_14sp));
            binding.headerText.setText(buildSectionText());
        }
    }

    /**
     * The result is null when either value is null. It is also null when the gap is non-zero and
     * the match status is neither IN_PROGRESS nor COMPLETED. Example: progress 52.5 and ratio 50
     * in a live match give a gap of 2.5, unit "pts", and the leading-by string with its
     * "<formatted 2.5> pts" part colored positive. Swapped values give -2.5, the trailing-by
     * string, and red.
     */
    private SpannableString buildSummaryText() {
        MatchStatus matchStatus = viewModel.getMatchStatus();
        Double leftPoints = viewModel.getProgress();
        Double rightPoints = viewModel.getRatio();
        SpannableString spannableString = null;

        if (leftPoints != null && rightPoints != null) {
            double difference = leftPoints - rightPoints;
            String pt = pointsUnit(difference);

            if (difference == 0.0d) {
                // No colored part is passed, so the level message carries no span at all.
                spannableString = createColoredText(neutralColor, getContext().getString(R.string.team_compare_points_level /* 2131887673 */), null);
            } else if (difference > 0.0d) {
                if (matchStatus == MatchStatus.IN_PROGRESS) {
                    spannableString = createColoredText(positiveColor, getResources().getString(R.string.team_compare_leading_by /* 2131888298 */, formatDifference(difference), pt), String.format("%s %s", formatDifference(difference), pt));
                } else if (matchStatus == MatchStatus.COMPLETED) {
                    spannableString = createColoredText(positiveColor, getResources().getString(R.string.team_compare_won_by /* 2131888297 */, formatDifference(difference), pt), String.format("%s %s", formatDifference(difference), pt));
                }
            } else if (matchStatus == MatchStatus.IN_PROGRESS) {
                spannableString = createColoredText(Color.RED, getResources().getString(R.string.team_compare_trailing_by /* 2131888399 */, formatDifference(difference), pt), String.format("%s %s", formatDifference(difference), pt));
            } else if (matchStatus == MatchStatus.COMPLETED) {
                spannableString = createColoredText(Color.RED, getResources().getString(R.string.team_compare_lost_by /* 2131889839 */, formatDifference(difference), pt), String.format("%s %s", formatDifference(difference), pt));
            }
        }

        return spannableString;
    }

    /**
     * SPECIAL and DIFFERENT take the opponent wording in red when the gap is zero or less. A
     * section type other than COMMON, SPECIAL or DIFFERENT leaves the result null.
     */
    private SpannableString buildSectionText() {
        double difference = viewModel.getProgress() - viewModel.getRatio();
        SectionType sectionType = viewModel.getSectionType();
        String pt = pointsUnit(difference);
        SpannableString spannableString = null;

        if (sectionType == SectionType.COMMON) {
            // The text shows the formatted progress, but the span targets the formatted ratio, so
            // it colors only where that string appears. For example, progress 40 and ratio 40
            // color the "40" in "Common Players 40 pts".
            spannableString = createColoredText(neutralColor, String.format(Locale.getDefault(), "Common Players %s %s", formatDifference(viewModel.getProgress()), pt), formatDifference(viewModel.getRatio()));
        }

        if (sectionType == SectionType.SPECIAL) {
            if (difference > 0.0d) {
                spannableString = createColoredText(positiveColor, String.format(Locale.getDefault(), "Your %s lead by %s %s", this.viewModel.getLabel(), formatDifference(difference), pt), formatDifference(difference));
            } else {
                spannableString = createColoredText(Color.RED, String.format(Locale.getDefault(), "Your opponent's %s lead by %s %s", viewModel.getLabel(), formatDifference(difference), pt), formatDifference(difference));
            }
        }

        if (sectionType == SectionType.DIFFERENT) {
            if (difference > 0.0d) {
                spannableString = createColoredText(positiveColor, String.format(Locale.getDefault(), "Your players lead by %s %s", formatDifference(difference), pt), formatDifference(difference));
            } else {
                spannableString = createColoredText(Color.RED, String.format(Locale.getDefault(), "Your opponent's players lead by %s %s", formatDifference(difference), pt), formatDifference(difference));
            }
        }

        return spannableString;
    }

    /**
     * Always formats the absolute value, so a trailing gap of -3 prints the same as a lead of 3.
     * Direction is carried only by the wording and the color.
     */
    private String formatDifference(double didderence) {
        return NumberUtils.format(Math.abs(didderence));
    }

    // Colors the first occurrence of coloredPart inside fullString, if present.
    private SpannableString createColoredText(int color, String fullString, String coloredPart) {
        SpannableString spannableString = new SpannableString(fullString);

        // A null part, or one missing from a translated string, returns the text unstyled. indexOf
        // finds only the first match, so in a text such as "Won by 3 pts" the part "3 pts" spans
        // characters 7 to 12.
        if (coloredPart != null && fullString.contains(coloredPart)) {
            int startIndexOfColoredPart = fullString.indexOf(coloredPart);
            spannableString.setSpan(new ForegroundColorSpan(color),
                    startIndexOfColoredPart,
                    startIndexOfColoredPart + coloredPart.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    private String pointsUnit(double value) {
        // Only a gap of exactly 1.0 either way gives "pt". For example, 0.5 and 2.0 both give "pts".
        return Math.abs(value) == 1.0d ? "pt" : "pts";
    }

}
