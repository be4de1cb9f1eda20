package it.obvetro.mylife;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -q test -Dtest=AppStart): starts the API server stand-in, launches the app,
 * prints the texts on the screen and saves it as target/screens/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        // Images come through Glide's threads: give them a moment.
        long shown = System.currentTimeMillis() + 1500;
        Idle.until(() -> System.currentTimeMillis() > shown);
        View root = activity.getWindow().getDecorView();
        System.out.println("On screen:");
        for (String text : texts(root)) {
            if (!text.isEmpty()) {
                System.out.println("  " + text);
            }
        }
        // The decor view must already have a size; createBitmap throws on a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/start.png");
        // mkdirs creates target/screens on the first run.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as " + file.getAbsolutePath());
    }
}
