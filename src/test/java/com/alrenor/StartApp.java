/*
 * Walks the app from SplashActivity through up to ten screens. Each time it builds the activity
 * named by the Intent the previous screen started and saves a 720 by 1280 picture of its window.
 * After each picture it advances the looper clock 100 ms at a time, for up to 10 s of looper time,
 * waiting for the next start. If none comes, the walk ends.
 */
package com.alrenor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alrenor.base.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app in its host (Robolectric) from the launcher activity against the backend
 * stand-in, prints each screen that comes up and writes a PNG of it under target/screens/. Run by
 * the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        AppHost.prepare();
        System.out.println("Server: " + System.getProperty("alrenor.server_url"));
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops after ten screens even if the app keeps starting new ones, so a loop between
        // screens cannot run forever.
        for (int n = 1; screen != null && n <= 10; n++) {
            show(screen, new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png"));
            Intent next = null;
            // waited counts looper time advanced by idleFor, not wall-clock time.
            for (int waited = 0; next == null && waited < 10_000; waited += 100) {
                AppHost.idleFor(100);
                next = AppHost.nextStarted(screen);
            }
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at a fixed size, so it has bounds to
        // draw into.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getName() + " -> " + png);
    }
}
