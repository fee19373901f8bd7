package com.alnevex.xxtuincom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as a run: launches the manifest's launcher against the backend replacement,
 * follows the activities it starts to the screen the user lands on, prints that screen's texts
 * and writes it to target/start.png. Run: mvn -q test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Activity activity = launchApp();
        System.out.println("started " + activity.getClass().getName());
        // Follows each activity the app starts until none starts for five seconds.
        Intent[] started = new Intent[1];
        long quiet = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < quiet) {
            idleUntil("the main looper", () -> true);
            if ((started[0] = shadowOf(app()).getNextStartedActivity()) != null) {
                activity = start(started[0]);
                System.out.println("started " + activity.getClass().getName());
                quiet = System.currentTimeMillis() + 5000;
            }
            Thread.sleep(10);
        }
        System.out.println("landed on " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
