/*
 * LinearLayout that renders a list of strings as bullet rows inflated through data binding.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;

import java.util.List;

import o.R;

public class BulletListLayout extends LinearLayout {

    public BulletListLayout(Context context) {
        super(context);
    }

    public BulletListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BulletListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds the children from scratch: clears them, then inflates one bullet_list_item per
     * string, sets the string as the binding's text variable and appends the row in list order; an
     * empty list leaves the layout empty.
     */
    public static void setList(BulletListLayout view, List<String> list) {
        view.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
        for (String item : list) {
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.bullet_list_item, view, false);
            binding.setVariable(BR.text, item);
            view.addView(binding.getRoot());
        }
    }

}
