/*
 * Finds the launcher entry that resolves to a given activity and starts that activity through
 * Robolectric with the launcher intent. After the main looper has run, it records the texts the
 * views show and saves a PNG of the window. Texts are gathered by walking the view tree depth
 * first, and hidden views are skipped together with their subtrees. A Compose root adds the text
 * properties of its unmerged semantics tree. The collected texts are printed and also returned, so
 * tests can assert on them.
 */
package com.obvato.start;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Starts a program from its launcher intent and reads what its first screen shows. */
public final class FirstScreen {

    private FirstScreen() {
    }

    /** The activity that the launcher intent resolves to (itself or an alias), started and idled; its PNG goes to target/{png}. */
    public static List<String> show(String activity, String png) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Stays null unless an entry matches; if several entries match, the last one wins.
        ComponentName component = null;
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            // A launcher entry may be an activity-alias of the activity.
            if (activity.equals(info.activityInfo.targetActivity != null ? info.activityInfo.targetActivity
                    : info.activityInfo.name)) {
                // Uses the entry's own name, which for an alias is the alias and not its target
                // class.
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        assertNotNull("no launcher intent resolves to " + activity, component);
        launcher.setComponent(component);
        // The class is loaded by the target's name while the intent names the entry, so an alias
        // still starts its target activity.
        Activity started = Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), launcher)
                .setup().get();
        // Runs the main-thread work that is still posted, so the first screen's content is in
        // place before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = started.getWindow().getDecorView();
        List<String> texts = texts(root);
        // createBitmap refuses a zero size, so a decor view that was never laid out still gives a
        // 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        File file = new File("target", png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First screen of " + activity + " (" + file + "):");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        return texts;
    }

    /** The texts that a view and its children show, top to bottom. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> out) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // There is no return after this, so the view's own children are walked as well.
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            // A Compose root shows the texts of its semantics tree.
            collectTexts(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void collectTexts(androidx.compose.ui.semantics.SemanticsNode node, List<String> out) {
        // A node without the text property gives null; a node may carry several texts, and each
        // one is added.
        List<?> texts = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (Object text : texts) {
                out.add(text.toString());
            }
        }
        // Children are added after their parent, which gives depth-first order.
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            collectTexts(child, out);
        }
    }
}
