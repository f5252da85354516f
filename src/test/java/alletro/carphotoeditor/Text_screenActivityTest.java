/*
 * Drives the text screen through typing, the font grid, the colour dialog, done and close, and
 * checks what the editor adds from the result. Font checks compare family names read from
 * Robolectric's typeface shadow, which for an asset font is its asset path. The helpers run the
 * main looper after each click so that panels and dialogs are ready before they are read.
 */
package alletro.carphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The text screen and the editor's use of its result.
 */
@RunWith(RobolectricTestRunner.class)
public class Text_screenActivityTest {

    private static String family(Typeface typeface) {
        // For a font made from an asset this gives the asset path, as the first test's
        // "fonts/f3.TTF" check shows.
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    private static void tapFont(Activity screen, int position) {
        screen.findViewById(R.id.font_style).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = screen.findViewById(R.id.fontstyle);
        // Builds the cell through getView instead of taking a grid child, so positions the grid
        // has not laid out still work.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** Opens the colour wheel, touches it right of its centre, then taps ok or cancel. */
    private static int pickColor(Activity screen, int button) {
        screen.findViewById(R.id.color_p).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheel is the first child of the dialog's custom view area.
        ColorPickerView wheel = (ColorPickerView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                wheel.getWidth() * 0.75f, wheel.getHeight() * 0.5f, 0));
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the wheel's selection even after cancel, so callers can compare it with the
        // preview.
        return wheel.getSelectedColor();
    }

    @Test
    public void theTextIsAddedInTheChosenFontAndColour() {
        ImageEditActivity editor = ImageEditActivityTest.openEditor().get();
        editor.findViewById(R.id.text).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        Text_screenActivity screen = Robolectric.buildActivity(Text_screenActivity.class, request.intent).setup().get();

        ((EditText) screen.findViewById(R.id.text_h)).setText("Vroom");
        TextView preview = screen.findViewById(R.id.edited_text);
        assertEquals("Vroom", preview.getText().toString());
        // Position 2 is the third font, "fonts/f3.TTF", which is checked at the end.
        tapFont(screen, 2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fontstyle).getVisibility());
        int color = pickColor(screen, DialogInterface.BUTTON_POSITIVE);
        assertEquals(color, preview.getCurrentTextColor());
        screen.findViewById(R.id.done).performClick();
        // Returns the screen's result to the editor as the system would, which adds a TextView to
        // the picture.
        shadowOf(editor).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        FrameLayout picture = editor.findViewById(R.id.picture);
        TextView text = (TextView) picture.getChildAt(picture.getChildCount() - 1);
        assertEquals("Vroom", text.getText().toString());
        assertEquals(color, text.getCurrentTextColor());
        assertEquals("fonts/f3.TTF", family(text.getTypeface()));
    }

    @Test
    public void eachFontCellShowsTheFontItsTapSets() {
        Text_screenActivity screen = Robolectric.buildActivity(Text_screenActivity.class).setup().get();
        GridView grid = screen.findViewById(R.id.fontstyle);
        TextView preview = screen.findViewById(R.id.edited_text);
        // One cell per entry of FontTypeAdapter's list.
        assertEquals(29, grid.getAdapter().getCount());
        for (int i = 0; i < 29; i++) {
            tapFont(screen, i);
            TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
            // After each tap the preview font must be the same font the tapped cell shows, which
            // keeps the grid order and the screen's font choice aligned.
            assertEquals(family(cell.getTypeface()), family(preview.getTypeface()));
        }
    }

    @Test
    public void doneNeedsAFontAndReturnsThePreviewColourAndCloseReturnsNothing() {
        Text_screenActivity screen = Robolectric.buildActivity(Text_screenActivity.class, new Intent()).setup().get();
        EditText input = screen.findViewById(R.id.text_h);
        TextView preview = screen.findViewById(R.id.edited_text);
        input.setText("Car");
        // Clearing the input leaves the preview on the last non-empty text.
        input.setText("");
        assertEquals("Car", preview.getText().toString());

        int before = preview.getCurrentTextColor();
        // Cancelling the dialog keeps the earlier colour even though the wheel was touched.
        pickColor(screen, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(before, preview.getCurrentTextColor());

        screen.findViewById(R.id.done).performClick();
        // Done without a chosen font shows a toast and keeps the screen open.
        assertEquals("Please select Font", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        tapFont(screen, 0);
        screen.findViewById(R.id.done).performClick();
        // With a font chosen, the result's "color" is the preview's unchanged colour.
        assertEquals(before, shadowOf(screen).getResultIntent().getIntExtra("color", 0));

        Text_screenActivity closed = Robolectric.buildActivity(Text_screenActivity.class, new Intent()).setup().get();
        closed.findViewById(R.id.close).performClick();
        assertTrue(closed.isFinishing());
        // Close finishes with RESULT_CANCELED and no intent, which the editor's onActivityResult
        // ignores.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
        assertNull(shadowOf(closed).getResultIntent());
    }
}
