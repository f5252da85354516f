/*
 * Lets the user crop the bitmap shared through ImageEditActivity.bitmap, then passes the result
 * on. onCreate puts that static bitmap in the crop view. onCropImageClick takes the cropped image
 * and scales it so its longer side is 500 px. It stores the result in Const.erase_bmp_view and
 * starts CropImageActivity, which reads it from there.
 */
package alletro.carphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.theartofdev.edmodo.cropper.CropImageView;

public class Imgcrop extends Activity {

    private CropImageView mCropImageView;
    private Uri mCropImageUri;
    private Bitmap bitmap;
    private static String APP_ID;
    private static String AD_UNIT_ID;
    Intent intent;
    private String val;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgcrop);

        mCropImageView = (CropImageView) findViewById(R.id.CropImageView);
        mCropImageView.setImageBitmap(ImageEditActivity.bitmap);
    }

    public void onCropImageClick(View view) {

        Bitmap cropBmp = mCropImageView.getCroppedImage();
        if (cropBmp != null) {
            // Skipped when the crop view returns null, in which case null is stored in
            // Const.erase_bmp_view.
            cropBmp = getResizedBitmap(cropBmp, 500);
        }
        Const.erase_bmp_view = cropBmp;
        Intent intent = new Intent(this, CropImageActivity.class);
        startActivity(intent);
    }

    /**
     * Keeps the aspect ratio and sets the longer side to maxSize, so smaller images are enlarged.
     * For example, 1000x500 gives a ratio of 2.0, so the result is 500x250. A 300x600 image gives
     * 0.5, so the result is 250x500. A square image takes the else branch and becomes maxSize by
     * maxSize.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {

        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Loads the image only when a URI is set and the first requested permission was granted.
        // Anything else, including an empty result array, ends in the toast.
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mCropImageView.setImageUriAsync(mCropImageUri);
        } else {
            Toast.makeText(this, "Required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }
}
