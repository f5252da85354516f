package alletro.carphotoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the crop held in Const.erase_bmp_view; done goes back to the editor.
 */
public class CropImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);

        ImageView cropped = (ImageView) findViewById(R.id.cropped);
        // If no crop was set this is null, and the view shows nothing.
        cropped.setImageBitmap(Const.erase_bmp_view);
    }

    /**
     * Brings the open editor back to the front, closing the crop screens above it, so that it
     * receives onNewIntent and shows the crop.
     */
    public void onDoneClick(View view) {
        Intent intent = new Intent(this, ImageEditActivity.class);
        // CLEAR_TOP closes the screens stacked above the editor. SINGLE_TOP reuses the open editor
        // rather than creating a new one, so its frame stays.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
