/*
 * Lets the user type a caption, style it with a font from a grid and a colour from a wheel dialog,
 * and hand it back to the calling activity. All wiring happens in onCreate. The EditText feeds a
 * preview TextView. The grid's item listener loads a Typeface from assets into that preview and
 * records its path. The colour dialog recolours the preview when its ok button is pressed. The
 * done button reads the preview text, recorded font path and confirmed colour, but refuses to
 * finish until a font has been tapped at least once; close just finishes.
 */
package alletro.carphotoeditor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import alletro.carphotoeditor.Adapter.FontTypeAdapter;

/**
 * Keeps its changing state in fields rather than locals, because the anonymous listeners created
 * in onCreate must update it and captured locals have to be final.
 */
public class Text_screenActivity extends Activity {

    /**
     * Read only by its own TextWatcher, which copies the typed text into the preview.
     */
    private EditText Text_write;
    private ImageView fonts;
    private ImageView color_p;
    private ImageView done;
    private ImageView close;
    /**
     * Asset-relative path of the last tapped font. The initial value is never returned: done
     * requires font to be set, which only a grid tap does, and every grid tap overwrites this with
     * a fonts/ path.
     */
    String Selected_font = "fonts_01.TTF";
    /**
     * Confirmed text colour. It starts white, changes only on the dialog's ok button, and serves
     * both as the picker's start colour and as the colour returned.
     */
    int currentTextColor = Color.WHITE;
    /**
     * Null until the first grid tap; done uses it only as that flag. It receives the path held
     * before the tap, so the first tap stores the initial value of Selected_font, not the new
     * path.
     */
    String font;
    /**
     * The last colour touched in the wheel, even when the dialog is then cancelled.
     */
    int selectedcolor = Color.BLACK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        // Final so the anonymous listeners can capture it; it is the only view the chosen font and
        // colour are applied to.
        final TextView show_text = (TextView) findViewById(R.id.edited_text);
        Text_write = (EditText) findViewById(R.id.text_h);


        fonts = (ImageView) findViewById(R.id.font_style);
        color_p = (ImageView) findViewById(R.id.color_p);
        done = (ImageView) findViewById(R.id.done);
        close = (ImageView) findViewById(R.id.close);

