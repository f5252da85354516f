/*
 * Grid adapter over a fixed array of drawable ids: getCount is the array length, getItem is the id
 * boxed as an Integer, and getView shows that drawable in a recycled or new ImageView.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * A grid of drawables in the given order; an item is its drawable's id.
 */
public class ImageAdapter extends BaseAdapter {

    private final Context context;
    private final int[] images;

    public ImageAdapter(Context context, int... images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // The cell height is 100 dp converted to pixels, so at density 2.0 it is 200 px, while the
        // width fills the column.
        int size = (int) (100 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        // Padding is in raw pixels, not dp.
        imageView.setPadding(8, 8, 8, 8);
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
