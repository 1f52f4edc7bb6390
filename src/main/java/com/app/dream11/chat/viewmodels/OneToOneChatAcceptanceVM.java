/*
 * Immutable holder for a one-to-one chat request prompt. It carries a description text and three
 * callbacks for reject, accept and block. Each value is checked for null when the object is built
 * and is then returned unchanged by its getter.
 */
package com.app.dream11.chat.viewmodels;

import kotlin.jvm.functions.Function0;

import o.KotlinChecks;
import kotlin.Unit;

public final class OneToOneChatAcceptanceVM {
   private final Function0<Unit> onReject;
   private final Function0<Unit> onAccept;
   private final Function0<Unit> onBlocked;
   private final String description;

   /**
    * Each of the four arguments goes through a non-null check before any field is assigned.
    */
   public OneToOneChatAcceptanceVM(Function0<Unit> onReject, Function0<Unit> onAccept, Function0<Unit> onBlocked, String description) {
      KotlinChecks.checkNotNullParameter(onReject, "onReject");
      KotlinChecks.checkNotNullParameter(onAccept, "onAccept");
      KotlinChecks.checkNotNullParameter(onBlocked, "onBlocked");
      KotlinChecks.checkNotNullParameter(description, "description");
      this.onReject = onReject;
      this.onAccept = onAccept;
      this.onBlocked = onBlocked;
      this.description = description;
   }

   public final Function0<Unit> getOnReject() {
      return this.onReject;
   }

   public final Function0<Unit> getOnAccept() {
      return this.onAccept;
   }

   public final Function0<Unit> getOnBlocked() {
      return this.onBlocked;
   }

   public final String getDescription() {
      return this.description;
   }
}
