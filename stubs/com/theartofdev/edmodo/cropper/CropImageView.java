// Stand-in for the image cropper library's CropImageView, which no reachable registry serves: a
// small working crop view. It shows its bitmap scaled to fit, with the crop window drawn on it;
// the window starts as the whole image and a finger drag across the view sets it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * A plain View here; the library's crop view is a FrameLayout with a separate crop overlay.
 */
public class CropImageView extends View {
    private final Paint windowPaint = new Paint();
    /** The crop window, in bitmap pixels. */
    private final Rect window = new Rect();
    private Bitmap bitmap;
    private int startX;
    private int startY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    /** Decodes the image off the main thread, then shows it. */
    public void setImageUriAsync(final Uri uri) {
        // No listener hears when this finishes, unlike the library, which reports success or error
        // to its OnSetImageUriCompleteListener.
        new Thread(() -> {
            Bitmap decoded = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // Nothing could be read: the view is left empty.
            }
            final Bitmap result = decoded;
            post(() -> setImageBitmap(result));
        }).start();
    }

    /** The part of the bitmap inside the crop window, or null with no bitmap. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }

    private float scale() {
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float scale = scale();
        canvas.save();
        canvas.translate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        windowPaint.setStrokeWidth(3 / scale);
        canvas.drawRect(window, windowPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float scale = scale();
        int x = (int) ((event.getX() - (getWidth() - bitmap.getWidth() * scale) / 2) / scale);
        int y = (int) ((event.getY() - (getHeight() - bitmap.getHeight() * scale) / 2) / scale);
        x = Math.max(0, Math.min(bitmap.getWidth(), x));
        y = Math.max(0, Math.min(bitmap.getHeight(), y));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = x;
            startY = y;
        } else if (x != startX && y != startY) {
            window.set(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
            invalidate();
        }
        return true;
    }
}
