package app;

/**
 * Holds integer resource ids grouped by resource type.
 */
public final class ResourceIds {

    public static final class Id {
        public static int primaryId = 2131362597;
        public static int secondaryId = 2131362777;
    }

    public static final class Layout {
        public static int layoutId = 2131558429;
    }
}
