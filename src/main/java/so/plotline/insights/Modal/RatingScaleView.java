/*
 * Builds one survey step with a row of tappable rating cells, plus the same title, description,
 * media, progress bar and back button as the other cards. The cells come from the question's own
 * option strings or, when none are given, from every integer between its minimum and maximum.
 * Tapping a cell restyles it as selected and blocks further taps through answerPending. After half
 * a second it reports the cell's text to the SurveyListener with false, while the back button
 * reports true with an empty list. Colours come from ThemeConfig with resource fallbacks, and
 * optionally from per-question low, mid, high or per-option colours.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import common.Backgrounds;
import common.ImageUtils;
import common.Question;
import common.R;
import common.SurveyListener;
import common.ThemeConfig;
import common.ViewStyler;

public class RatingScaleView extends LinearLayout {
    public SurveyListener listener;
    public Integer index;
    public Question item;
    /**
     * Set on the first tap and cleared only when the delayed submit runs, so any further taps
     * within the 500 ms window are ignored.
     */
    private boolean answerPending;
    public RatingScaleView(Context context, Integer index, List<Question> items, SurveyListener listener, Boolean hideQuestionNo) {
        super(context);
        this.listener = listener;
        this.index = index;
        this.item = items.get(this.index);

        inflate(getContext(), R.layout.rating_scale, this);
        LinearLayout mainColumn = findViewById(R.id.rating_scale_column);
        int bgColor = ThemeConfig.getColor(getContext(), ThemeConfig.backgroundColor, R.color.background);
        mainColumn.setBackground(Backgrounds.rounded(ThemeConfig.cornerRadius, bgColor));
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> selectWithoutSubmit(listener, index));

        int mainColor = ThemeConfig.getColor(getContext(), ThemeConfig.mainColor, R.color.main);
        back.setImageDrawable(ThemeConfig.tintedDrawable(getContext(),  R.drawable.ic_back, mainColor));
        if(item.hideBack) {
            back.setVisibility(GONE);
        }
        ImageView imgContent = findViewById(R.id.image_content);

        // Same media rule as on the choice card: a usable URL suppresses the Lottie animation
        // entirely.
        if(item.imageUrl != null && !item.imageUrl.isEmpty()) {
            int varWidth = (int) ImageUtils.dpToPx(item.imageWidth);
            if(varWidth > 0) {
                imgContent.getLayoutParams().width = varWidth;
            }
            ImageUtils.loadImage(item.imageUrl, context, imgContent);
            imgContent.setVisibility(VISIBLE);
        } else {
            imgContent.setVisibility(GONE);
            LinearLayout imgContainer = findViewById(R.id.image_container);
            LottieAnimationView lottieContent = findViewById(R.id.lottie_content);
            ViewStyler.loadLottie(context, imgContainer, lottieContent, item);
        }

        TextView title = findViewById(R.id.title);
        int titleColor = ThemeConfig.getColor(getContext(), ThemeConfig.titleColor, R.color.title);
        ViewStyler.styleText(title, item.title, titleColor, "TEXT_TYPE_TITLE");
        title.setText(ViewStyler.getTitle(context, item));

        TextView description = findViewById(R.id.description);
        ViewStyler.styleText(description, item.description, mainColor, "TEXT_TYPE_DESCRIPTION");
        if(item.description.equals("")) {
            description.setVisibility(GONE);
        } else {
            description.setText(item.description);
        }

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        int preProgressColor = ThemeConfig.getColor(getContext(), ThemeConfig.progressBackgroundColor, R.color.progress_background);
        int progressColor = ThemeConfig.getColor(getContext(), ThemeConfig.progressColor, R.color.progress);
        ThemeConfig.setProgressBackgroundColor(progressBar, preProgressColor);
        ThemeConfig.setProgressColor(progressBar, progressColor);
        // With ten questions, index 9 gives 1000/11 = 90, so the bar never reaches full.
        int progress = (((index + 1) * 100) / (items.size() + 1));

        progressBar.setProgress(progress);

        TextView questionNo = findViewById(R.id.question_no);
        questionNo.setTextColor(mainColor);
        questionNo.setTextSize(ThemeConfig.questionNoTextSize);
        if(hideQuestionNo) {
            questionNo.setVisibility(GONE);
        }

        LinearLayout answersColumn = findViewById(R.id.answers_column);

        answersColumn.setBackground(ThemeConfig.borderedBackground(context, R.drawable.bg_answers, 5));

        LinearLayout linearLayout = findViewById(R.id.labels_row);
        // postfixText is bound to the start label view and prefixText to the end label view,
        // matching the setText calls below.
        TextView postfixText = findViewById(R.id.start_label);
        TextView prefixText = findViewById(R.id.end_label);


        int  textColor = ThemeConfig.getColor(getContext(), ThemeConfig.optionTextColor, R.color.option_text);

        int  cellBgColor = ThemeConfig.getColor(getContext(), ThemeConfig.cellColor, R.color.cell);

        int borderColor = ThemeConfig.getColor(getContext(), ThemeConfig.cellBorderColor, R.color.cell_border);
        // The selected-cell colour is read from the rating style and falls back to the option text
        // colour resource.
        int selectedCellBgColor = ThemeConfig.getColor(getContext(), ThemeConfig.ratingStyle.selectedCellColor, R.color.option_text);

        // Both labels must be non-empty for the label row to show. If either is empty the whole
        // row is hidden, though both views are still styled below.
        if(item.startLabel.equals("") || item.endLabel.equals("")) {
            linearLayout.setVisibility(View.GONE);
        } else {
            postfixText.setText(item.startLabel);
            prefixText.setText(item.endLabel);
        }

        ViewStyler.styleText(postfixText, item.startLabel, textColor, "TEXT_TYPE_OPTION_TEXT");
        ViewStyler.styleText(prefixText, item.endLabel, textColor, "TEXT_TYPE_OPTION_TEXT");
        // The end label is pushed to the far edge so the two labels sit at opposite ends of the
        // row.
        prefixText.setGravity(Gravity.END);

        // Converts 60 dp to pixels, rounding to nearest by adding 0.5 before truncation. At
        // density 1.33 this is 79.8 + 0.5 = 80.3, giving 80 px.
        int buttonHeightPx = (int) ((context.getResources().getDisplayMetrics().density * 60.0f) + 0.5f);

        // A coloured 0..10 scale without own colours uses the low/mid/high colours
        boolean isRatingScale;
        // The low/mid/high split assumes cells at positions 0 to 10. It applies only when options
        // are coloured, the range is exactly 0 to 10 and no per-option colours are supplied.
        if(item.coloredOptions && item.minValue == 0 && item.maxValue == 10 && item.optionColors.isEmpty()) {
            isRatingScale = true;
        } else {
            isRatingScale = false;
        }

        List<String> optionsList;

        // Explicit option strings take precedence over the numeric range. With no options,
        // minValue 1 and maxValue 5 give cells 1, 2, 3, 4 and 5, and a minimum above the maximum
        // produces no cells.
        if(item.options != null && !item.options.isEmpty()) {
            optionsList = new ArrayList<>(item.options);
        } else {
            int startValue = item.minValue;
            int endValue = item.maxValue;
            optionsList = new ArrayList<>();

            for (int i = startValue; i <= endValue; i++) {
                optionsList.add(String.valueOf(i));
            }
        }

        for (int i = 0; i < optionsList.size(); i++) {
            String itemText = optionsList.get(i);
            TextView textView = new TextView(context);
            // Each cell has a fixed height and weight 1, so spare space in the answers row is
            // shared equally among the cells.
            LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    buttonHeightPx,
                    1.0f
            );
            textView.setLayoutParams(params);
            textView.setText(String.valueOf(itemText));
            textView.setTextColor(textColor);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()));

            // Picks the first, last or middle cell drawable by position. With a single option only
            // the first-cell shape is used, because the position-0 check comes first.
            if (i == 0) {
                textView.setBackground(ThemeConfig.cellBackground(getContext(), R.drawable.bg_cell_first, cellBgColor, 1, borderColor));
            } else if (i == optionsList.size() - 1) {
                textView.setBackground(ThemeConfig.cellBackground(getContext(), R.drawable.bg_cell_last, cellBgColor, 1, borderColor));
            } else {
                textView.setBackground(ThemeConfig.cellBackground(getContext(), R.drawable.bg_cell_middle, cellBgColor, 1, borderColor));
            }

            // Coloured options switch to white, larger text and may replace the plain cell
            // drawable chosen above.
            if (item.coloredOptions) {
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics()));
                int textBgColor = 0;
                int radius =  R.drawable.bg_cell_middle;
                // Colour bands go by position, not value: positions 0 to 6 take lowColor, 7 and 8
                // take midColor, and 9 and 10 take highColor.
                if (isRatingScale) {
                    if (i <= 6) {
                        textBgColor = Color.parseColor(item.lowColor);
                    } else if (i > 6 && i <= 8) {
                        textBgColor = Color.parseColor(item.midColor);
                    } else {
                        textBgColor = Color.parseColor(item.highColor);
                    }
                } else {
                    // Cells beyond the end of optionColors keep textBgColor at 0.
                    if(item.optionColors != null && i < item.optionColors.size()) {
                        textBgColor = Color.parseColor(item.optionColors.get(i));
                    }
                }

                if (i == 0) {
                    radius = R.drawable.bg_cell_first;
                } else if (i == optionsList.size() - 1) {
                    radius = R.drawable.bg_cell_last;
                }
                // A colour of 0 means none was found, so the plain background set above stays.
                // Otherwise the cell is redrawn with the card background colour where plain cells
                // pass the cell colour, and the option colour where they pass the border colour.
                if(textBgColor != 0) {
                    textView.setBackground(ThemeConfig.cellBackground(getContext(), radius, bgColor, 1, textBgColor));
                }
            }

            // Copies the loop counter into a final local so the click lambda can capture this
            // cell's position.
            final int position = i;
            View.OnClickListener customTextViewClickListener = v -> applyCellStyle(
                    position,
                    textView,
                    selectedCellBgColor,
                    borderColor,
                    optionsList,
                    isRatingScale,
                    listener,
                    index
            );

