/*
 * Shows an information screen with a banner slot, a native ad slot and two tappable entries that
 * lead on to RoomActivity and DetailsOneActivity. The ad behaviour comes from two static string
 * flags on SplashScreenActivity. admob_ads_on is checked before quereka_ads_on, so when both are
 * "true" only the first branch runs. Ad unit ids are read from StoreValuesManage by key, with an
 * empty string as the default. Depending on the same flags, each navigation tap either waits for
 * an interstitial callback, hands its prepared intent to a dialog helper, or starts the activity
 * directly.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Full_ads_Adverstiment;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Qureka_Full_ads;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.StoreValuesManage;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashScreenActivity;

public class InformationOneActivity extends AppCompatActivity{
    /**
     * Holds the banner image whose tap opens DetailsOneActivity.
     */
    private ImageView livechat_imgBannerEight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_one);

        RelativeLayout admobBannerLayout = findViewById(R.id.banner_admob_View);
        RelativeLayout qureka_layout = findViewById(R.id.rr_qureka_banner);
        ImageView qureka_img = findViewById(R.id.qureka_banner);
        // With admob_ads_on, the alternate banner layout is hidden and the helper fills
        // admobBannerLayout with the id stored under "BANNER". Otherwise, if quereka_ads_on is
        // set, that layout is shown and filled instead. With neither flag set, neither layout's
        // visibility is changed, so both keep their layout-file state.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String MyBannerAd = StoreValuesManage.getString(InformationOneActivity.this, "BANNER", "");
            qureka_layout.setVisibility(View.GONE);
            Full_ads_Adverstiment.Banner_Admob_Preloaded(InformationOneActivity.this, admobBannerLayout, MyBannerAd);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            qureka_layout.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_Banner_ads(this, qureka_img);
        }

        FrameLayout adPlaceHolder = findViewById(R.id.fl_adplaceholder);
        LinearLayout adCard = findViewById(R.id.ad_card);
        // The native slot follows the same rule, keyed by "NATIVE_ADS_SMALL". adCard is the
        // alternate container and is hidden when the first branch runs.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String MyNativeAd = StoreValuesManage.getString(InformationOneActivity.this, "NATIVE_ADS_SMALL", "");
            adCard.setVisibility(View.GONE);
            Full_ads_Adverstiment.Admob_Native(InformationOneActivity.this, adPlaceHolder, MyNativeAd);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            adCard.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_native_ads(this, adCard);
        }
        ImageView imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through the onBackPressed override below, which only calls the
                // superclass, so the default back behaviour applies.
                onBackPressed();
            }
        });


        RelativeLayout call = findViewById(R.id.call1);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In this branch startActivity appears only inside callbackCall, so navigation
                // waits for the helper to invoke it. The ad id comes from key
                // "INTERSTITIAL_ADVICETHREE", the same key the banner-image tap uses.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String InterAdd = StoreValuesManage.getString(InformationOneActivity.this, "INTERSTITIAL_ADVICETHREE", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(InformationOneActivity.this, InterAdd, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent myIntent = new Intent(getApplicationContext(), RoomActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP means that if a RoomActivity is already in
                            // the task, the activities above it are cleared instead of a second
                            // copy being stacked.
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(myIntent);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent myIntent = new Intent(getApplicationContext(), RoomActivity.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The intent is built first and handed over; starting it is left to
                    // Inter_ads_dialog.
                    Qureka_Full_ads.Inter_ads_dialog(InformationOneActivity.this, myIntent);
                } else {
                    // With neither flag set, navigation happens at once and no ad is shown.
                    Intent myIntent = new Intent(getApplicationContext(), RoomActivity.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(myIntent);
                }
            }
        });

        livechat_imgBannerEight = findViewById(R.id.imgBannerEight);
        livechat_imgBannerEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Mirrors the call1 handler step for step, with the same interstitial key, but
                // targets DetailsOneActivity.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String InterAdd = StoreValuesManage.getString(InformationOneActivity.this, "INTERSTITIAL_ADVICETHREE", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(InformationOneActivity.this, InterAdd, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent myIntent = new Intent(getApplicationContext(), DetailsOneActivity.class);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(myIntent);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent myIntent = new Intent(getApplicationContext(), DetailsOneActivity.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(InformationOneActivity.this, myIntent);
                } else {
                    Intent myIntent = new Intent(getApplicationContext(), DetailsOneActivity.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(myIntent);
                }
            }
        });
    }

    /**
     * Adds no behaviour of its own; the back icon's listener and system back both end in the
     * superclass call.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
