package alletro.carphotoeditor;

import android.graphics.Bitmap;

/**
 * Bitmaps handed from one screen to the next.
 */
public class Const {

    /**
     * The cropped photo: set by Imgcrop, shown by CropImageActivity and then by the editor.
     */
    public static Bitmap erase_bmp_view;
}
