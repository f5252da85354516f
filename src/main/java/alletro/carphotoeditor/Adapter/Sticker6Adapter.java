/*
 * Lists category 6's three stickers in order, so positions 0, 1 and 2 give sticker6_1, sticker6_2
 * and sticker6_3.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;

import alletro.carphotoeditor.R;

/**
 * The stickers of category 6.
 */
public class Sticker6Adapter extends ImageAdapter {

    public Sticker6Adapter(Context context) {
        super(context, R.drawable.sticker6_1, R.drawable.sticker6_2, R.drawable.sticker6_3);
    }
}
