/*
 * Lists category 4's three stickers in order, so positions 0, 1 and 2 give sticker4_1, sticker4_2
 * and sticker4_3.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;

import alletro.carphotoeditor.R;

/**
 * The stickers of category 4.
 */
public class Sticker4Adapter extends ImageAdapter {

    public Sticker4Adapter(Context context) {
        super(context, R.drawable.sticker4_1, R.drawable.sticker4_2, R.drawable.sticker4_3);
    }
}