        final GridView gridView = (GridView) findViewById(R.id.fontstyle);
        // Hidden until the fonts button is tapped. No code here hides it again after a font is
        // chosen, so it stays open.
        gridView.setVisibility(View.GONE);
        fonts.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gridView.setVisibility(View.VISIBLE);
            }
        });

        // Grid positions are matched to font files in the switch below by index alone, so the
        // adapter's item order and the cases must agree.
        gridView.setAdapter(new FontTypeAdapter(Text_screenActivity.this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("id", position);
                startActivity(intent);
            }
        });


        // Replaces the listener set above
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Loads the tapped font from the app's assets, applies it to the preview and remembers
            // its path for the result.
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Copied before the switch updates Selected_font, so font holds the previous path;
                // done only checks it for null.
                font = Selected_font;
                String fontPath;
                Typeface tf;
                // The cases differ only in the asset path. Positions 0 to 21 map to f1 to f22, and
                // positions 22 to 28 map to f24 to f30; for example, tapping position 22 loads
                // fonts/f24.TTF. Each path must match the asset name exactly, including the case
                // of its extension, and a missing asset makes createFromAsset throw.
                switch (position) {
                    case 0:

                        fontPath = "fonts/f1.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 1:

                        fontPath = "fonts/f2.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 2:

                        fontPath = "fonts/f3.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 3:

                        fontPath = "fonts/f4.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 4:

                        fontPath = "fonts/f5.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 5:

                        fontPath = "fonts/f6.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 6:

                        fontPath = "fonts/f7.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 7:

                        fontPath = "fonts/f8.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 8:

                        fontPath = "fonts/f9.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 9:

                        fontPath = "fonts/f10.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 10:

                        fontPath = "fonts/f11.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 11:

                        fontPath = "fonts/f12.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 12:

                        fontPath = "fonts/f13.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 13:

                        fontPath = "fonts/f14.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 14:

                        fontPath = "fonts/f15.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 15:

                        fontPath = "fonts/f16.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 16:

                        fontPath = "fonts/f17.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 17:

                        fontPath = "fonts/f18.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 18:

                        fontPath = "fonts/f19.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 19:

                        fontPath = "fonts/f20.otf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 20:

                        fontPath = "fonts/f21.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 21:

                        fontPath = "fonts/f22.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 22:

                        fontPath = "fonts/f24.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 23:

                        fontPath = "fonts/f25.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 24:

                        fontPath = "fonts/f26.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 25:

                        fontPath = "fonts/f27.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 26:

                        fontPath = "fonts/f28.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 27:

                        fontPath = "fonts/f29.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                    case 28:

                        fontPath = "fonts/f30.TTF";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;

                    // Any position past 28 falls back to f1.ttf, so Selected_font is assigned on
                    // every tap whatever the position.
                    default:

                        fontPath = "fonts/f1.ttf";
                        tf = Typeface.createFromAsset(getAssets(), fontPath);
                        show_text.setTypeface(tf);
                        Selected_font = fontPath;
                        break;
                }
            }
        });

        // Mirrors the input into the preview; only afterTextChanged does any work.
        Text_write.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the update when the field is empty, so clearing the input leaves the last
                // non-empty text in the preview. For example, typing ab and then deleting both
                // letters leaves a on screen, and done would return a.
                if (!Text_write.getText().toString()
                        .equalsIgnoreCase("")) {
                    show_text.setText(Text_write.getText());
                }

            }
        });


        // A new dialog is built on every tap, so it always opens at the current value of
        // currentTextColor.
        color_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at currentTextColor, which starts at white and then
                // follows the last colour confirmed with "ok". The black default of selectedcolor
                // is never used as the starting point.
                ColorPickerDialogBuilder
                        .with(Text_screenActivity.this)
                        .setTitle("Choose color")
                        .initialColor(currentTextColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {

                                // Only stored; nothing shown reads selectedcolor back, so the
                                // colour passed to the ok button is the one that takes effect.
                                selectedcolor = selectedColor;
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                                changeTextColor(selectedColor);
                            }


                            // Sets the preview's text colour and records it as the next initial
                            // colour for the picker.
                            private void changeTextColor(int selectedColor) {
                                currentTextColor = selectedColor;

                                show_text.setTextColor(currentTextColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            // Cancel leaves currentTextColor and the preview as they were.
                            // selectedcolor, though, may already hold a colour picked in the
                            // wheel.
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .build()
                        .show();
            }
        });

        // Hands the styled text back to whichever activity started this one for a result.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // font turns non-null on the first grid tap, so the screen cannot be completed
                // with the preview's default typeface; a font must be chosen explicitly.
                if (font == null) {
                    Toast.makeText(Text_screenActivity.this, "Please select Font", Toast.LENGTH_SHORT).show();
                } else {


                    // Reuses the launching intent as the result, so any extras it arrived with are
                    // returned too, alongside the three keys added here; putExtras replaces keys
                    // of the same name.
                    Intent resultintent = getIntent();
                    Bundle bundle = new Bundle();
                    // Taken from the preview rather than the input, so an emptied input still
                    // returns the last non-empty text.
                    bundle.putString("pass", show_text.getText().toString());
                    // This sends the colour confirmed with "ok", which the preview shows.
                    bundle.putInt("color", currentTextColor);
                    // Always a fonts/ path relative to assets at this point, since reaching this
                    // branch takes at least one grid tap.
                    bundle.putString("fonts", Selected_font);
                    resultintent.putExtras(bundle);
                    // Must run before finish so the caller receives RESULT_OK together with this
                    // intent.
                    setResult(RESULT_OK, resultintent);
                    finish();
                }
            }
        });
        // Leaves without setResult, so the caller gets the default RESULT_CANCELED and no data,
        // and nothing typed or chosen here is kept.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Text_screenActivity.this.finish();
            }
        });
    }
}
