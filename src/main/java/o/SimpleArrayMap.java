/*
 * Groups static int constants into two nested classes: one with named numeric identifiers, and one
 * with an index, a plain int and a two-element int array.
 */
package o;

public final class SimpleArrayMap {
    public static final class create {
        /**
         * These fields are public, static and not final, so any code can reassign them at runtime.
         */
        public static int firstStringId = 2132018479;
        public static int secondStringId = 2132018508;
        public static int ICustomTabsCallback = 2132018532;
        public static int create = 2132018509;
        public static int extraCallback = 2132018527;
        public static int extraCallbackWithResult = 2132018531;
        public static int invoke = 2132018510;
        public static int invokeSuspend = 2132018511;
        public static int onActivityLayout = 2132018539;
        public static int onActivityResized = 2132018526;
        public static int onPostMessage = 2132018540;
    }

    public static final class invokeSuspend {
        public static int secondAttrIndex = 1;
        /**
         * With no initializer, invoke holds Java's default of 0.
         */
        public static int invoke;
        public static int[] create = {2130968861, 2130970079};
    }
}
