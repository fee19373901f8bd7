package com.alnevex.xxtuincom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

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
        activity = next("the screen after " + activity.getClass().getSimpleName());
        System.out.println("landed on " + activity.getClass().getName());
        idleUntil("the screen to settle", () -> true);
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
