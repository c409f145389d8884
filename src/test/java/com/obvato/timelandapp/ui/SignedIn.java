package com.obvato.timelandapp.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.repository.AuthRepository;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** What the health screens' tests share: a user signed in on the replacement backend, and photos to scan. */
public final class SignedIn {

    private SignedIn() {
    }

    /** Signs the phone's user in by SMS code, as the login screen does. */
    public static void as(String phone) throws Exception {
        String[] sent = new String[1];
        String[] captcha = TestBackend.get().newCaptcha();
        AuthRepository.getInstance().sendSms(phone, captcha[0], captcha[1], "login", Screens.answer(sent));
        Screens.waitFor(() -> sent[0] != null);
        String[] login = new String[1];
        AuthRepository.getInstance().loginBySms(phone, TestBackend.get().lastSmsCode(phone), null, null,
                Screens.answer(login));
        Screens.waitFor(() -> login[0] != null);
        if (!"ok".equals(login[0])) throw new AssertionError("sign-in: " + login[0]);
    }

    /** A photo of a printed page or a medicine pack: white with dark lines of text. */
    public static Uri printedPage(Context context, String name) throws IOException {
        return photo(context, name, true);
    }

    /** A PNG photo of a printed page or pack that says these lines, in black on paper under room light (light grey). */
    public static Uri printedText(Context context, String name, String... lines) throws IOException {
        BufferedImage page = new BufferedImage(1400, 1400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(new java.awt.Color(0xE0E0E0));
        g.fillRect(0, 0, 1400, 1400);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 64));
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 250, 560 + 120 * i);
        File file = new File(context.getCacheDir(), name);
        ImageIO.write(page, "png", file);
        return Uri.fromFile(file);
    }

    /** A photo of a plain grey surface, with nothing to read on it. */
    public static Uri plainPhoto(Context context, String name) throws IOException {
        return photo(context, name, false);
    }

    private static Uri photo(Context context, String name, boolean text) throws IOException {
        Bitmap page = Bitmap.createBitmap(1400, 1400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(text ? Color.WHITE : Color.GRAY);
        Paint ink = new Paint();
        ink.setColor(Color.DKGRAY);
        for (int y = 70; text && y < 1400; y += 112) {
            canvas.drawRect(140, y, 1260, y + 21, ink);
        }
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
