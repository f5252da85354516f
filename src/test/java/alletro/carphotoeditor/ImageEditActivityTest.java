/*
 * Drives the editor through the whole photo path, from the gallery pick through Imgcrop and
 * CropImageActivity and back, and checks the bitmap at each hand-off through the static fields.
 * Other tests check Imgcrop's resize rule and its toast on a permission result. openEditor is
 * shared with the sticker and text tests so that they all start from the screen the frame list
 * opens.
 */
package alletro.carphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The editor opened from the frame list, with its photo pick and crop.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {

    /**
     * Gives each test a fresh directory for the photo file, which is removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The editor as the frame list opens it for the first frame. */
    static ActivityController<ImageEditActivity> openEditor() {
        FrameListActivity list = Robolectric.buildActivity(FrameListActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.grid_Frame);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Replays the intent the list actually sent, so the editor gets the real "FrmID" extra,
        // which is frame01 for position 0.
        return Robolectric.buildActivity(ImageEditActivity.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    private static void touch(CropImageView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void picksCropsAndShowsThePhotoInTheFrame() throws Exception {
        ActivityController<ImageEditActivity> controller = openEditor();
        ImageEditActivity editor = controller.get();
        ImageView frame = editor.findViewById(R.id.frame);
        assertEquals(R.drawable.frame01, shadowOf(frame.getDrawable()).getCreatedFromResId());

        // A 1000x500 photo, red on the left half and blue on the right.
        Bitmap photo = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Columns 500 to 999 turn blue, so any crop that starts at x 600 is all blue.
        for (int x = 500; x < 1000; x++) {
            for (int y = 0; y < 500; y++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        editor.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Feeds the file's URI back as a successful pick, which makes the editor decode the file
        // and start Imgcrop.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(1000, ImageEditActivity.bitmap.getWidth());

        Imgcrop crop = Robolectric.buildActivity(Imgcrop.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        // Lets the crop view lay out so that its width and height are known.
        shadowOf(Looper.getMainLooper()).idle();
        CropImageView cropView = crop.findViewById(R.id.CropImageView);
        // Drag over the photo's part from (600, 100) to (1000, 400).
        float scale = Math.min(cropView.getWidth() / 1000f, cropView.getHeight() / 500f);
        float left = (cropView.getWidth() - 1000 * scale) / 2;
        float top = (cropView.getHeight() - 500 * scale) / 2;
        // Touches down at the photo's (600, 100), moves through the middle and lifts at (1000,
        // 400), which selects a 400 by 300 region.
        touch(cropView, MotionEvent.ACTION_DOWN, left + 600 * scale + 0.5f, top + 100 * scale + 0.5f);
        touch(cropView, MotionEvent.ACTION_MOVE, left + 800 * scale, top + 300 * scale);
        touch(cropView, MotionEvent.ACTION_UP, left + 1000 * scale, top + 400 * scale + 0.5f);
        crop.findViewById(R.id.crop).performClick();

        Bitmap cropped = Const.erase_bmp_view;
        // The 400 by 300 crop is scaled so its longer side is 500: 400 becomes 500, and 300
        // becomes 300 * 500 / 400 = 375.
        assertEquals(500, cropped.getWidth());
        assertEquals(375, cropped.getHeight());
        // Pixel (10, 10) lies at photo x 608, inside the blue half.
        assertEquals(Color.BLUE, cropped.getPixel(10, 10));

        CropImageActivity result = Robolectric.buildActivity(CropImageActivity.class,
                shadowOf(crop).getNextStartedActivity()).setup().get();
        ImageView shown = result.findViewById(R.id.cropped);
        assertSame(cropped, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        result.findViewById(R.id.done).performClick();
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), back.getComponent().getClassName());
        // Only the CLEAR_TOP bit is checked, by masking the flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Delivers the intent to the existing editor, as the activity stack would with those
        // flags.
        controller.newIntent(back);
        ImageView editorPhoto = editor.findViewById(R.id.photo);
        assertSame(cropped, ((BitmapDrawable) editorPhoto.getDrawable()).getBitmap());
    }

    @Test
    public void resizesTheLongerSideToTheMaximum() {
        Imgcrop crop = Robolectric.buildActivity(Imgcrop.class).get();
        // The longer side becomes the maximum and the other side keeps the ratio: 1000 by 500
        // gives 500 by 250, 300 by 600 gives 250 by 500, and 100 by 100 is enlarged to 500 by 500.
        Bitmap landscape = crop.getResizedBitmap(Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888), 500);
        assertEquals(500, landscape.getWidth());
        assertEquals(250, landscape.getHeight());
        Bitmap portrait = crop.getResizedBitmap(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888), 500);
        assertEquals(250, portrait.getWidth());
        assertEquals(500, portrait.getHeight());
        Bitmap square = crop.getResizedBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 500);
        assertEquals(500, square.getWidth());
        assertEquals(500, square.getHeight());
    }

    @Test
    public void grantedPermissionWithoutAnImageShowsTheToast() {
        // A photo is set first, because the crop screen works on this static bitmap.
        ImageEditActivity.bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Imgcrop crop = Robolectric.buildActivity(Imgcrop.class).setup().get();
        // Request code 1 with the storage permission granted is expected to produce this toast
        // text.
        crop.onRequestPermissionsResult(1, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Required permissions are not granted", ShadowToast.getTextOfLatestToast());
    }
}
