/*
 * Offers a grid of stickers from Sticker5Adapter and sends the chosen cell's position back to the
 * caller. On a tap the index is merged into the starting intent. That same intent is returned with
 * RESULT_OK and the screen closes, so the caller's extras come back as well.
 */
package alletro.carphotoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import alletro.carphotoeditor.Adapter.Sticker5Adapter;

public class Sticker5Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker5);

        final GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new Sticker5Adapter(this));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                // Merging into the launch intent overwrites an "abc" extra the caller may have
                // set.
                Intent resultintent = getIntent();
                Bundle b = new Bundle();
                b.putInt("abc", position);
                resultintent.putExtras(b);
                // The caller reads the index under "abc".
                setResult(RESULT_OK, resultintent);
                finish();
            }
        });
    }
}
