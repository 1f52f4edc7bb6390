package com.amazonaws.ivs.broadcast;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static int ivs_broadcast_capture_notification_small = 2131231117;
    }

    public static final class raw {
        private raw() {}
        public static int es2_base = 2131886100;
        public static int es2_bgra_bgra = 2131886101;
        public static int es2_bgra_nv12 = 2131886102;
        public static int es2_imc4_bgra = 2131886103;
        public static int es2_nv12_bgra = 2131886104;
        public static int es2_nv12_nv12 = 2131886105;
        public static int es2_rgba_bgra = 2131886106;
        public static int es2_y420p_bgra = 2131886107;
        public static int es2_y420p_nv12 = 2131886108;
        public static int es3_base = 2131886109;
        public static int es3_bgra_bgra = 2131886110;
        public static int es3_bgra_nv12 = 2131886111;
        public static int es3_imc4_bgra = 2131886112;
        public static int es3_nv12_bgra = 2131886113;
        public static int es3_nv12_nv12 = 2131886114;
        public static int es3_rgba_bgra = 2131886115;
        public static int es3_y420p_bgra = 2131886116;
        public static int es3_y420p_nv12 = 2131886117;
        public static int ivs_default_trusted_ssl_root_list = 2131886121;
        public static int keep = 2131886122;
    }
}
