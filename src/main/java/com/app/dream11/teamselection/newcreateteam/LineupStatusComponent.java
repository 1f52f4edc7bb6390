/*
 * Shows a player's lineup status through an inflated data-binding layout. setLineupStatus turns a
 * PlayerLineupStatus.LineupStatus into a TextAndColor, with its text localized through
 * LabelLocalizer, and binds it; null clears the bound status. setLineupTextColor turns a color
 * string into a text color, falling back to black.
 */
package com.app.dream11.teamselection.newcreateteam;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus;
import com.app.dream11.ui.CustomTextView;

import common.LineupStatusBinding;
import o.LabelLocalizer;

public class LineupStatusComponent extends LinearLayout {

    LineupStatusBinding binding;
    PlayerLineupStatus.LineupStatus lineupStatus;

    public LineupStatusComponent(Context context) {
        super(context);
        initView();
    }

    public LineupStatusComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LineupStatusComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated against this view for its layout params but not attached, then added by hand.
        // Every constructor calls this, so binding is non-null once construction ends.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131559276, this, false);
        addView(binding.getRoot());
    }

    public static void setLineupStatus(LineupStatusComponent lineupStatusComponent, PlayerLineupStatus.LineupStatus lineupStatus) {
        lineupStatusComponent.bindLineupStatus(lineupStatus);
    }

    private void bindLineupStatus(PlayerLineupStatus.LineupStatus lineupStatus) {
        this.lineupStatus = lineupStatus;
        if (lineupStatus != null) {
            binding.setStatus(new TextAndColor(LabelLocalizer.localize(getContext(), lineupStatus.getText()), lineupStatus.getColor()));
        } else {
            binding.setStatus(null);
        }
    }

    /**
     * Color.parseColor accepts forms such as "#FF0000" or "#80FF0000". A null string, or an
     * unparseable one such as "reddish", gives black instead of an exception.
     */
    public static void setLineupTextColor(CustomTextView text, String color) {
        if (color != null) {
            try {
                text.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                text.setTextColor(Color.BLACK);
            }
        } else {
            text.setTextColor(Color.BLACK);
        }
    }

    /**
     * Immutable pair handed to the binding. The color is kept as the unparsed string from the
     * status.
     */
    public static class TextAndColor{
        public final String text;
        public final String color;

        public TextAndColor(String text, String color) {
            this.text = text;
            this.color = color;
        }
    }
}
