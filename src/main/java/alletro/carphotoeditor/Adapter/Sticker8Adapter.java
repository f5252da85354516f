/*
 * Lists category 8's three stickers in order, so positions 0, 1 and 2 give sticker8_1, sticker8_2
 * and sticker8_3.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;

import alletro.carphotoeditor.R;

/**
 * The stickers of category 8.
 */
public class Sticker8Adapter extends ImageAdapter {

    public Sticker8Adapter(Context context) {
        super(context, R.drawable.sticker8_1, R.drawable.sticker8_2, R.drawable.sticker8_3);
    }
}
