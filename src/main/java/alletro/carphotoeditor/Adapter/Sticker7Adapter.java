/*
 * Lists category 7's three stickers in order, so positions 0, 1 and 2 give sticker7_1, sticker7_2
 * and sticker7_3.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;

import alletro.carphotoeditor.R;

/**
 * The stickers of category 7.
 */
public class Sticker7Adapter extends ImageAdapter {

    public Sticker7Adapter(Context context) {
        super(context, R.drawable.sticker7_1, R.drawable.sticker7_2, R.drawable.sticker7_3);
    }
}
