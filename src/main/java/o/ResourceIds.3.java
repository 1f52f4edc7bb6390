package o;

public final class ResourceIds {

    public static final class id {
        /**
         * Not final, so this value can be reassigned at runtime.
         */
        public static int viewId = 2131362200;

        public id() {
        }
    }

    public ResourceIds() {
    }
}
