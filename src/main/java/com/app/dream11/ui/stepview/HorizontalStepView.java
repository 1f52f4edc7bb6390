/*
 * Shows a row of step labels laid out under a HorizontalStepsViewIndicator that draws the step
 * circles. Setters are chainable: setSteps gives the indicator the step count,
 * setCompletingPosition passes the current step to the indicator and keeps it for colouring
 * labels, and the icon, colour and line setters write straight to the indicator. After the
 * indicator draws, it calls drawLabels through OnDrawListener, which rebuilds every label from the
 * indicator's circle centres and radius. setSteps must therefore run before labels can appear.
 */
package com.app.dream11.ui.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Dimension;
import androidx.core.content.ContextCompat;

import com.app.dream11.R;
import com.app.dream11.ui.CustomTextView;

import java.util.List;

/**
 * Stepview
 */
public class HorizontalStepView extends LinearLayout
    implements HorizontalStepsViewIndicator.OnDrawListener {

  public HorizontalStepsViewIndicator indicator;
  private RelativeLayout stepContainer;
  private List<String> stepLabels;
  /**
   * Both label colours start from the same colour resource until their setters are called.
   */
  private int defaultTextColor = ContextCompat.getColor(getContext(), R.color.color_D8D8D8);
  private int completedTextColor = ContextCompat.getColor(getContext(), R.color.color_D8D8D8);
  private int currentStep;
  /**
   * Applied in sp units when labels are built.
   */
  private int textSize = 10;

  public HorizontalStepView(Context context) {
    this(context, null);
  }

  public HorizontalStepView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  private void initViews() {
    View view =
        LayoutInflater.from(getContext()).inflate(R.layout.horizontal_step_view, this);
    indicator = view
        .findViewById(R.id.indicator);
    indicator.setOnDrawListener(this);
    stepContainer = view
        .findViewById(R.id.rl_step_description);
  }

  /**
   * step values
   */
  public HorizontalStepView setSteps(List<String> steps) {
    // steps must be non-null, because its size is read at once to set the indicator's step count.
    this.stepLabels = steps;
    indicator.setStepNum(stepLabels.size());
    return this;
  }

  public HorizontalStepView setCompletingPosition(int completePosition) {
    // Labels with an index up to and including this value get the completed colour.
    this.currentStep = completePosition;
    indicator.setComplectingPosition(completePosition);
    return this;
  }

  public HorizontalStepView setCompletingPosition(int completePosition, boolean isPlayOffs) {
    this.currentStep = completePosition;
    indicator.setComplectingPosition(completePosition, isPlayOffs);
    return this;
  }

  /**
   * default text color
   */
  public HorizontalStepView setDefaultTextColor(int defaultTextColor) {
    this.defaultTextColor = defaultTextColor;
    return this;
  }

  /**
   * default complete color
   */
  public HorizontalStepView setCompletedTextColor(int completedTextColor) {
    this.completedTextColor = completedTextColor;
    return this;
  }

  /**
   * Indicator data
   */
  public HorizontalStepView setUncompletedLineColor(int uncompletedLineColor) {
    indicator.setUnCompletedLineColor(uncompletedLineColor);
    return this;
  }

  public HorizontalStepsViewIndicator getIndicator() {
    return indicator;
  }

  public HorizontalStepView setCompletedLineColor(int completedLineColor) {
    indicator.setCompletedLineColor(completedLineColor);
    return this;
  }

  public HorizontalStepView setDefaultIcon(Drawable defaultIcon) {
    indicator.setDefaultIcon(defaultIcon);
    return this;
  }

  public HorizontalStepView setCompleteIcon(Drawable completeIcon) {
    indicator.setCompleteIcon(completeIcon);
    return this;
  }

  public HorizontalStepView setAttentionIcon(Drawable attentionIcon) {
    indicator.setAttentionIcon(attentionIcon);
    return this;
  }

  /**
   * Steps Text font size
   */
  public HorizontalStepView setTextSize(int textSize) {
    // Zero or negative sizes are ignored and the previous size is kept.
    if (textSize > 0) {
      this.textSize = textSize;
    }
    return this;
  }

  @Override
  public void drawLabels()  {
    if (stepContainer != null) {
      // Clears the previous labels so that each indicator draw leaves exactly one set.
      stepContainer.removeAllViews();
      List<Float> stepsX = indicator.getCircleCenterPositions();
      // The loop reads a circle position for each label, so the indicator must report at least as
      // many positions as there are labels.
      if (stepLabels != null && stepsX != null && stepsX.size() > 0) {
        for (int i = 0; i < stepLabels.size(); i++) {
          CustomTextView text =
              new CustomTextView(getContext(), getContext().getResources().getString(R.string.font_family_medium));
          text.setTextSize(Dimension.SP, textSize);
          text.setText(stepLabels.get(i));
          // Measured unconstrained so the label's natural width is known before it is positioned.
          text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
          int textWidth = text.getMeasuredWidth();
          // First label starts at the first circle's left edge, the second is centred,
          // the rest end at their circle's right edge.
          if (i == 0) {
            // With a circle centred at 40 and radius 12, the label starts at x 28, the circle's
            // left edge.
            text.setX(stepsX.get(i) - indicator.getCircleRadius());
          } else if (i == 1) {
            // With width 41, this subtracts 41 - 20 = 21, so the label is centred on the circle,
            // and any odd pixel falls to the left.
            text.setX(stepsX.get(i) - (textWidth - textWidth / 2));
          } else {
            // With centre 300, radius 12 and width 80, x is 232, so the label's right edge lands
            // at 312, the circle's right edge.
            text.setX(stepsX.get(i) - textWidth + indicator.getCircleRadius());
          }
          text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
          text.setGravity(Gravity.END);
          // With currentStep 1, labels 0 and 1 take the completed colour and later labels the
          // default colour.
          if (i <= currentStep) {
            text.setTextColor(completedTextColor);
          } else {
            text.setTextColor(defaultTextColor);
          }
          stepContainer.addView(text);
        }
      }
    }
  }
}
