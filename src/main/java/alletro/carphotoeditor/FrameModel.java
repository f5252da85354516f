package alletro.carphotoeditor;

/**
 * One entry of the frame list: a thumbnail drawable and its full frame drawable.
 */
public class FrameModel {

    /**
     * Both are drawable resource ids: the grid shows the thumb, and the frame is passed on.
     */
    private final int thumb;
    private final int frame;

    public FrameModel(int thumb, int frame) {
        this.thumb = thumb;
        this.frame = frame;
    }

    public int getThumb() {
        return thumb;
    }

    /**
     * The frame's drawable id, which ImageEditActivity receives under "FrmID".
     */
    public int getFrmId() {
        return frame;
    }
}
