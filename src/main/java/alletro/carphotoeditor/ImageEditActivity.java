/*
 * Builds the editing screen, with the frame over a photo area and one button per sticker category,
 * then routes each returning screen by its request code. A gallery pick is decoded into the static
 * bitmap and handed to Imgcrop. That chain ends by bringing this activity back through
 * onNewIntent, with the crop waiting in Const.erase_bmp_view. Text and sticker results become new
 * views centred in the picture, each drawn above the ones before it.
 */
package alletro.carphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import alletro.carphotoeditor.Adapter.ImageAdapter;
import alletro.carphotoeditor.Adapter.Sticker1Adapter;
import alletro.carphotoeditor.Adapter.Sticker2Adapter;
import alletro.carphotoeditor.Adapter.Sticker3Adapter;
import alletro.carphotoeditor.Adapter.Sticker4Adapter;
import alletro.carphotoeditor.Adapter.Sticker5Adapter;
import alletro.carphotoeditor.Adapter.Sticker6Adapter;
import alletro.carphotoeditor.Adapter.Sticker7Adapter;
import alletro.carphotoeditor.Adapter.Sticker8Adapter;
import alletro.carphotoeditor.Adapter.Sticker9Adapter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the frame received under "FrmID" over the photo area, and puts the cropped photo, the
 * stickers and the text chosen on the other screens onto the picture.
 */
public class ImageEditActivity extends AppCompatActivity {

    /**
     * The photo picked from the gallery, which Imgcrop crops.
     */
    public static Bitmap bitmap;

    /**
     * These codes are kept apart from the sticker codes 1 to 9, which onActivityResult treats as
     * its fallback case.
     */
    private static final int PICK_PHOTO = 100;
    private static final int ADD_TEXT = 200;
    // A sticker category's request code is its number, 1 to 9.
    private static final Class<?>[] STICKER_SCREENS = {Sticker1Activity.class, Sticker2Activity.class,
            Sticker3Activity.class, Sticker4Activity.class, Sticker5Activity.class, Sticker6Activity.class,
            Sticker7Activity.class, Sticker8Activity.class, Sticker9Activity.class};

    private FrameLayout picture;
    private ImageView photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);

        picture = (FrameLayout) findViewById(R.id.picture);
        photo = (ImageView) findViewById(R.id.photo);
        ImageView frame = (ImageView) findViewById(R.id.frame);
        frame.setImageResource(getIntent().getIntExtra("FrmID", 0));

        LinearLayout controls = (LinearLayout) findViewById(R.id.controls);
        // Counting starts at 1 so that each button's label and request code equal its category
        // number; category 3, for example, opens STICKER_SCREENS[2].
        for (int i = 1; i <= STICKER_SCREENS.length; i++) {
            final int category = i;
            Button button = new Button(this);
            button.setText(String.valueOf(category));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ImageEditActivity.this, STICKER_SCREENS[category - 1]);
                    startActivityForResult(intent, category);
                }
            });
            // Buttons go after the layout's existing children, so category n sits at index n - 1
            // plus the number of children already there.
            controls.addView(button);
        }
    }

    public void onGalleryClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PICK_PHOTO);
    }

    public void onTextClick(View view) {
        startActivityForResult(new Intent(this, Text_screenActivity.class), ADD_TEXT);
    }

    /**
     * CropImageActivity brings this screen back once the crop is in Const.erase_bmp_view.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only reached when the existing instance is reused, which CropImageActivity's single-top
        // flags arrange; a fresh instance would go through onCreate instead.
        photo.setImageBitmap(Const.erase_bmp_view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returned no intent, leaves the picture unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_PHOTO) {
            // Try-with-resources closes the stream whether decoding succeeds or throws; an
            // unreadable URI surfaces as FileNotFoundException, which is an IOException.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // The photo is stored in the static field the crop screen works on, because that
                // screen is started with no extras.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Toast.makeText(this, "The photo could not be read", Toast.LENGTH_SHORT).show();
                return;
            }
            // Imgcrop is started without a request code, so the crop comes back through
            // onNewIntent rather than onActivityResult.
            startActivity(new Intent(this, Imgcrop.class));
        } else if (requestCode == ADD_TEXT) {
            TextView text = new TextView(this);
            text.setText(data.getStringExtra("pass"));
            text.setTextColor(data.getIntExtra("color", Color.BLACK));
            // The "fonts" extra is an asset path such as "fonts/f3.TTF", and the typeface is
            // loaded anew for each added text; the colour defaults to black when absent.
            text.setTypeface(Typeface.createFromAsset(getAssets(), data.getStringExtra("fonts")));
            text.setTextSize(32);
            addToPicture(text);
        } else {
            // Every other request code is a sticker category from 1 to 9, so requestCode - 1 picks
            // the matching adapter.
            ImageAdapter[] stickers = {new Sticker1Adapter(this), new Sticker2Adapter(this),
                    new Sticker3Adapter(this), new Sticker4Adapter(this), new Sticker5Adapter(this),
                    new Sticker6Adapter(this), new Sticker7Adapter(this), new Sticker8Adapter(this),
                    new Sticker9Adapter(this)};
            ImageView sticker = new ImageView(this);
            // The picker returns a grid position under "abc", with 0 if missing, and the adapter's
            // item there is the drawable id; position 1 of category 3, for example, gives
            // sticker3_2.
            sticker.setImageResource((Integer) stickers[requestCode - 1].getItem(data.getIntExtra("abc", 0)));
            addToPicture(sticker);
        }
    }

    private void addToPicture(View view) {
        // Each view is centred at its natural size, and FrameLayout draws later children on top,
        // so the newest addition is the last child.
        picture.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
