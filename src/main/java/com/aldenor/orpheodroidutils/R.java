package com.aldenor.orpheodroidutils;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int activeColor = 2130968610;
        public static int activeType = 2130968611;
        public static int autoSize = 2130968633;
        public static int centered = 2130968712;
        public static int clipPadding = 2130968757;
        public static int customTypeface = 2130968856;
        public static int fadeOut = 2130968944;
        public static int footerColor = 2130968985;
        public static int footerLineHeight = 2130968986;
        public static int footerTriangleHeight = 2130968987;
        public static int imageHeight = 2130969027;
        public static int imageReflectionRatio = 2130969028;
        public static int imageWidth = 2130969029;
        public static int inactiveColor = 2130969031;
        public static int inactiveType = 2130969032;
        public static int radius = 2130969437;
        public static int reflectionGap = 2130969443;
        public static int selectedBold = 2130969466;
        public static int selectedColor = 2130969467;
        public static int selectedSize = 2130969468;
        public static int sidebuffer = 2130969488;
        public static int spacing = 2130969497;
        public static int textColor = 2130969593;
        public static int textSize = 2130969600;
        public static int titlePadding = 2130969632;
        public static int withReflection = 2130969701;

        private attr() {
        }
    }

    public static final class color {
        public static int viewflow_circle_active = 2131099949;
        public static int viewflow_circle_inactive = 2131099950;

        private color() {
        }
    }

    public static final class id {
        public static int bettermovementmethod_highlight_background_span = 2131296383;
        public static int height = 2131296556;
        public static int image_imageview = 2131296575;
        public static int image_progressbar = 2131296576;
        public static int width = 2131297200;

        private id() {
        }
    }

    public static final class layout {
        public static int image = 2131492931;

        private layout() {
        }
    }

    public static final class string {
        public static int default_asset_font_bold_name = 2131820675;
        public static int default_asset_font_name = 2131820676;
        public static int sound_headphone = 2131820866;
        public static int sound_speaker = 2131820867;

        private string() {
        }
    }

    public static final class styleable {
        public static int CircleFlowIndicator_activeColor = 0;
        public static int CircleFlowIndicator_activeType = 1;
        public static int CircleFlowIndicator_centered = 2;
        public static int CircleFlowIndicator_fadeOut = 3;
        public static int CircleFlowIndicator_inactiveColor = 4;
        public static int CircleFlowIndicator_inactiveType = 5;
        public static int CircleFlowIndicator_radius = 6;
        public static int CircleFlowIndicator_spacing = 7;
        public static int CoverFlow_imageHeight = 0;
        public static int CoverFlow_imageReflectionRatio = 1;
        public static int CoverFlow_imageWidth = 2;
        public static int CoverFlow_reflectionGap = 3;
        public static int CoverFlow_withReflection = 4;
        public static int SquareImageView_autoSize = 0;
        public static int SquareRelativeLayout_autoSize = 0;
        public static int SquareView_autoSize = 0;
        public static int TitleFlowIndicator_clipPadding = 0;
        public static int TitleFlowIndicator_customTypeface = 1;
        public static int TitleFlowIndicator_footerColor = 2;
        public static int TitleFlowIndicator_footerLineHeight = 3;
        public static int TitleFlowIndicator_footerTriangleHeight = 4;
        public static int TitleFlowIndicator_selectedBold = 5;
        public static int TitleFlowIndicator_selectedColor = 6;
        public static int TitleFlowIndicator_selectedSize = 7;
        public static int TitleFlowIndicator_textColor = 8;
        public static int TitleFlowIndicator_textSize = 9;
        public static int TitleFlowIndicator_titlePadding = 10;
        public static int ViewFlow_sidebuffer = 0;
        public static int[] CircleFlowIndicator = new int[]{2130968610, 2130968611, 2130968712, 2130968944, 2130969031, 2130969032, 2130969437, 2130969497};
        public static int[] CoverFlow = new int[]{2130969027, 2130969028, 2130969029, 2130969443, 2130969701};
        public static int[] SquareImageView = new int[]{2130968633};
        public static int[] SquareRelativeLayout = new int[]{2130968633};
        public static int[] SquareView = new int[]{2130968633};
        public static int[] TitleFlowIndicator = new int[]{2130968757, 2130968856, 2130968985, 2130968986, 2130968987, 2130969466, 2130969467, 2130969468, 2130969593, 2130969600, 2130969632};
        public static int[] ViewFlow = new int[]{2130969488};

        private styleable() {
        }
    }
}
