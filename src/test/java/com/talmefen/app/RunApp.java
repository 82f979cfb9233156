/*
 * Drives the app screen by screen from a JUnit test: it sets up the session, launches the first
 * activity, waits up to three seconds for that activity to start another, saves a PNG of its drawn
 * window and prints its visible texts and latest toast, then launches the intent it started as the
 * next screen. The loop ends after six screens or at a screen that starts nothing. System
 * properties choose the output directory, the first activity and whether a signed-in user is
 * stored.
 */
package com.talmefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The run command (README): starts the stand-in server and the app from its launcher as the host does,
 * then follows each screen it opens, saving a PNG of it and printing its visible text.
 * -Drun.activity=<class> starts that activity instead; -Drun.session=<phone> stores consent and a token.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        String phone = System.getProperty("run.session", "");
        // An empty run.session means no consent and no stored user; any other value is stored as
        // the signed-in phone with consent given.
        AppHarness.session(!phone.isEmpty(), phone.isEmpty() ? null : phone);
        String name = System.getProperty("run.activity", "");
        Intent intent = name.isEmpty()
                ? AppHarness.launcher(com.talmefen.app.splash.SplashActivity.class)
                : new Intent().setClassName("com.talmefen.app", name);
        File dir = new File(System.getProperty("run.out", "target/run"));
        dir.mkdirs();
        for (int n = 1; intent != null && n <= 6; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // These controllers are not added to AppHarness's list, so closeActivities does not
            // end them.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Intent[] next = new Intent[1];
            long end = System.currentTimeMillis() + 3000;
            // The main looper is idled every 50 ms so posted and delayed work can run; a screen
            // that starts nothing is captured once the three seconds pass.
            while (next[0] == null && System.currentTimeMillis() < end) {
                AppHarness.idle();
                next[0] = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, which follows the
            // w360dp-h720dp-xhdpi qualifiers; NATIVE graphics mode makes draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Files are named by step and class, for example 2-MainActivity.png.
            File png = new File(dir, n + "-" + cls.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("== " + cls.getName() + " -> " + png.getAbsolutePath());
            System.out.println("   text: " + texts);
            System.out.println("   toast: " + AppHarness.toast());
            intent = next[0];
        }
    }

    /**
     * Depth-first walk that skips any view not shown, together with its whole subtree, and records
     * each non-empty TextView text in tree order; buttons count because they extend TextView.
     */
    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
