// Stand-in for the colour picker library (no reachable registry serves it): hears each colour
// touched on the wheel.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
