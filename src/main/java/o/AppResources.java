package o;

public final class AppResources {

    public static final class Theme {
        /**
         * This theme resource id is not final and can be reassigned.
         */
        public static int themeId = 2131951617;
    }
}
