/*
 * Starts the frame list and saves a PNG of its window. It then checks the grid size, the hidden ad
 * view, the intent that a tap on the fifth frame sends to the editor, and that imageView2 closes
 * the screen.
 */
package alletro.carphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start: the frame list. Also saves a picture of the first screen to
 * target/frame_list.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameListActivityTest {

    @Test
    public void showsTheFramesAndOpensTheTappedOne() throws Exception {
        FrameListActivity activity = Robolectric.buildActivity(FrameListActivity.class).setup().get();
        // Runs posted main-thread work so the window is laid out with a non-zero size before
        // drawing, because createBitmap rejects a zero width or height.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream needs the target directory to exist already.
        try (FileOutputStream out = new FileOutputStream("target/frame_list.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        GridView grid = activity.findViewById(R.id.grid_Frame);
        assertEquals(25, grid.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        // Position 4 is the fifth frame, so the extra must be frame05.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.drawable.frame05, started.getIntExtra("FrmID", 0));

        activity.findViewById(R.id.imageView2).performClick();
        assertTrue(activity.isFinishing());
    }
}
