/*
 * Lists category 9's three stickers in order, so positions 0, 1 and 2 give sticker9_1, sticker9_2
 * and sticker9_3.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;

import alletro.carphotoeditor.R;

/**
 * The stickers of category 9.
 */
public class Sticker9Adapter extends ImageAdapter {

    public Sticker9Adapter(Context context) {
        super(context, R.drawable.sticker9_1, R.drawable.sticker9_2, R.drawable.sticker9_3);
    }
}
