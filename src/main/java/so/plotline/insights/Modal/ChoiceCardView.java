/*
 * Builds one survey step that shows a question's title, description, image or Lottie animation,
 * progress bar and a single send button, with no answer options of its own. The constructor
 * inflates the card layout and themes each part from ThemeConfig colours, falling back to resource
 * colours. It then wires the back and send buttons. Both buttons report through the shared
 * SurveyListener with the question id and its position: back passes true and an empty answer list,
 * while send passes false and a one-element list holding SUBMIT.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.view.Gravity;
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

public class ChoiceCardView extends LinearLayout {
    public SurveyListener listener;
    public Integer index;
    public Question item;
    /**
     * Expects index to be a valid position in items. The question at that position drives
     * everything shown, while the list size only feeds the progress calculation.
     */
    public ChoiceCardView(Context context, Integer index, List<Question> items, SurveyListener listener, Boolean hideQuestionNo) {
        super(context);
        this.listener = listener;
        this.index = index;
        this.item = items.get(this.index);

        inflate(getContext(), R.layout.choice_card, this);
        LinearLayout mainColumn = findViewById(R.id.choice_card_column);
        mainColumn.setBackground(Backgrounds.rounded(ThemeConfig.cornerRadius,
                ThemeConfig.getColor(getContext(), ThemeConfig.backgroundColor, R.color.background)));
        ImageView back = findViewById(R.id.back);
        // The lambda captures the constructor's listener and index arguments, which are the same
        // values stored in the fields above.
        back.setOnClickListener(v -> selectOption(listener, index));

        int mainColor = ThemeConfig.getColor(getContext(), ThemeConfig.mainColor, R.color.main);
        back.setImageDrawable(ThemeConfig.tintedDrawable(getContext(),  R.drawable.ic_back, mainColor));
        if(item.hideBack) {
            back.setVisibility(GONE);
        }
        ImageView imgContent = findViewById(R.id.image_content);

        // A non-empty image URL wins over any Lottie animation. Only when the URL is null or empty
        // does ViewStyler get the image container and Lottie view to fill.
        if(item.imageUrl != null && !item.imageUrl.isEmpty()) {
            int varWidth = (int) ImageUtils.dpToPx(item.imageWidth);
            // A zero or negative converted width keeps the width set by the layout file.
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
        // Styling happens before the emptiness check, so the view is themed even when it ends up
        // hidden.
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
        // Integer division over size plus one keeps the bar short of full even on the last
        // question. For example, with four questions index 0 gives 100/5 = 20 and index 3 gives
        // 400/5 = 80.
        int progress = (((index + 1) * 100) / (items.size() + 1));

        progressBar.setProgress(progress);

        TextView questionNo = findViewById(R.id.question_no);
        questionNo.setTextColor(mainColor);
        questionNo.setTextSize(ThemeConfig.questionNoTextSize);
        if(hideQuestionNo) {
            questionNo.setVisibility(GONE);
        }

        TextView sendAnswer = findViewById(R.id.send_answer);

        int sendBgColor = ThemeConfig.getColor(getContext(), ThemeConfig.buttonColor, R.color.button);
        sendAnswer.setBackground(ThemeConfig.buttonBackground(getContext(), R.drawable.bg_button, ThemeConfig.buttonStyle.radius, sendBgColor, 0, 0));

        int sendColor = ThemeConfig.getColor(getContext(), ThemeConfig.buttonTextColor, R.color.button_text);

        ViewStyler.styleText(sendAnswer, item.buttonText, sendColor, "TEXT_TYPE_BUTTON_TEXt");
        sendAnswer.setText(item.buttonText);
        sendAnswer.setVisibility(VISIBLE);
        // A configured button width of -1 stretches the button across the card and centres its
        // text. Any other value keeps the layout's width.
        if(ThemeConfig.buttonWidth == -1) {
            sendAnswer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            sendAnswer.setGravity(Gravity.CENTER);
        }
        sendAnswer.setOnClickListener(v -> submitOption(listener, index));

        // Shared card styling runs last, after colours, texts and visibilities are already set on
        // each part.
        ViewStyler.styleCard(mainColumn, title, description, progressBar, sendAnswer, back, imgContent);
        ViewStyler.alignTexts(item, title, description);
    }

    // Goes back without an answer
    private void selectOption(SurveyListener listener, Integer index){
        listener.onAnswer(item.id, index, true, new ArrayList<>());
    }
    private void submitOption(SurveyListener listener, Integer index){
        // Sends false with the fixed SUBMIT marker as the only answer, since this card collects no
        // value of its own.
        List<String> answers = new ArrayList<>();
        answers.add("SUBMIT");

        listener.onAnswer(item.id, index, false, answers);
    }
}
