/*
 * Static lookups for app resources: getString resolves an id through the application context, and
 * the nested classes hold resource ids for a theme, a loading-dialog style, its layout and a
 * container view.
 */
package o;

public final class AppResources {

    /** The app's string of that id (in the app's language). */
    public static String getString(int id) {
        return com.app.dream11.dream11.DreamApplication.getAppContext().getString(id);
    }

    public static final class Theme {
        public static int themeId = 2131951617;
    }

    public static final class Style {
        public static int LoadingDialog = com.app.dream11.R.style.LoadingDialog;
    }

    public static final class Layout {
        public static int loading_dialog = com.app.dream11.R.layout.loading_dialog;
    }

    public static final class Id {
        public static int loading_container = com.app.dream11.R.id.loading_container;
    }
}
