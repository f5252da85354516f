/*
 * Lists category 5's three stickers in order, so positions 0, 1 and 2 give sticker5_1, sticker5_2
 * and sticker5_3.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;

import alletro.carphotoeditor.R;

/**
 * The stickers of category 5.
 */
public class Sticker5Adapter extends ImageAdapter {

    public Sticker5Adapter(Context context) {
        super(context, R.drawable.sticker5_1, R.drawable.sticker5_2, R.drawable.sticker5_3);
    }
}
