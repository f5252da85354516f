/*
 * Lists category 3's three stickers in order, so positions 0, 1 and 2 give sticker3_1, sticker3_2
 * and sticker3_3.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;

import alletro.carphotoeditor.R;

/**
 * The stickers of category 3.
 */
public class Sticker3Adapter extends ImageAdapter {

    public Sticker3Adapter(Context context) {
        super(context, R.drawable.sticker3_1, R.drawable.sticker3_2, R.drawable.sticker3_3);
    }
}
