package magna.hotwallpapers;

/* AUTO-GENERATED FILE.  DO NOT MODIFY.
 *
 * This class was automatically generated.
 * It should not be modified by hand.
 */

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int blue2=0x7f050005;
        public static final int blue25=0x7f050006;
        public static final int green1=0x7f050007;
        public static final int green2=0x7f050008;
        public static final int green3=0x7f050009;
        public static final int green4=0x7f05000a;
        public static final int grey05=0x7f050002;
        public static final int orange4=0x7f050003;
        public static final int orange5=0x7f050004;
        public static final int red1=0x7f05000b;
        public static final int red2=0x7f05000c;
        public static final int red3=0x7f05000d;
        public static final int red4=0x7f05000e;
        public static final int white=0x7f05000f;
        public static final int yellow1=0x7f050000;
        public static final int yellow2=0x7f050001;
    }
    public static final class dimen {
        public static final int padding_large=0x7f060002;
        public static final int padding_medium=0x7f060001;
        public static final int padding_small=0x7f060000;
    }
    public static final class drawable {
        public static final int ad1=0x7f020000;
        public static final int ad2=0x7f020001;
        public static final int ad3=0x7f020002;
        public static final int ad4=0x7f020003;
        public static final int btn_black=0x7f020004;
        public static final int btn_red=0x7f020005;
        public static final int custom_b=0x7f020006;
        public static final int custom_bu=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int p1=0x7f020009;
        public static final int p10=0x7f02000a;
        public static final int p11=0x7f02000b;
        public static final int p12=0x7f02000c;
        public static final int p13=0x7f02000d;
        public static final int p14=0x7f02000e;
        public static final int p15=0x7f02000f;
        public static final int p16=0x7f020010;
        public static final int p17=0x7f020011;
        public static final int p18=0x7f020012;
        public static final int p19=0x7f020013;
        public static final int p2=0x7f020014;
        public static final int p20=0x7f020015;
        public static final int p21=0x7f020016;
        public static final int p22=0x7f020017;
        public static final int p23=0x7f020018;
        public static final int p24=0x7f020019;
        public static final int p25=0x7f02001a;
        public static final int p26=0x7f02001b;
        public static final int p27=0x7f02001c;
        public static final int p28=0x7f02001d;
        public static final int p29=0x7f02001e;
        public static final int p3=0x7f02001f;
        public static final int p30=0x7f020020;
        public static final int p31=0x7f020021;
        public static final int p32=0x7f020022;
        public static final int p4=0x7f020023;
        public static final int p5=0x7f020024;
        public static final int p6=0x7f020025;
        public static final int p7=0x7f020026;
        public static final int p8=0x7f020027;
        public static final int p9=0x7f020028;
    }
    public static final class id {
        public static final int button1=0x7f080002;
        public static final int button2=0x7f080003;
        public static final int imageView1=0x7f080001;
        public static final int layout=0x7f080004;
        public static final int textT=0x7f080000;
        public static final int textView1=0x7f080005;
    }
    public static final class layout {
        public static final int ad=0x7f030000;
        public static final int main=0x7f030001;
        public static final int mainmain=0x7f030002;
    }
    public static final class style {
        public static final int AppTheme=0x7f070004;
        public static final int AudioFileInfoOverlayText=0x7f070000;
        public static final int ButtonText=0x7f070001;
        public static final int ButtonTextB=0x7f070002;
        public static final int ButtonTextS=0x7f070003;
    }
}
