package com.app.dream11.chat.reaction;

import android.content.Context;
import android.widget.ImageView;

import com.app.dream11.R;
import com.app.dream11.reaction.views.ReactionView;

import o.BindingResult;
import o.Reaction;
import o.ReactionBlock;

public final class ChatReactionView extends ReactionView {
  private final ReactionBlock<Reaction, BindingResult> block;

  public ChatReactionView(Context context, Reaction reaction, ReactionBlock<? super Reaction, BindingResult> reactionBlock) {
    super(context, reaction);
    // Unchecked cast; it holds because the block is only invoked with a Reaction.
    this.block = (ReactionBlock<Reaction, BindingResult>) reactionBlock;
    setScaleType(ImageView.ScaleType.FIT_XY);
    setElevation(getResources().getDimensionPixelSize(R.dimen.d11_size_03));
    setImageResource(reaction.getIconResId());
    // Each click passes the reaction this view was built with, then gives haptic feedback.
    setOnClickListener(view -> {
      this.block.invoke(reaction);
      view.performHapticFeedback(1, 2);
    });
  }

  public final ReactionBlock<Reaction, BindingResult> getBlock() {
    return this.block;
  }
}
