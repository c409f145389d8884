/*
 * Enhances photos through three fixed pipelines. Each picks contrast and brightness from luma
 * statistics of the source, then chains new bitmaps through color-matrix, blur and sharpen stages.
 * analyzeHistogram samples the source; applyContrastBrightness and applyDesaturation draw through
 * a ColorMatrix onto a fresh ARGB_8888 bitmap; applySharpen builds an unsharp mask from boxBlur. A
 * stage returns a new bitmap, or from applySharpen possibly the same instance, so each pipeline
 * recycles an intermediate only when the next stage returned a different object. The caller's
 * source is never recycled, and an exception makes a pipeline return null.
 */
package com.obvato.timelandapp.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * 图像增强工具类 — 使用 Bitmap + ColorMatrix 实现
 *
 * 三管线：
 *   1. 文档增强（证件/合同等）— 高对比度 + 锐化
 *   2. 药品说明书增强 — 高对比度 + 轻微去色 + 锐化
 *   3. 手掌纹路增强 — 提亮 + 对比度 + 降噪 + 锐化
 */
public final class ImageEnhancer {

    private ImageEnhancer() {}

    // ==================== 公共 API ====================

    /** 文档 / 证件：高对比度、锐化 */
    public static Bitmap enhanceDocument(Bitmap source) {
        try {
            // 1. 分析光照水平，判断需要哪种增强策略
            float[] stats = analyzeHistogram(source);
            // stats[0] is the mean luma on a 0-255 scale and stats[1] its standard deviation. A
            // flat grey page scores near 0 contrast and gets the strongest 1.5 boost.
            float meanBrightness = stats[0];
            float contrastLevel = stats[1];

            // 2. 根据图像特征选择参数
            float contrast, brightness;
            // 低对比度 → 大幅提升；中等 → 适度；高 → 轻微
            if (contrastLevel < 60) {
                contrast = 1.5f;
            } else if (contrastLevel < 90) {
                contrast = 1.3f;
            } else {
                contrast = 1.15f;
            }
            // 越暗提亮越多
            if (meanBrightness < 100) {
                brightness = 25f;
            } else if (meanBrightness < 140) {
                brightness = 15f;
            } else {
                brightness = 5f;
            }

            // 3. 应用对比度+亮度增强
            Bitmap result = applyContrastBrightness(source, contrast, brightness);
            if (result == null) return null;

            // 4. 锐化（强度 0.35）
            Bitmap sharpened = applySharpen(result, 0.35f);
            // The source is never recycled here. Only the intermediate is, and only when
            // sharpening produced a new bitmap, because applySharpen may return its input.
            if (sharpened != result) { result.recycle(); }

            return sharpened;
        } catch (Exception e) {
            return null;
        }
    }

    /** 药品说明书 / 包装袋：高对比度、轻微去色、锐化文字 */
    public static Bitmap enhanceMedicinePackaging(Bitmap source) {
        try {
            // 1. 分析光照
            float[] stats = analyzeHistogram(source);
            float meanBrightness = stats[0];
            float contrastLevel = stats[1];

            float contrast, brightness;
            // Same contrast and brightness bands as enhanceDocument, with each value a step
            // higher.
            if (contrastLevel < 60) {
                contrast = 1.6f;
            } else if (contrastLevel < 90) {
                contrast = 1.4f;
            } else {
                contrast = 1.2f;
            }
            if (meanBrightness < 100) {
                brightness = 30f;
            } else if (meanBrightness < 140) {
                brightness = 20f;
            } else {
                brightness = 8f;
            }

            // 2. 高对比度 + 亮度
            Bitmap result = applyContrastBrightness(source, contrast, brightness);
            if (result == null) return null;

            // 3. 去色（轻微降低饱和度以突出黑白文字）
            Bitmap desaturated = applyDesaturation(result, 0.15f);
            // Desaturation always creates a new bitmap, so the contrast stage's output is freed
            // here once the next output exists.
            if (desaturated != result) { result.recycle(); }

            // 4. 锐化（中等强度 0.5）
            Bitmap sharpened = applySharpen(desaturated, 0.5f);
            if (sharpened != desaturated) { desaturated.recycle(); }

            return sharpened;
        } catch (Exception e) {
            return null;
        }
    }

