package o;

import android.content.Context;

/** Makes the player view's event bridge and its track manager. */
public final class getChangedAfterNestedScroll {
   private getChangedAfterNestedScroll() {
   }

   public static addEdge $values() {
      return new addEdge();
   }

   public static getIncomingEdges values(Context context, getOutgoingEdges.values events) {
      return new getIncomingEdges(context, events);
   }
}
