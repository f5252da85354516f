/*
 * Feeds a grid with one cell per font asset, each showing "Abc" in that font; position i stands
 * for FONTS[i], and getItem returns that asset path. Each typeface is loaded from assets the first
 * time its cell is drawn and is then kept in a per-position cache for later scrolls.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The font grid of Text_screenActivity: a sample of each font, in its own font, in the order of
 * the switch there.
 */
public class FontTypeAdapter extends BaseAdapter {

    /**
     * A position's meaning comes only from its index here, so inserting or reordering entries
     * shifts every later font.
     */
    private static final String[] FONTS = {"fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.TTF", "fonts/f4.TTF",
            "fonts/f5.ttf", "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.TTF", "fonts/f10.TTF",
            "fonts/f11.ttf", "fonts/f12.TTF", "fonts/f13.TTF", "fonts/f14.ttf", "fonts/f15.TTF",
            "fonts/f16.ttf", "fonts/f17.TTF", "fonts/f18.TTF", "fonts/f19.TTF", "fonts/f20.otf",
            "fonts/f21.ttf", "fonts/f22.TTF", "fonts/f24.TTF", "fonts/f25.ttf", "fonts/f26.TTF",
            "fonts/f27.TTF", "fonts/f28.TTF", "fonts/f29.TTF", "fonts/f30.TTF"};

    private final Context context;
    /**
     * Parallel to FONTS: slot i stays null until position i is first drawn.
     */
    private final Typeface[] typefaces = new Typeface[FONTS.length];

    public FontTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return FONTS.length;
    }

    @Override
    public Object getItem(int position) {
        return FONTS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell comes from this method, so the cast holds; every setting below is
        // reapplied because the old cell still carries its previous font.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        if (typefaces[position] == null) {
            typefaces[position] = Typeface.createFromAsset(context.getAssets(), FONTS[position]);
        }
        textView.setTypeface(typefaces[position]);
        textView.setText("Abc");
        textView.setTextSize(24);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 16, 0, 16);
        return textView;
    }
}
