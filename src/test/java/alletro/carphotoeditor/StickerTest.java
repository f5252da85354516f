/*
 * Checks the sticker round trip: a category button opens its picker, a tap returns the position,
 * and the editor adds that drawable to the picture. A loop also checks that all nine pickers
 * return the tapped position and close.
 */
package alletro.carphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The nine sticker pickers and the editor's use of them.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    /** Taps a sticker as a user would; the picker finishes with its result. */
    private static GridView tap(Activity picker, int position) {
        GridView grid = picker.findViewById(R.id.gridView);
        // The picker finishes on the click itself, so its result is read afterwards from its
        // shadow.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return grid;
    }

    @Test
    public void theTappedStickerIsAddedToThePicture() {
        ImageEditActivity editor = ImageEditActivityTest.openEditor().get();
        LinearLayout controls = editor.findViewById(R.id.controls);
        // The gallery and text buttons come first, then the categories 1 to 9.
        controls.getChildAt(2 + 2).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Sticker3Activity.class.getName(), request.intent.getComponent().getClassName());

        Sticker3Activity picker = Robolectric.buildActivity(Sticker3Activity.class, request.intent).setup().get();
        GridView grid = tap(picker, 1);
        // The drawable that the picker's cell shows at position 1, which the editor's sticker must
        // match.
        int shown = shadowOf(((ImageView) grid.getChildAt(1)).getDrawable()).getCreatedFromResId();
        // Hands the picker's result code and intent to the editor under the original request, as
        // the system would.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());

        FrameLayout picture = editor.findViewById(R.id.picture);
        // The sticker is the last child because addToPicture appends.
        ImageView sticker = (ImageView) picture.getChildAt(picture.getChildCount() - 1);
        assertEquals(R.drawable.sticker3_2, shown);
        assertEquals(shown, shadowOf(sticker.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyPickerReturnsTheTappedPosition() throws Exception {
        for (int n = 1; n <= 9; n++) {
            // Loads each picker by name, so a missing "Sticker" + n + "Activity" class fails with
            // ClassNotFoundException.
            Class<? extends Activity> screen =
                    Class.forName("alletro.carphotoeditor.Sticker" + n + "Activity").asSubclass(Activity.class);
            Activity picker = Robolectric.buildActivity(screen, new Intent()).setup().get();
            tap(picker, 2);
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            // A default of -1 tells a missing "abc" extra apart from a real position.
            assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("abc", -1));
            assertTrue(picker.isFinishing());
        }
    }
}
