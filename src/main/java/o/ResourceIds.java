package o;

public final class ResourceIds {
    public static final class Styleable {
        public static int[] ids = new int[]{
                2130968578, 2130968635, 2130968658, 2130969436, 2130969437, 2130969438, 2130969629, 2130969765
        };
        /**
         * Each indexN is a position in ids, so keep them in step when ids changes.
         */
        public static int index0 = 0;
        public static int index1 = 1;
        public static int index2 = 2;
        public static int index3 = 3;
        public static int index4 = 4;
        public static int index5 = 5;
        public static int index6 = 6;
        public static int index7 = 7;
    }
}
