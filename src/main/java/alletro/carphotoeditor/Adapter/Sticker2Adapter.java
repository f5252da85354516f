/*
 * Lists category 2's three stickers in order, so positions 0, 1 and 2 give sticker2_1, sticker2_2
 * and sticker2_3.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;

import alletro.carphotoeditor.R;

/**
 * The stickers of category 2.
 */
public class Sticker2Adapter extends ImageAdapter {

    public Sticker2Adapter(Context context) {
        super(context, R.drawable.sticker2_1, R.drawable.sticker2_2, R.drawable.sticker2_3);
    }
}
