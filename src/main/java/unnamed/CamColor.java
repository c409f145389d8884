/*
 * Converts colors between packed ARGB and a CAM16 appearance description: hue, chroma and
 * lightness, plus two Cartesian coordinates derived from them. fromArgb sends the sRGB channels
 * through ColorMath.linearized, then the XYZ and CAM16 RGB matrices, then the adaptation and
 * compression of ViewingConditions.DEFAULT, and derives the appearance values from the result.
 * fromJch builds the same object directly from J, chroma and hue. toArgb runs the inverse chain
 * under whichever ViewingConditions it is given and passes the resulting X, Y, Z to
 * ArgbConverter.fromLinear, so a round trip only lines up when it is given DEFAULT.
 */
package unnamed;

import android.graphics.Color;

public final class CamColor {
    public final float aStar;
    public final float bStar;
    /**
     * Holds 1.7·J/(1+0.007·J) rather than a separate brightness formula; for J = 50 that is
     * 85/1.35 ≈ 62.96.
     */
    public final float brightness;
    public final float chroma;
    public final float hue;
    public final float lightness;

    public CamColor(float hue, float chroma, float lightness, float brightness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    public static CamColor fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = ColorMath.linearized(Color.red(argb));
        float green = ColorMath.linearized(Color.green(argb));
        float blue = ColorMath.linearized(Color.blue(argb));
        // Each of the three products is a row of a 3×3 matrix times the linear (red, green, blue)
        // vector.
        float[][] srgbToXyz = ColorMath.SRGB_TO_XYZ;
        float[] xRow = srgbToXyz[0];
        float x = (xRow[2] * blue) + ((xRow[1] * green) + (xRow[0] * red));
        float[] yRow = srgbToXyz[1];
        float y = (yRow[2] * blue) + ((yRow[1] * green) + (yRow[0] * red));
        float[] zRow = srgbToXyz[2];
        float z = (zRow[2] * blue) + ((zRow[1] * green) + (zRow[0] * red));
        float[][] xyzToCam16Rgb = ColorMath.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCam16Rgb[0];
        float rT = (rRow[2] * z) + ((rRow[1] * y) + (rRow[0] * x));
        float[] gRow = xyzToCam16Rgb[1];
        float gT = (gRow[2] * z) + ((gRow[1] * y) + (gRow[0] * x));
        float[] bRow = xyzToCam16Rgb[2];
        float bT = (bRow[2] * z) + ((bRow[1] * y) + (bRow[0] * x));
        float[] rgbD = viewingConditions.rgbD;
        float fLRoot = viewingConditions.fLRoot;
        float surround = viewingConditions.surround;
        float aw = viewingConditions.aw;
        // Each response is scaled by its factor in rgbD; toArgb later divides by the same factors.
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = viewingConditions.fl;
        // Compression works on the magnitude, |value|·fl/100 raised to 0.42, and the sign is put
        // back in the next step.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Maps a compressed magnitude f to 400·f/(f+27.13), which stays below 400; f = 27.13 gives
        // 200.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        // opponent color components
        float a = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float b = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gAScaled = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gAScaled)) / 20.0F;
        float p2 = (rA * 40.0F + gAScaled + bA) / 20.0F;
        // Hue is atan2(b, a) in degrees, wrapped into [0, 360): a result of −90 becomes 270.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J is (p2·nbb/aw)^(z·surround)·100, so p2·nbb equal to aw gives J = 100.
        float j = (float) Math.pow(p2 * viewingConditions.nbb / aw, viewingConditions.z * surround) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlusFour = aw + 4.0F;
        // The 360° shift for hues below 20.14 leaves the cosine unchanged, so toArgb's eHue
        // matches this factor without the shift.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is (1.64−0.29^n)^0.73 · t^0.9 · √(J/100); toArgb undoes the t power with the
        // exponent 1/0.9.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * surround / awPlusFour);
        // M* = ln(1 + 0.0228·fLRoot·chroma)/0.0228, 43.85965 being the reciprocal; aStar and bStar
        // project M* onto the hue angle.
        float mStar = (float) Math.log(fLRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float aStar = mStar * (float) Math.cos(hueRadiansDouble);
        float bStar = mStar * (float) Math.sin(hueRadiansDouble);
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * Takes hue in degrees and checks no argument's range; aStar, bStar and the brightness-field
     * value use the same formulas as fromArgb.
     */
    public static CamColor fromJch(float j, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = viewingConditions.aw + 4.0F;
        float m = viewingConditions.fLRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.surround / awPlusFour);
        float mStar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // With J = 0 the square root would be zero and the division undefined, so a zero chroma or
        // lightness takes alpha = 0.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaDouble = alpha;
        float n = viewingConditions.n;
        float fl = viewingConditions.fl;
        float t = (float) Math.pow(alphaDouble / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts the J formula: aw·(J/100)^(1/(surround·z)); J = 100 gives ac = aw.
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverts 400·f/(f+27.13) as f = 27.13·|x|/(400−|x|), floored at 0, then raises it to
        // 1/0.42 and scales by 100/fl with the sign restored; x = 200 gives f = 27.13.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSignum = Math.signum(rA);
        float flScale = 100.0F / fl;
        float rC = rSignum * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the adaptation factors applied on the way in.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] cam16RgbToXyz = ColorMath.CAM16RGB_TO_XYZ;
        float[] xRow = cam16RgbToXyz[0];
        float x = (xRow[2] * bF) + ((xRow[1] * gF) + (xRow[0] * rF));
        float[] yRow = cam16RgbToXyz[1];
        float y = (yRow[2] * bF) + ((yRow[1] * gF) + (yRow[0] * rF));
        float[] zRow = cam16RgbToXyz[2];
        return ArgbConverter.fromLinear(x, y, (zRow[2] * bF) + ((zRow[1] * gF) + (zRow[0] * rF)));
    }
}