// Set the click listener to the TextView
            textView.setOnClickListener(customTextViewClickListener);

            // Cells are added in option order, so the position captured by each click handler
            // matches optionsList.get(position).
            answersColumn.addView(textView);
        }

        // No send button is passed to the shared card styling, since a tap on a cell submits
        // directly.
        ViewStyler.styleCard(mainColumn, title, description, progressBar, null, back, imgContent);

        ViewStyler.applyDirection(answersColumn, true);
        ViewStyler.applyDirection(prefixText, true);
        ViewStyler.applyDirection(postfixText, true);
        ViewStyler.alignTexts(item, title, description);
    }

    // Goes back without an answer
    private void selectWithoutSubmit(SurveyListener listener, Integer index){
        // Reports true with an empty list and leaves answerPending untouched.
        listener.onAnswer(item.id, index, true, new ArrayList<String>());
    }

    // Marks the tapped cell as selected and submits it after a short delay
    private void applyCellStyle(int i, TextView textView, int cellBgColor, int borderColor, List<String> optionsList, boolean isRatingScale, SurveyListener listener, Integer index) {
        // Drops any tap while an earlier one is still waiting for its delayed submit.
        if (answerPending) {
            return;
        }
        answerPending = true;
        // The selected drawables mirror the first, middle and last shapes. The colour received
        // here as cellBgColor is the selected-cell colour chosen in the constructor.
        if (i == 0) {
            textView.setBackground(ThemeConfig.cellBackground(getContext(), R.drawable.bg_cell_first_selected, cellBgColor, 1, borderColor));
        } else if (i == optionsList.size() - 1) {
            textView.setBackground(ThemeConfig.cellBackground(getContext(), R.drawable.bg_cell_last_selected, cellBgColor, 1, borderColor));
        } else {
            textView.setBackground(ThemeConfig.cellBackground(getContext(), R.drawable.bg_cell_middle_selected, cellBgColor, 1, borderColor));
        }
        // For coloured options the same band or per-option colour is passed for both colour
        // arguments of the cell background. A colour of 0 again leaves the previous background in
        // place.
        if (item.coloredOptions) {
            int textBgColor = 0;
            if (isRatingScale) {
                if (i <= 6) {
                    textBgColor = Color.parseColor(item.lowColor);
                } else if (i > 6 && i <= 8) {
                    textBgColor = Color.parseColor(item.midColor);
                } else {
                    textBgColor = Color.parseColor(item.highColor);
                }
            } else {
                if(item.optionColors != null && i < item.optionColors.size()) {
                    textBgColor = Color.parseColor(item.optionColors.get(i));
                }
            }
            int radius =  R.drawable.bg_cell_middle;
            if (i == 0) {
                radius = R.drawable.bg_cell_first;
            } else if (i == optionsList.size() - 1) {
                radius = R.drawable.bg_cell_last;
            }
            if(textBgColor != 0) {
                textView.setBackground(ThemeConfig.cellBackground(getContext(), radius, textBgColor, 1, textBgColor));
            }
        }
        // The Handler binds to the thread handling the click and runs the submit there after 500
        // ms, leaving the selected style visible briefly before the answer is sent.
        Handler handler = new Handler();
        handler.postDelayed(() -> submitOption(optionsList, i, listener, index), 500);
    }
    /**
     * Sends the tapped cell's text as the single answer. On a generated 0 to 10 scale, tapping
     * position 7 sends "7".
     */
    private void submitOption(List<String> optionsList, int i, SurveyListener listener, Integer index) {

        List<String> answers = new ArrayList<>();

        String val = String.valueOf(optionsList.get(i));

        answers.add(val);
        // Clearing the flag before the callback lets the view accept a new tap if it stays on
        // screen after the answer is handled.
        answerPending = false;
        listener.onAnswer(item.id, index, false, answers);

    }


}