    /** 手掌纹路：提亮、清晰化、对比度增强 */
    public static Bitmap enhancePalmLines(Bitmap source) {
        try {
            // 1. 分析光照
            float[] stats = analyzeHistogram(source);
            float meanBrightness = stats[0];
            float contrastLevel = stats[1];

            float brightness, contrast;
            // Brightness drops to 0 for images with a mean above 140, unlike the other two
            // pipelines, which always add some.
            if (meanBrightness < 100) {
                brightness = 15f;
            } else if (meanBrightness < 140) {
                brightness = 8f;
            } else {
                brightness = 0f;
            }
            if (contrastLevel < 60) {
                contrast = 1.4f;
            } else if (contrastLevel < 90) {
                contrast = 1.25f;
            } else {
                contrast = 1.1f;
            }

            Bitmap result = applyContrastBrightness(source, contrast, brightness);
            if (result == null) return null;

            // 轻微去噪（box blur 后锐化）
            Bitmap denoised = boxBlur(result, 1);
            // The 3x3 blur softens noise before sharpening. applySharpen blurs again to build its
            // mask, so detail is measured against a twice-blurred image.
            if (denoised != null) {
                if (denoised != result) { result.recycle(); }
                result = denoised;
            }

            Bitmap sharpened = applySharpen(result, 0.45f);
            if (sharpened != result) { result.recycle(); }

            return sharpened;
        } catch (Exception e) {
            return null;
        }
    }

    // ==================== 直方图分析 ====================

    /**
     * 分析图像的亮度和对比度统计
     * @return float[2]: [meanBrightness(0-255), contrastStdDev]
     */
    private static float[] analyzeHistogram(Bitmap bitmap) {
        // 采样分析（约取 10000 个像素点以避免卡顿）
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxSamples = 10000;
        // The sampling stride is the square root of pixels per sample, applied on both axes.
        // Example: 4000x3000 gives step 1200 and stride 34, so about 118 by 89 = 10502 samples.
        // Images under 10000 pixels use stride 1.
        int step = Math.max(1, (width * height) / maxSamples);

        long sumLuma = 0;
        long sumLumaSq = 0;
        int count = 0;
        for (int y = 0; y < height; y += (int) Math.sqrt(step)) {
            for (int x = 0; x < width; x += (int) Math.sqrt(step)) {
                int pixel = bitmap.getPixel(x, y);
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int b = Color.blue(pixel);
                // 亮度公式：Y = 0.299R + 0.587G + 0.114B
                int luma = (int) (0.299f * r + 0.587f * g + 0.114f * b);
                sumLuma += luma;
                sumLumaSq += (long) luma * luma;
                count++;
            }
        }

        float meanBrightness = count > 0 ? (float) sumLuma / count : 128;
        // Variance is the mean of squares minus the square of the mean. Rounding can make it
        // slightly negative, hence the clamp before sqrt. With no samples, the mean is 128 and the
        // contrast 0.
        float variance = count > 0 ? (float) sumLumaSq / count - meanBrightness * meanBrightness : 0;
        float contrastLevel = (float) Math.sqrt(Math.max(0, variance));

        return new float[]{meanBrightness, contrastLevel};
    }

    // ==================== 核心实现 ====================

