package app;

public final class ResourceIds {
    public static final class Style {
        public static int ThemeOverlay = 2131951916;

        public static int Widget = 2131951917;

        public static int Base = 2131952008;
    }
}
