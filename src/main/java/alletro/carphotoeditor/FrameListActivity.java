/*
 * Shows a grid of 25 selectable frames and opens the editor for the one tapped, with a banner ad
 * above it. onCreate loads the banner, builds frameList, then hands that same list to
 * FrameTypeAdapter. The item-click handler also reads frameList, so a grid position indexes the
 * list the adapter draws from. The list must be filled before the adapter is created, or the
 * adapter would get null. Tapping imageView2 closes the screen.
 */
package alletro.carphotoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import alletro.carphotoeditor.Adapter.FrameTypeAdapter;

import java.util.ArrayList;

public class FrameListActivity extends AppCompatActivity {

    private GridView grid_Frame;
    /**
     * Filled once by setArraylistForFrame and read by both the adapter and the click handler, so
     * its order is the grid's order.
     */
    ArrayList<FrameModel> frameList;
    private FrameTypeAdapter frameAdapter;

    ImageView imageView2;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_list);

        showbanner();

        setArraylistForFrame();

        grid_Frame = (GridView) findViewById(R.id.grid_Frame);
        imageView2 = (ImageView) findViewById(R.id.imageView2);

        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after setArraylistForFrame, so the adapter gets the filled list rather than null.
        frameAdapter = new FrameTypeAdapter(this, frameList);
        grid_Frame.setAdapter(frameAdapter);

        grid_Frame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes frameList directly; for example, the first cell
                // sends the id of the thum01/frame01 entry. ImageEditActivity reads it under the
                // "FrmID" key.
                Intent intent = new Intent(FrameListActivity.this, ImageEditActivity.class);
                intent.putExtra("FrmID", frameList.get(position).getFrmId());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a fresh list of 25 entries on each call, each pairing a thumbnail drawable with its
     * full frame drawable. An entry's index here is its grid position and the index the click
     * handler looks up.
     */
    private void setArraylistForFrame() {
        frameList = new ArrayList<>();

        frameList.add(new FrameModel(R.drawable.thum01, R.drawable.frame01));
        frameList.add(new FrameModel(R.drawable.thum02, R.drawable.frame02));
        frameList.add(new FrameModel(R.drawable.thum03, R.drawable.frame03));
        frameList.add(new FrameModel(R.drawable.thum04, R.drawable.frame04));
        frameList.add(new FrameModel(R.drawable.thum05, R.drawable.frame05));
        frameList.add(new FrameModel(R.drawable.thum06, R.drawable.frame06));
        frameList.add(new FrameModel(R.drawable.thum07, R.drawable.frame07));
        frameList.add(new FrameModel(R.drawable.thum08, R.drawable.frame08));
        frameList.add(new FrameModel(R.drawable.thum09, R.drawable.frame09));
        frameList.add(new FrameModel(R.drawable.thum10, R.drawable.frame10));
        frameList.add(new FrameModel(R.drawable.thum11, R.drawable.frame11));
        frameList.add(new FrameModel(R.drawable.thum12, R.drawable.frame12));
        frameList.add(new FrameModel(R.drawable.thum13, R.drawable.frame13));
        frameList.add(new FrameModel(R.drawable.thum14, R.drawable.frame14));
        frameList.add(new FrameModel(R.drawable.thum15, R.drawable.frame15));
        frameList.add(new FrameModel(R.drawable.thum16, R.drawable.frame16));
        frameList.add(new FrameModel(R.drawable.thum17, R.drawable.frame17));
        frameList.add(new FrameModel(R.drawable.thum18, R.drawable.frame18));
        frameList.add(new FrameModel(R.drawable.thum19, R.drawable.frame19));
        frameList.add(new FrameModel(R.drawable.thum20, R.drawable.frame20));
        frameList.add(new FrameModel(R.drawable.thum21, R.drawable.frame21));
        frameList.add(new FrameModel(R.drawable.thum22, R.drawable.frame22));
        frameList.add(new FrameModel(R.drawable.thum23, R.drawable.frame23));
        frameList.add(new FrameModel(R.drawable.thum24, R.drawable.frame24));
        frameList.add(new FrameModel(R.drawable.thum25, R.drawable.frame25));
    }

    private void showbanner() {
        // Kept final so the listener below can change its visibility.
        final AdView mAdView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd is called. Its callbacks show the banner once an
        // ad arrives and remove it from the layout with GONE, so it takes no space, when loading
        // fails.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                mAdView.setVisibility(View.GONE);
            }
        });
    }

    private void showFullAd() {
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
