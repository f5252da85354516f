// Stand-in for the support library's AppCompatActivity, which no reachable registry serves:
// the app calls only members that Activity already has.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the library class, no AppCompat theme is required here.
 */
public class AppCompatActivity extends Activity {
}
