/*
 * Shows a list of saved payment cards as stacked child rows of a LinearLayout. The savedCardList
 * binding attribute routes to the static setSavedCardList, which forwards to the shared
 * CardListBinder; that binder rebuilds the children from the list, one inflated layout_saved_cards
 * row per card.
 */
package com.app.dream11.payment.deposit.savedcards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alralin.commons.cards.SavedCardModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.NullChecks;

public final class SavedCardsView extends LinearLayout {
    /**
     * Single shared binder used by the static binding adapter; it has no fields, so every view can
     * share it.
     */
    public static final CardListBinder binder = new CardListBinder(null);
    public Map<Integer, View> viewCache;

    public SavedCardsView(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
        NullChecks.checkNotNull(context, "context");
    }

    @BindingAdapter({"savedCardList"})
    public static final void setSavedCardList(SavedCardsView linearLayout, List<SavedCardModel> list) {
        binder.bindCards(linearLayout, list);
    }

    public SavedCardsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(attributeSet, "attr");
    }

    public SavedCardsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.viewCache = new LinkedHashMap();
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(attributeSet, "attr");
    }

    public static final class CardListBinder {
        private CardListBinder() {
        }

        public CardListBinder(DefaultConstructorMarker marker) {
            this();
        }

        @BindingAdapter({"savedCardList"})
        public final void bindCards(SavedCardsView savedCardsView, List<SavedCardModel> list) {
            NullChecks.checkNotNull(savedCardsView, "layout");
            // A null list leaves the current rows in place, while an empty list clears them and
            // adds nothing; a non-empty one replaces every existing child.
            if (list != null) {
                savedCardsView.removeAllViews();
                for (SavedCardModel card : list) {
                    // Inflated with this layout as parent but not attached, so the row gets this
                    // layout's LayoutParams and is added by hand after its card is bound.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(savedCardsView.getContext()), R.layout.layout_saved_cards, savedCardsView, false);
                    binding.setVariable(67, card);
                    savedCardsView.addView(binding.getRoot());
                }
            }
        }
    }
}
