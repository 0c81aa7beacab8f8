package androidx.cardview;

public final class R {

    public static final class style {
        public static final int Base_CardView = 2131886095;
        public static final int CardView = 2131886313;
        public static final int CardView_Dark = 2131886314;
        public static final int CardView_Light = 2131886315;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = {16843071, 16843072, com.shangxueba.tc5.R.attr.cardBackgroundColor, com.shangxueba.tc5.R.attr.cardCornerRadius, com.shangxueba.tc5.R.attr.cardElevation, com.shangxueba.tc5.R.attr.cardMaxElevation, com.shangxueba.tc5.R.attr.cardPreventCornerOverlap, com.shangxueba.tc5.R.attr.cardUseCompatPadding, com.shangxueba.tc5.R.attr.contentPadding, com.shangxueba.tc5.R.attr.contentPaddingBottom, com.shangxueba.tc5.R.attr.contentPaddingLeft, com.shangxueba.tc5.R.attr.contentPaddingRight, com.shangxueba.tc5.R.attr.contentPaddingTop};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099779;
        public static final int cardview_light_background = 2131099780;
        public static final int cardview_shadow_end_color = 2131099781;
        public static final int cardview_shadow_start_color = 2131099782;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165267;
        public static final int cardview_default_elevation = 2131165268;
        public static final int cardview_default_radius = 2131165269;

        private dimen() {
        }
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968767;
        public static final int cardCornerRadius = 2130968768;
        public static final int cardElevation = 2130968769;
        public static final int cardMaxElevation = 2130968771;
        public static final int cardPreventCornerOverlap = 2130968772;
        public static final int cardUseCompatPadding = 2130968773;
        public static final int cardViewStyle = 2130968774;
        public static final int contentPadding = 2130968894;
        public static final int contentPaddingBottom = 2130968895;
        public static final int contentPaddingLeft = 2130968896;
        public static final int contentPaddingRight = 2130968897;
        public static final int contentPaddingTop = 2130968898;

        private attr() {
        }
    }

    private R() {
    }
}
