/*
 * Fills a LinearLayout with a winning-breakup table built through data binding. bindBreakupItems
 * takes a bare list of WinningBreakupItem; bindBreakupSection takes a WinningBreakupSection and
 * also handles its expanded flag, its rounded background and an optional footer. Both follow the
 * same order: clear the old children, inflate one header row, inflate one bound row per item, then
 * hide the top divider on the last row. Each call rebuilds the view from scratch, so repeated
 * binds never stack rows.
 */
package com.app.dream11.leaguelisting.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.List;

import o.WinningBreakupItem;
import o.WinningBreakupSection;

public class WinningBreakupItemLinearLayout extends LinearLayout {
    public WinningBreakupItemLinearLayout(Context context) {
        super(context);
    }

    public WinningBreakupItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WinningBreakupItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null list returns at once and leaves the current children in place; an empty list still
     * produces the header row alone.
     */
    public static void bindBreakupItems(WinningBreakupItemLinearLayout view, List<WinningBreakupItem>
            winningBreakupItems) {
        if (winningBreakupItems != null) {
            view.removeAllViews();
            // The header is inflated without a bound variable here, unlike the section variant,
            // which passes it the expanded flag.
            view.addView(DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), 2131559114, view, false)
                    .getRoot());
            for (WinningBreakupItem winningBreakupItem : winningBreakupItems) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                        2131558864, view, false);
                binding.setVariable(263, winningBreakupItem);
                view.addView(binding.getRoot());
            }
            // The child count includes the header, so a count above 1 means at least one item row
            // exists. For example, 3 items give 4 children, and the divider is hidden only on the
            // fourth; with an empty list the header is never touched.
            if (view.getChildCount() > 1 && view.getChildAt(view.getChildCount() - 1).findViewById
                    (R.id.top_divider) != null) {
                view.getChildAt(view.getChildCount() - 1).findViewById(R.id.top_divider)
                        .setVisibility(View.GONE);
            }
        }
    }

    /**
     * The method does nothing unless both the section and its item list are non-null. The header
     * and rows go into an inner vertical container, which gets the rounded background. The footer,
     * when present, is added to the outer view after the container, so it sits below the rounded
     * box instead of inside it.
     */
    public static void bindBreakupSection(WinningBreakupItemLinearLayout view, WinningBreakupSection breakupSection) {
        if (breakupSection != null) {
            List<WinningBreakupItem> winningBreakupItems = breakupSection.getBreakupItems();
            boolean expanded = breakupSection.isExpanded();
            if (winningBreakupItems != null) {
                view.removeAllViews();
                // The inner container holds the header and rows as one group, so the background
                // set below wraps them and not the footer.
                LinearLayout container = new LinearLayout(view.getContext());
                container.setOrientation(LinearLayout.VERTICAL);
                ViewDataBinding winningBreakupHeader = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()
                ), 2131559114, container, false);
                // Only the header receives the expanded flag; the item rows are bound to their own
                // WinningBreakupItem alone.
                winningBreakupHeader.setVariable(416, expanded);
                container.addView(winningBreakupHeader.getRoot());
                for (WinningBreakupItem winningBreakupItem : winningBreakupItems) {
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                            2131558864, container, false);
                    binding.setVariable(263, winningBreakupItem);
                    container.addView(binding.getRoot());
                }

                // Same last-row rule as bindBreakupItems, but counted inside the container: the
                // header is child 0, so the divider is hidden only when at least one item row
                // follows it.
                if (container.getChildCount() > 1 && container.getChildAt(container.getChildCount() - 1)
                        .findViewById(R.id.top_divider) != null) {
                    container.getChildAt(container.getChildCount() - 1).findViewById(R.id.top_divider)
                            .setVisibility(View.GONE);
                }
                container.setBackgroundResource(R.drawable.grey_rounder_corner_edge);
                view.addView(container);
                // The footer is skipped when it is null or its text is null or empty, so a section
                // with blank footer text shows only the rounded box.
                if (breakupSection.getFooter() != null && !TextUtils.isEmpty(breakupSection.getFooter().getText())) {
                    ViewDataBinding footerView = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                            2131558560, view, false);
                    footerView.setVariable(263, breakupSection.getFooter());
                    // Inflating with view as the parent but without attaching gives the footer
                    // root LinearLayout.LayoutParams generated by that parent, which is what makes
                    // this cast hold.
                    LinearLayout.LayoutParams footerViewLayoutParams = (LinearLayout.LayoutParams) footerView.getRoot
                            ().getLayoutParams();
                    // Zeroing the side margins lines the footer up with the edges of the rounded
                    // container above it.
                    footerViewLayoutParams.leftMargin = 0;
                    footerViewLayoutParams.rightMargin = 0;
                    view.addView(footerView.getRoot());
                }
            }
        }
    }
}
