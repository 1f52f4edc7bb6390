/*
 * Renders one tappable reaction icon: it draws the reaction's drawable stretched to fill the view,
 * lifts it with elevation, and on click passes the reaction to the supplied callback before giving
 * haptic feedback.
 */
package com.app.dream11.chat.reaction;

import android.content.Context;
import android.widget.ImageView;

import com.app.dream11.R;
import com.app.dream11.reaction.views.ReactionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o.Reaction;

public final class ChatReactionView extends ReactionView {
  private final Function1<Reaction, Unit> block;

  public ChatReactionView(Context context, Reaction reaction, Function1<? super Reaction, Unit> reactionBlock) {
    super(context, reaction);
    // The cast narrows the wildcard type so the stored block can be invoked with a Reaction.
    this.block = (Function1<Reaction, Unit>) reactionBlock;
    setScaleType(ImageView.ScaleType.FIT_XY);
    setElevation(getResources().getDimensionPixelSize(R.dimen.d11_size_03));
    setImageResource(reaction.getReactionDrawable());
    setOnClickListener(view -> {
      this.block.invoke(reaction);
      view.performHapticFeedback(1, 2);
    });
  }

  public final Function1<Reaction, Unit> getBlock() {
    return this.block;
  }
}
