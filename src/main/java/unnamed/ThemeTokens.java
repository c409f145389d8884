/*
 * Fixed theme values held as static finals: fourteen colors made by ColorUtils.longToHighBits from
 * literal longs, seventeen TextStyles built by TextStyles.create from packed values and an
 * optional FontWeight, and three corner shapes. Field initializers and static blocks run once, in
 * the order they appear, during class initialization. Reading any one token therefore builds all
 * of them.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
public abstract class ThemeTokens {

    /**
     * Each color passes its literal through longToHighBits. A new color should go through the same
     * call, because storing the raw long would skip that conversion.
     */
    public static final long color1 = ColorUtils.longToHighBits(4279393120L);
    public static final long color2 = ColorUtils.longToHighBits(4279188030L);
    public static final long color3 = ColorUtils.longToHighBits(4294638842L);
    public static final long color4 = ColorUtils.longToHighBits(4294176484L);
    public static final long color5 = ColorUtils.longToHighBits(4287615951L);
    public static final long color6 = ColorUtils.longToHighBits(4285236624L);

    static {
        ColorUtils.longToHighBits(4293588725L);
    }

    public static final long color7 = ColorUtils.longToHighBits(4294113271L);
    public static final long color8 = ColorUtils.longToHighBits(4278987823L);
    public static final long color9 = ColorUtils.longToHighBits(4278589980L);
    public static final long color10 = ColorUtils.longToHighBits(4293063151L);
    public static final long color11 = ColorUtils.longToHighBits(4290765534L);
    public static final long color12 = ColorUtils.longToHighBits(4287255054L);
    public static final long color13 = ColorUtils.longToHighBits(4294437070L);
    public static final long color14 = ColorUtils.longToHighBits(4293192166L);

    /**
     * These are blank finals, so the static block below must assign each exactly once; a new style
     * field without its assignment there will not compile.
     */
    public static final TextStyle textStyle1;
    public static final TextStyle textStyle2;
    public static final TextStyle textStyle3;
    public static final TextStyle textStyle4;
    public static final TextStyle textStyle5;
    public static final TextStyle textStyle6;
    public static final TextStyle textStyle7;
    public static final TextStyle textStyle8;
    public static final TextStyle textStyle9;
    public static final TextStyle textStyle10;
    public static final TextStyle textStyle11;
    public static final TextStyle textStyle12;
    public static final TextStyle textStyle13;
    public static final TextStyle textStyle14;
    public static final TextStyle textStyle15;
    public static final TextStyle textStyle16;
    public static final TextStyle textStyle17;

    /**
     * The shapes are also blank finals, assigned at the very end of the static block.
     */
    public static final Shape cornerShape1;
    public static final Shape cornerShape2;
    public static final Shape cornerShape3;

    static {
        long sp34 = ReportComposables2.packInt(34);
        long sp42 = ReportComposables2.packInt(42);
        FontWeight weightI = FontWeights.SEMI_BOLD;
        long textAlign0 = ReportComposables2.packInt(0);
        TextStyle style0 = TextStyles.create(0L, sp34, weightI, null, textAlign0, null, 0, 0, sp42, null, 0, 16646009);

        // Each call follows one pattern: a packed value second, a FontWeight or null third,
        // another packed value fifth, a further packed value ninth, and a trailing number last.
        // For textStyle1 these are packInt(26), SEMI_BOLD, packInt(0), packInt(34) and 16646009.
        long sp26 = ReportComposables2.packInt(26);
        long sp34_2 = ReportComposables2.packInt(34);
        long textAlign1 = ReportComposables2.packInt(0);
        TextStyle style1 = TextStyles.create(0L, sp26, weightI, null, textAlign1, null, 0, 0, sp34_2, null, 0, 16646009);
        textStyle1 = style1;

        long sp32 = ReportComposables2.packInt(32);
        long sp40 = ReportComposables2.packInt(40);
        // MEDIUM goes to textStyle2, 3, 4, 11, 13, 14, 16 and 17; SEMI_BOLD goes to 1, 5, 7, 8 and
        // 12; the others pass null.
        FontWeight weightH = FontWeights.MEDIUM;
        long textAlign2 = ReportComposables2.packInt(0);
        TextStyle style2 = TextStyles.create(0L, sp32, weightH, null, textAlign2, null, 0, 0, sp40, null, 0, 16646009);
        textStyle2 = style2;

        long sp13 = ReportComposables2.packInt(13);
        long sp18 = ReportComposables2.packInt(18);
        // Unlike its neighbours, the fifth argument here is packDouble(1.2) rather than
        // packInt(0). textStyle15 repeats the same 13, 18 and 1.2 values without a weight.
        long textAlignMid = ReportComposables2.packDouble(1.2);
        TextStyle style3 = TextStyles.create(0L, sp13, weightH, null, textAlignMid, null, 0, 0, sp18, null, 0, 16646009);
        textStyle3 = style3;

        long sp14 = ReportComposables2.packInt(14);
        long sp20 = ReportComposables2.packInt(20);
        // Built like textStyle3 but one step larger, at 14 and 20, with packDouble(0.5) as the
        // fifth argument.
        long textAlignHalf = ReportComposables2.packDouble(0.5);
        TextStyle style4 = TextStyles.create(0L, sp14, weightH, null, textAlignHalf, null, 0, 0, sp20, null, 0, 16646009);
        textStyle4 = style4;

        long sp24 = ReportComposables2.packInt(24);
        long sp32_2 = ReportComposables2.packInt(32);
        long textAlign5 = ReportComposables2.packInt(0);
        TextStyle style5 = TextStyles.create(0L, sp24, weightI, null, textAlign5, null, 0, 0, sp32_2, null, 0, 16646009);
        textStyle5 = style5;

        long sp15 = ReportComposables2.packInt(15);
        long sp22 = ReportComposables2.packInt(22);
        long textAlign6 = ReportComposables2.packInt(0);
        // The null-weight calls, for textStyle6, 9, 10 and 15, end in 16646013 or 16645949,
        // numbers that no weighted call uses. Copy the last number together with the rest of its
        // call.
        TextStyle style6 = TextStyles.create(0L, sp15, null, null, textAlign6, null, 0, 0, sp22, null, 0, 16646013);
        textStyle6 = style6;

        long sp28 = ReportComposables2.packInt(28);
        long sp36 = ReportComposables2.packInt(36);
        long textAlign7 = ReportComposables2.packInt(0);
        TextStyle style7 = TextStyles.create(0L, sp28, weightI, null, textAlign7, null, 0, 0, sp36, null, 0, 16646009);
        textStyle7 = style7;

        long sp18_2 = ReportComposables2.packInt(18);
        long sp26_2 = ReportComposables2.packInt(26);
        long textAlign8 = ReportComposables2.packInt(0);
        TextStyle style8 = TextStyles.create(0L, sp18_2, weightI, null, textAlign8, null, 0, 0, sp26_2, null, 0, 16646009);
        textStyle8 = style8;

        long sp16 = ReportComposables2.packInt(16);
        long sp26_3 = ReportComposables2.packInt(26);
        long textAlign9 = ReportComposables2.packInt(0);
        TextStyle style9 = TextStyles.create(0L, sp16, null, null, textAlign9, null, 0, 0, sp26_3, null, 0, 16646013);
        textStyle9 = style9;

        long sp13_2 = ReportComposables2.packInt(13);
        long sp20_2 = ReportComposables2.packInt(20);
        long textAlign10 = ReportComposables2.packInt(0);
        TextStyle style10 = TextStyles.create(0L, sp13_2, null, null, textAlign10, null, 0, 0, sp20_2, null, 0, 16646013);
        textStyle10 = style10;

        // The largest pairs are 72/80 here, then 56/64 and 88/96 below, each second value 8 above
        // the first.
        long sp72 = ReportComposables2.packInt(72);
        long sp80 = ReportComposables2.packInt(80);
        long textAlign11 = ReportComposables2.packInt(0);
        TextStyle style11 = TextStyles.create(0L, sp72, weightH, null, textAlign11, null, 0, 0, sp80, null, 0, 16646009);
        textStyle11 = style11;

        long sp17 = ReportComposables2.packInt(17);
        long sp24_2 = ReportComposables2.packInt(24);
        long textAlign12 = ReportComposables2.packInt(0);
        TextStyle style12 = TextStyles.create(0L, sp17, weightI, null, textAlign12, null, 0, 0, sp24_2, null, 0, 16646009);
        textStyle12 = style12;

        long sp56 = ReportComposables2.packInt(56);
        long sp64 = ReportComposables2.packInt(64);
        long textAlign13 = ReportComposables2.packInt(0);
        // From textStyle13 on, the weighted calls end in 16645945 instead of 16646009, except
        // textStyle17.
        TextStyle style13 = TextStyles.create(0L, sp56, weightH, null, textAlign13, null, 0, 0, sp64, null, 0, 16645945);
        textStyle13 = style13;

        long sp88 = ReportComposables2.packInt(88);
        long sp96 = ReportComposables2.packInt(96);
        // This is the only negative packed value in the block, used as textStyle14's fifth
        // argument.
        long textAlignNeg = ReportComposables2.packInt(-1);
        TextStyle style14 = TextStyles.create(0L, sp88, weightH, null, textAlignNeg, null, 0, 0, sp96, null, 0, 16645945);
        textStyle14 = style14;

        long sp13_3 = ReportComposables2.packInt(13);
        long sp18_3 = ReportComposables2.packInt(18);
        long textAlignMid2 = ReportComposables2.packDouble(1.2);
        TextStyle style15 = TextStyles.create(0L, sp13_3, null, null, textAlignMid2, null, 0, 0, sp18_3, null, 0, 16645949);
        textStyle15 = style15;

        long sp18_4 = ReportComposables2.packInt(18);
        long sp26_4 = ReportComposables2.packInt(26);
        long textAlign16 = ReportComposables2.packInt(0);
        TextStyle style16 = TextStyles.create(0L, sp18_4, weightH, null, textAlign16, null, 0, 0, sp26_4, null, 0, 16645945);
        textStyle16 = style16;

        // Most pairs differ by 8; this 19/30 pair differs by 11.
        long sp19 = ReportComposables2.packInt(19);
        long sp30 = ReportComposables2.packInt(30);
        long textAlign17 = ReportComposables2.packInt(0);
        TextStyle style17 = TextStyles.create(0L, sp19, weightH, null, textAlign17, null, 0, 0, sp30, null, 0, 16646009);
        textStyle17 = style17;

        // Radii 24, 20 and 12 go to shapes 1, 2 and 3 in that order. They are assigned last, after
        // every text style.
        cornerShape1 = CornerShapes.cornerRadius(24.0F);
        cornerShape2 = CornerShapes.cornerRadius(20.0F);
        cornerShape3 = CornerShapes.cornerRadius(12.0F);
    }

}
