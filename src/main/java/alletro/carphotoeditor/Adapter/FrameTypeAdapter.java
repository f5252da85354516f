/*
 * Turns a frame list into an image grid of thumbnails, so position i shows
 * frameList.get(i).getThumb(), and an empty list gives an empty grid.
 */
package alletro.carphotoeditor.Adapter;

import android.content.Context;

import alletro.carphotoeditor.FrameModel;

import java.util.ArrayList;

/**
 * Shows each frame's thumbnail, in the order of the list.
 */
public class FrameTypeAdapter extends ImageAdapter {

    public FrameTypeAdapter(Context context, ArrayList<FrameModel> frameList) {
        super(context, thumbs(frameList));
    }

    /**
     * Static because it runs inside the super call, before the instance exists.
     */
    private static int[] thumbs(ArrayList<FrameModel> frameList) {
        int[] thumbs = new int[frameList.size()];
        for (int i = 0; i < thumbs.length; i++) {
            thumbs[i] = frameList.get(i).getThumb();
        }
        return thumbs;
    }
}
