package com.zalbeza.road.newcar.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * The app's start under Robolectric, its host here: opens the launcher activity that the manifest
 * names, on a device that has Play services, and saves its window as target/start.png.
 * Run it with the README's start command; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PlayServicesPresent.class)
public class Start {

    /** Starts the launcher activity and waits until its preview shows the selected wallpaper. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Using the manifest's launcher means the test follows a change of launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        ImageView preview = controller.get().findViewById(R.id.similar);
        // The preview is filled in asynchronously, so launch waits for it.
        idleUntil(() -> preview.getDrawable() != null);
        return controller;
    }

    /** Runs the main looper until the condition holds, while background tasks finish. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // This runs at most 300 rounds of 10 ms, about 3 s. On timeout it returns quietly, so
        // callers assert afterwards.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Sleeping lets background threads finish; idling runs what they posted to the main
            // looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void start() throws Exception {
        View window = launch().get().getWindow().getDecorView();
        // createBitmap throws if the window has zero width or height.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The target folder must already exist under the working directory, or this throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
