/*
 * Groups integer resource identifiers into nested Style, Id and Layout holder classes. The fields
 * are public static and not final, so any code can read them by name or reassign them.
 */
package app;

public final class ResourceIds {
    public static final class Style {
        public static int ThemeOverlay = 2131951916;

        public static int Widget = 2131951917;

        public static int Base = 2131952008;
    }


    public static final class Id {
        public static int primaryId = 2131362597;
        public static int secondaryId = 2131362777;
    }

    public static final class Layout {
        public static int layoutId = 2131558429;
    }
}