    /** 对比度 + 亮度调整 */
    private static Bitmap applyContrastBrightness(Bitmap source, float contrast, float brightness) {
        // ColorMatrix: Contrast and Brightness
        // newColor = (oldColor - 128) * contrast + 128 + brightness
        ColorMatrix cm = new ColorMatrix();
        float scale = contrast;
        // Expands the commented formula to c*x + (1-c)*128 + b. Example, contrast 1.5 and
        // brightness 25: translate = -64 + 25 = -39, so 100 becomes 111 and 200 becomes 261, which
        // the color filter clamps to 255.
        float translate = (1.0f - scale) * 128.0f + brightness;
        cm.set(new float[]{
            scale, 0, 0, 0, translate,
            0, scale, 0, 0, translate,
            0, 0, scale, 0, translate,
            0, 0, 0, 1, 0
        });

        // The last matrix row passes alpha through unchanged; the output is always a new ARGB_8888
        // bitmap of the same size.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    /** 去色/降低饱和度 */
    private static Bitmap applyDesaturation(Bitmap source, float saturation) {
        // saturation: 0.0=原图, 1.0=黑白灰度
        ColorMatrix cm = new ColorMatrix(new float[]{
            0.2126f * saturation + (1-saturation),  0.7152f * saturation,  0.0722f * saturation,  0, 0,
            0.2126f * saturation, 0.7152f * saturation + (1-saturation), 0.0722f * saturation,  0, 0,
            0.2126f * saturation, 0.7152f * saturation,  0.0722f * saturation + (1-saturation),  0, 0,
            0, 0, 0, 1, 0
        });

        // Each row of the matrix above mixes the identity with Rec. 709 luma weights by the given
        // amount, so the parameter is how much grey is blended in. At 0.15 the red output is
        // 0.882R + 0.107G + 0.011B. Every row still sums to 1, so neutral greys are unchanged.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    /** 锐化（Unsharp Mask，以 3x3 box blur 作为模糊基准） */
    private static Bitmap applySharpen(Bitmap source, float intensity) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Bitmaps narrower or shorter than 3 px are returned as the same object, which is why
        // callers compare identity before recycling.
        if (width < 3 || height < 3) return source;

        Bitmap blurredBitmap = boxBlur(source, 1);
        if (blurredBitmap == null) return source;

        // 展开为整数数组
        int[] pixels = new int[width * height];
        int[] blurred = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        blurredBitmap.getPixels(blurred, 0, width, 0, 0, width, height);
        // The blurred copy is only needed as pixel data, so it is freed right after reading.
        blurredBitmap.recycle();

        // 与原图做混合：sharpened = original + intensity * (original - blurred)
        int[] sharpened = new int[width * height];
        for (int i = 0; i < sharpened.length; i++) {
            int orig = pixels[i];
            int blur = blurred[i];

            // Unsharp mask per channel: original 120 against blurred 100 at intensity 0.5 gives
            // 130. Results outside 0-255 are truncated to int and then clamped. Alpha comes from
            // the original pixel.
            float r = Color.red(orig) + intensity * (Color.red(orig) - Color.red(blur));
            float g = Color.green(orig) + intensity * (Color.green(orig) - Color.green(blur));
            float b = Color.blue(orig) + intensity * (Color.blue(orig) - Color.blue(blur));

            sharpened[i] = Color.argb(Color.alpha(orig), clamp((int) r), clamp((int) g), clamp((int) b));
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(sharpened, 0, width, 0, 0, width, height);
        return result;
    }

    /** 轻微暖色调调整 */
    private static Bitmap applyWarmTone(Bitmap source, float strength) {
        // 轻微提升红色、降低蓝色
        ColorMatrix cm = new ColorMatrix(new float[]{
            1, 0, 0, 0, strength * 8f,
            0, 1, 0, 0, strength * 3f,
            0, 0, 1, 0, -strength * 5f,
            0, 0, 0, 1, 0
        });

        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    /** 简易 Box Blur（水平 + 垂直两遍滑动窗口） */
    private static Bitmap boxBlur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        int[] output = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        // With radius 1 the window spans 3 pixels; integer division by the diameter truncates each
        // average.
        int diameter = radius * 2 + 1;

        // 水平方向
        for (int y = 0; y < height; y++) {
            int sumR = 0, sumG = 0, sumB = 0;
            // The first window clamps indices to the row, so x = -1 reads pixel 0 and the edge
            // pixel counts twice.
            for (int x = -radius; x <= radius; x++) {
                int px = pixels[Math.max(0, Math.min(x, width - 1)) + y * width];
                sumR += Color.red(px);
                sumG += Color.green(px);
                sumB += Color.blue(px);
            }
            for (int x = 0; x < width; x++) {
                // Alpha is forced to 255, so any transparency in the input is lost after blurring.
                output[y * width + x] = Color.argb(255,
                    sumR / diameter, sumG / diameter, sumB / diameter);
                // Slides the window one step by subtracting the pixel at x - radius and adding the
                // one at x + radius + 1, both clamped to the row, so near the right edge the last
                // pixel is reused.
                int left = Math.max(x - radius, 0);
                int right = Math.min(x + radius + 1, width - 1);
                int lastPx = pixels[left + y * width];
                int newPx = pixels[right + y * width];
                sumR += Color.red(newPx) - Color.red(lastPx);
                sumG += Color.green(newPx) - Color.green(lastPx);
                sumB += Color.blue(newPx) - Color.blue(lastPx);
            }
        }

        // 垂直方向
        for (int x = 0; x < width; x++) {
            int sumR = 0, sumG = 0, sumB = 0;
            for (int y = -radius; y <= radius; y++) {
                // The vertical pass reads the horizontal result and writes back into pixels,
                // reusing that buffer as the final output.
                int px = output[Math.max(0, Math.min(y, height - 1)) * width + x];
                sumR += Color.red(px);
                sumG += Color.green(px);
                sumB += Color.blue(px);
            }
            for (int y = 0; y < height; y++) {
                pixels[y * width + x] = Color.argb(255,
                    sumR / diameter, sumG / diameter, sumB / diameter);
                int top = Math.max(y - radius, 0);
                int bottom = Math.min(y + radius + 1, height - 1);
                int lastPx = output[top * width + x];
                int newPx = output[bottom * width + x];
                sumR += Color.red(newPx) - Color.red(lastPx);
                sumG += Color.green(newPx) - Color.green(lastPx);
                sumB += Color.blue(newPx) - Color.blue(lastPx);
            }
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Used only for sharpen results, whose channel values can fall outside 0-255.
     */
    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
