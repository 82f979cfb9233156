package com.milarix.basemvvm;

public final class R {
    private R() {}

    /**
     * Attribute ids for this library; each value must match the matching entry in
     * R.styleable.DrawableTextView or NavHostFragment.
     */
    public static final class attr {
        public static final int defaultNavHost = 0x7f01015d;

        public static final int drawableBottomHeight = 0x7f010178;

        public static final int drawableBottomWidth = 0x7f010179;

        public static final int drawableEndHeight = 0x7f01017b;

        public static final int drawableEndWidth = 0x7f01017c;

        public static final int drawableStartHeight = 0x7f010181;

        public static final int drawableStartWidth = 0x7f010182;

        public static final int drawableTopHeight = 0x7f010186;

        public static final int drawableTopWidth = 0x7f010187;

        public static final int enableCenterDrawables = 0x7f010197;

        public static final int enableTextInCenter = 0x7f010199;

        /**
         * Also listed last in DrawableTextView, at index DrawableTextView_radius = 10.
         */
        public static final int radius = 0x7f0103ba;

        private attr() {
        }
    }

    /**
     * View ids looked up at runtime; values must stay unique within the 0x7f08 id range.
     */
    public static final class id {
        public static final int am_id_fake_status_bar = 0x7f08006c;

        public static final int nav_host_fragment_container = 0x7f080286;

        public static final int statusbarutil_fake_status_bar_view = 0x7f0803ba;

        public static final int statusbarutil_translucent_view = 0x7f0803bb;

        private id() {
        }
    }

    /**
     * String ids; the error strings are shown for failed requests, so renaming one breaks its lookups.
     */
    public static final class string {
        public static final int app_name = 0x7f10006a;

        public static final int certificate_error = 0x7f100091;

        public static final int network_error = 0x7f10016d;

        public static final int network_time_out = 0x7f10016e;

        public static final int parsing_error = 0x7f10018a;

        public static final int request_failed = 0x7f1002d5;

        public static final int token_error = 0x7f10031e;

        private string() {
        }
    }

    public static final class styleable {
        /**
         * Each array lists attribute ids in index order; the int constants below index into the matching
         * array.
         */
        public static final int[] DialogFragmentNavigator;

        public static final int DialogFragmentNavigator_android_name = 0;

        public static final int[] DrawableTextView;

        /**
         * Indexes 0 to 10 follow the order of the DrawableTextView array, e.g. index 0 is 0x7f010178,
         * the id of drawableBottomHeight.
         */
        public static final int DrawableTextView_drawableBottomHeight = 0;

        public static final int DrawableTextView_drawableBottomWidth = 1;

        public static final int DrawableTextView_drawableEndHeight = 2;

        public static final int DrawableTextView_drawableEndWidth = 3;

        public static final int DrawableTextView_drawableStartHeight = 4;

        public static final int DrawableTextView_drawableStartWidth = 5;

        public static final int DrawableTextView_drawableTopHeight = 6;

        public static final int DrawableTextView_drawableTopWidth = 7;

        public static final int DrawableTextView_enableCenterDrawables = 8;

        public static final int DrawableTextView_enableTextInCenter = 9;

        public static final int DrawableTextView_radius = 10;

        public static final int[] FragmentNavigator;

        public static final int FragmentNavigator_android_name = 0;

        public static final int[] NavHostFragment;

        public static final int NavHostFragment_defaultNavHost = 0;

        static {
          // 0x01010003 lies in the platform attribute range, so android:name comes from the framework,
          // not this library.
          DialogFragmentNavigator = new int[]{
            0x01010003
          };
          // Order must stay in step with the DrawableTextView_ indexes, or a view reads the wrong
          // attribute.
          DrawableTextView = new int[]{
            0x7f010178, 0x7f010179, 0x7f01017b, 0x7f01017c, 0x7f010181,
            0x7f010182, 0x7f010186, 0x7f010187, 0x7f010197, 0x7f010199,
            0x7f0103ba
          };
          FragmentNavigator = new int[]{
            0x01010003
          };
          NavHostFragment = new int[]{
            0x7f01015d
          };
        }

        private styleable() {
        }
    }
}
