package sdk;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import o.ActionListener;

/**
 * Stand-in for the Plotline SDK's question view of its survey dialog (not in the tree, no registry serves it): the
 * question's text, a check box for each option and a submit button that reports the ids of the options checked, as a
 * SUBMIT of the question's index. The empty holder has no view.
 */
public class QuestionViewHolder {
    private final LinearLayout view;

    public QuestionViewHolder() {
        view = null;
    }

    public QuestionViewHolder(Context context, int index, List<SurveyQuestion> questions, ActionListener listener,
                              Boolean withTransition) {
        SurveyQuestion question = questions.get(index);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(question.text);
        view.addView(text);
        List<CheckBox> boxes = new ArrayList<>();
        for (int i = 0; i < question.options.length(); i++) {
            JSONObject option = question.options.optJSONObject(i);
            CheckBox box = new CheckBox(context);
            box.setText(option.optString("text"));
            box.setTag(option.optString("id"));
            boxes.add(box);
            view.addView(box);
        }
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(button -> {
            List<String> answers = new ArrayList<>();
            for (CheckBox box : boxes) {
                if (box.isChecked()) {
                    answers.add((String) box.getTag());
                }
            }
            listener.onAction("SUBMIT", index, false, answers);
        });
        view.addView(submit);
    }

    public View getView() {
        return view;
    }
}
