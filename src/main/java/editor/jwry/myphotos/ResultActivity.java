/*
 * Shows a finished image passed in by URI, with buttons to share it, open this app's store page,
 * go back, or return to MainActivity. When the device is online, ads are on and the ad type is
 * "admob", onCreate adds a banner and sometimes loads an interstitial. The isResumed flag is set
 * in onResume and cleared in onPause, and it decides whether a loaded interstitial is shown. The
 * banner's pause, resume and destroy follow the activity lifecycle.
 */
package editor.jwry.myphotos;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.jwry.myphotos.R;

import editor.jwry.myphotos.utils.Constant;

import java.util.Random;

public class ResultActivity extends AppCompatActivity {

    ImageView imageBack, imageHome;
    private boolean isResumed = false;
    LinearLayout linearAdsBanner;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private DatabaseReference mDatabase;
    private String strUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);
        linearAdsBanner = findViewById(R.id.linearAds);

        // Ads are set up before the views are wired, and any exception from the ad code is caught
        // so the rest of the screen still loads.
        if (isOnline() && Constant.ADS_STATUS) {
            if (Constant.ADS_TYPE.equals("admob")) {
                try {
                    addBannerAds();

                    // nextInt(3) returns 0, 1 or 2, so the interstitial is requested on about one
                    // onCreate in three.
                    if(new Random().nextInt(3) == 1){
                        loadFullScreenAds();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Constant.ADS_TYPE.equals("facebook")) {

            }
        }


        ImageView iv_dis = findViewById(R.id.iv_dis);
        RelativeLayout iv_edit = findViewById(R.id.iv_edit);
        RelativeLayout iv_shae = findViewById(R.id.iv_shae);
        imageBack = findViewById(R.id.imageBack);
        imageHome = findViewById(R.id.imageHome);

        // The "imageUri" extra comes from the launching intent. When it is missing or empty, the
        // preview keeps its layout default and sharing sends only text.
        imageUri = getIntent().getStringExtra("imageUri");
        if (!TextUtils.isEmpty(imageUri)) {
            iv_dis.setImageURI(Uri.parse(imageUri));
        }
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing this app's own package name opens its own store listing.
                openWebLink(getPackageName());
            }
        });
        iv_shae.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImg();
            }
        });


        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            }
        });

        imageHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ResultActivity.this,MainActivity.class);
                // CLEAR_TOP removes the activities above an existing MainActivity in the task, so
                // going home does not stack a new copy on top of this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });
    }

    void loadFullScreenAds() throws Exception {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constant.ADS_ADMOB_FULLSCREEN_ID);

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdLoaded() {
                super.onAdLoaded();

                // The ad is shown only while the activity is in the foreground. If it finishes
                // loading after onPause, it is never shown.
                if (mInterstitialAd.isLoaded()) {
                    if (isResumed) {
                        mInterstitialAd.show();
                    }
                }
            }
        });
        requestNewInterstitial();
    }

    void addBannerAds() {
        if (!isOnline()) {
            return;
        }
        // A child in the container means a banner was already added, so a repeated call does not
        // stack a second one.
        if (linearAdsBanner.getChildCount() > 0) {
            return;
        }
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(Constant.ADS_ADMOB_BANNER_ID);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        linearAdsBanner.addView(mAdView);
        // The view is added to the container before loading, so the ad appears in place once it
        // arrives.
        mAdView.loadAd(mAdRequest);
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

    }

    public void onPause() {
        isResumed = false;
        // mAdView stays null when no banner was made (offline, ads off or another ad type), which
        // is why onPause, onResume and onDestroy check it.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        isResumed = true;
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    private boolean isOnline() {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

            // A null NetworkInfo means there is no active network, and a network that is still
            // connecting counts as online. Any exception is reported as offline.
            if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private String imageUri;

    private void openMoreApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
        if (isAvailable(intent)) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isAvailable(Intent intent) {

        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category,
        // which startActivity needs. An empty result means starting the intent would fail.
        return getPackageManager().
                queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    private void openWebLink(String packageName) {
        Log.e("openWebLink", "packageName:" + packageName);
        try {
            // The market scheme targets an installed store app. If nothing handles it, the
            // ActivityNotFoundException falls back to the web listing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }

    }


    private void shareImg() {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // The store link always goes in EXTRA_TEXT, and the image stream is added on top of it
        // when an image URI exists.
        String shareBody = "https://play.google.com/store/apps/details?id=com.jwry.myphotos";


        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        shareIntent.setType("text/plain");

        if (!TextUtils.isEmpty(imageUri)) {
            // This replaces the earlier text/plain type, so apps are matched for images whenever
            // one is attached.
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        }

        // The read grant lets the chosen app open the content URI sent in EXTRA_STREAM.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (isAvailable(shareIntent)) {
            startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } else {
            Toast.makeText(this, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
