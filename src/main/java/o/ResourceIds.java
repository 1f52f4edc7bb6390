/*
 * Groups integer resource identifiers into nested classes by kind: styleable, color, drawable, id,
 * layout and style. Every field is public static but not final, so each value is read at run time
 * rather than inlined at compile time, and any code can reassign it. Each hex-named field ends
 * with the hexadecimal digits of its own value, so the name identifies the value but says nothing
 * of its use.
 */
package o;

public final class ResourceIds {
    public static final class Styleable {
        /**
         * Values are kept in ascending order. The index fields below select entries by position,
         * so reordering or inserting here changes what each index refers to.
         */
        public static int[] ids = new int[]{
                2130968578, 2130968635, 2130968658, 2130969436, 2130969437, 2130969438, 2130969629, 2130969765
        };
        /**
         * index0 through index7 are positions 0 to 7 in ids; for example, ids[index3] is the
         * fourth value. If ids is passed to Context.obtainStyledAttributes, the same indexes
         * select entries of the returned TypedArray.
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

    public final static class Color {
        /**
         * The single color constant, read by this field name.
         */
        public static int color7f050002 = 0x7f050002;
    }

    public final static class Drawable {
        /**
         * Field order carries no meaning here, since each value is given explicitly and lookups go
         * by field name.
         */
        public static int drawable7f080104 = 0x7f080104;
        public static int drawable7f080105 = 0x7f080105;
        public static int drawable7f0800fe = 0x7f0800fe;
        public static int drawable7f080107 = 0x7f080107;
        public static int drawable7f080108 = 0x7f080108;
        public static int drawable7f080100 = 0x7f080100;
        public static int drawable7f080101 = 0x7f080101;
    }

    public final static class Id {
        /**
         * Not sorted by value. Each field stands alone, so entries can be added or moved without
         * changing any other.
         */
        public static int id7f0a00b9 = 0x7f0a00b9;
        public static int id7f0a00c9 = 0x7f0a00c9;
        public static int id7f0a00e5 = 0x7f0a00e5;
        public static int id7f0a0186 = 0x7f0a0186;
        public static int id7f0a0187 = 0x7f0a0187;
        public static int id7f0a018c = 0x7f0a018c;
        public static int id7f0a018d = 0x7f0a018d;
        public static int id7f0a01a1 = 0x7f0a01a1;
        public static int id7f0a01af = 0x7f0a01af;
        public static int id7f0a01b1 = 0x7f0a01b1;
        public static int id7f0a01c9 = 0x7f0a01c9;
        public static int id7f0a01c8 = 0x7f0a01c8;
        public static int id7f0a01ca = 0x7f0a01ca;
        public static int id7f0a01d6 = 0x7f0a01d6;
        public static int id7f0a01d4 = 0x7f0a01d4;
        public static int id7f0a01da = 0x7f0a01da;
        public static int id7f0a01d9 = 0x7f0a01d9;
        public static int id7f0a032c = 0x7f0a032c;
        public static int id7f0a032e = 0x7f0a032e;
        public static int id7f0a0333 = 0x7f0a0333;
        public static int id7f0a03c8 = 0x7f0a03c8;
        public static int id7f0a01dd = 0x7f0a01dd;
        public static int id7f0a01dc = 0x7f0a01dc;
        public static int id7f0a01db = 0x7f0a01db;
        public static int id7f0a01f0 = 0x7f0a01f0;
        public static int id7f0a01ef = 0x7f0a01ef;
        public static int id7f0a01f1 = 0x7f0a01f1;
        public static int id7f0a01ec = 0x7f0a01ec;
        public static int id7f0a0213 = 0x7f0a0213;
        public static int id7f0a01f4 = 0x7f0a01f4;
        public static int id7f0a01f2 = 0x7f0a01f2;
        public static int id7f0a01f3 = 0x7f0a01f3;
        public static int id7f0a0242 = 0x7f0a0242;
        public static int id7f0a02e9 = 0x7f0a02e9;
        public static int id7f0a0282 = 0x7f0a0282;
        public static int id7f0a032d = 0x7f0a032d;
        public static int id7f0a03cd = 0x7f0a03cd;
        public static int id7f0a018f = 0x7f0a018f;
        public static int id7f0a01a0 = 0x7f0a01a0;
        public static int id7f0a01c0 = 0x7f0a01c0;
        public static int id7f0a0212 = 0x7f0a0212;
        public static int id7f0a0188 = 0x7f0a0188;
        public static int id7f0a018b = 0x7f0a018b;
        public static int id7f0a034d = 0x7f0a034d;
        public static int id7f0a034e = 0x7f0a034e;
        public static int id7f0a0241 = 0x7f0a0241;
        public static int id7f0a009b = 0x7f0a009b;
        public static int id7f0a00e6 = 0x7f0a00e6;
        public static int id7f0a00e7 = 0x7f0a00e7;
        public static int id7f0a01a4 = 0x7f0a01a4;
        public static int id7f0a023d = 0x7f0a023d;
        public static int id7f0a018a = 0x7f0a018a;
        public static int id7f0a0214 = 0x7f0a0214;
        public static int id7f0a023c = 0x7f0a023c;
        public static int id7f0a008d = 0x7f0a008d;
        public static int id7f0a00e4 = 0x7f0a00e4;
        public static int id7f0a01a3 = 0x7f0a01a3;
        public static int id7f0a01a5 = 0x7f0a01a5;
        public static int id7f0a01a6 = 0x7f0a01a6;
        public static int id7f0a01a2 = 0x7f0a01a2;
        public static int id7f0a0374 = 0x7f0a0374;
        public static int id7f0a0215 = 0x7f0a0215;
        public static int id7f0a00e9 = 0x7f0a00e9;
        public static int id7f0a00e8 = 0x7f0a00e8;
        public static int id7f0a01eb = 0x7f0a01eb;
        public static int id7f0a01d5 = 0x7f0a01d5;
        public static int id7f0a00ea = 0x7f0a00ea;
        public static int id7f0a00eb = 0x7f0a00eb;
        public static int id7f0a00f3 = 0x7f0a00f3;
        public static int id7f0a00f4 = 0x7f0a00f4;
        public static int id7f0a00f2 = 0x7f0a00f2;
        public static int id7f0a01d8 = 0x7f0a01d8;
        public static int id7f0a018e = 0x7f0a018e;
        public static int id7f0a0189 = 0x7f0a0189;
        public static int id7f0a01d7 = 0x7f0a01d7;
        public static int id7f0a00f5 = 0x7f0a00f5;
        public static int id7f0a01a9 = 0x7f0a01a9;
        public static int id7f0a039f = 0x7f0a039f;
        public static int id7f0a0197 = 0x7f0a0197;
        public static int id7f0a01aa = 0x7f0a01aa;
        public static int id7f0a01a8 = 0x7f0a01a8;
        public static int id7f0a01ac = 0x7f0a01ac;
        public static int id7f0a01ab = 0x7f0a01ab;
        public static int id7f0a01b0 = 0x7f0a01b0;
        public static int id7f0a01ae = 0x7f0a01ae;
        public static int id7f0a01ad = 0x7f0a01ad;
        public static int id7f0a03a6 = 0x7f0a03a6;
        public static int id7f0a01c3 = 0x7f0a01c3;
        public static int id7f0a019f = 0x7f0a019f;
    }

