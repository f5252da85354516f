/*
 * Lists category 1's three stickers in order, so positions 0, 1 and 2 give sticker1_1, sticker1_2
 * and sticker1_3.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;

import alletro.carphotoeditor.R;

/**
 * The stickers of category 1.
 */
public class Sticker1Adapter extends ImageAdapter {

    public Sticker1Adapter(Context context) {
        super(context, R.drawable.sticker1_1, R.drawable.sticker1_2, R.drawable.sticker1_3);
    }
}