    public final static class Layout {
        /**
         * Values repeat their field names. Changing a value without renaming its field, or the
         * reverse, breaks the naming pattern used throughout this class.
         */
        public static int layout7f0d0055 = 0x7f0d0055;
        public static int layout7f0d0051 = 0x7f0d0051;
        public static int layout7f0d0056 = 0x7f0d0056;
        public static int layout7f0d00fb = 0x7f0d00fb;
        public static int layout7f0d0062 = 0x7f0d0062;
        public static int layout7f0d00fc = 0x7f0d00fc;
        public static int layout7f0d00fa = 0x7f0d00fa;
        public static int layout7f0d00fd = 0x7f0d00fd;
        public static int layout7f0d0054 = 0x7f0d0054;
        public static int layout7f0d0058 = 0x7f0d0058;
        public static int layout7f0d005a = 0x7f0d005a;
        public static int layout7f0d0053 = 0x7f0d0053;
        public static int layout7f0d0052 = 0x7f0d0052;
        public static int layout7f0d0059 = 0x7f0d0059;
        public static int layout7f0d0057 = 0x7f0d0057;
        public static int layout7f0d005e = 0x7f0d005e;
        public static int layout7f0d005c = 0x7f0d005c;
        public static int layout7f0d005d = 0x7f0d005d;
        public static int layout7f0d005f = 0x7f0d005f;
        public static int layout7f0d005b = 0x7f0d005b;
        public static int layout7f0d0061 = 0x7f0d0061;
        public static int layout7f0d0060 = 0x7f0d0060;
    }

    public final static class Style {
        /**
         * Declared in descending value order, unlike the other groups; the order has no effect on
         * the values.
         */
        public static int style7f130080 = 0x7f130080;
        public static int style7f13007f = 0x7f13007f;
        public static int style7f13007e = 0x7f13007e;
        public static int style7f13007d = 0x7f13007d;
        public static int style7f13007c = 0x7f13007c;
    }


    /**
     * Separate from Id despite the similar name. Its single field is written in decimal and does
     * not follow the hex naming.
     */
    public static final class id {
        public static int viewId = 2131362200;

        /**
         * The public constructor allows instances, though every member is static and needs none.
         */
        public id() {
        }
    }

    /**
     * As with id, an instance carries no state of its own.
     */
    public ResourceIds() {
    }
}
