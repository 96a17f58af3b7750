/*
 * Shows an information screen with a banner slot, one native ad slot and two tap targets: call1
 * opens RoomActivity and imgBannerSix opens InformationOneActivity. The choice of ad network
 * follows the same static flags on SplashScreenActivity: AdMob first, then Qureka, otherwise
 * nothing. Ad unit IDs are read from StoreValuesManage. For taps, the AdMob path opens the next
 * screen only from the Full_ads_Adverstiment callback, and the Qureka path passes a ready Intent
 * to Qureka_Full_ads.Inter_ads_dialog. With neither flag set, the screen opens directly.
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

public class InformationActivity extends AppCompatActivity {

    /**
     * The only view kept as a field; it is assigned in onCreate after the call1 listener has been
     * set up.
     */
    private ImageView livechat_imgBannerSix;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        RelativeLayout banner_AdMob = findViewById(R.id.banner_admob_View);
        RelativeLayout banner_Qureka = findViewById(R.id.rr_qureka_banner);
        ImageView qureka_image = findViewById(R.id.qureka_banner);

        // Both flags must be non-null here. AdMob wins when both are "true", and in that case the
        // Qureka banner is hidden.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

            String BannerID = StoreValuesManage.getString(InformationActivity.this, "BANNER", "");

            banner_Qureka.setVisibility(View.GONE);

            Full_ads_Adverstiment.Banner_Admob_Preloaded(InformationActivity.this,banner_AdMob,BannerID);
        }else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

            // On the Qureka path the container is shown and its image view is filled by
            // Qureka_Full_ads.
            banner_Qureka.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_Banner_ads(InformationActivity.this, qureka_image);

        }


        // Native Ads

        FrameLayout adPlaceHolder = findViewById(R.id.fl_adplaceholder);
        LinearLayout adCard = findViewById(R.id.ad_card);
        // Same AdMob-first choice for the single native slot on this screen.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

            // Reads the NATIVE_ADS key, whereas GuideMainActivity reads NATIVE_ADS_SMALL for both
            // of its native slots.
            String nativeId = StoreValuesManage.getString(InformationActivity.this, "NATIVE_ADS", "");

            adCard.setVisibility(View.GONE);

            Full_ads_Adverstiment.Admob_Native(InformationActivity.this,adPlaceHolder, nativeId);
        }else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

            adCard.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_native_ads(InformationActivity.this,adCard);
        }

        // The back arrow calls onBackPressed below, which here runs only the default handling with
        // no extra finish().
        findViewById(R.id.img_back).setOnClickListener(v -> InformationActivity.this.onBackPressed());

        findViewById(R.id.call1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

                    // Interstitials on this screen use the INTERSTITIAL_INFO key, not the guide
                    // menu's INTERSTITIAL_CHATHOME.
                    String inter_info = StoreValuesManage.getString(InformationActivity.this, "INTERSTITIAL_INFO", "");

                    Full_ads_Adverstiment fullAds = Full_ads_Adverstiment.getInstance();

                    // RoomActivity opens only if the helper invokes callbackCall; otherwise the
                    // tap shows nothing further.
                    fullAds.Intertialads_Preloading(InformationActivity.this, inter_info, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {

                            Intent intent1 = new Intent(InformationActivity.this.getApplicationContext(), RoomActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                        }
                    });
                }else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

                    Intent intent = new Intent(InformationActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The Intent is built with CLEAR_TOP, and only the Qureka dialog helper
                    // receives it; this listener does not start it itself.
                    Qureka_Full_ads.Inter_ads_dialog(InformationActivity.this,intent);


                }else {

                    Intent intent = new Intent(InformationActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        // The lookup only has to happen before the listener below is attached.
        livechat_imgBannerSix = findViewById(R.id.imgBannerSix);

        livechat_imgBannerSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

                    String inter_info = StoreValuesManage.getString(InformationActivity.this, "INTERSTITIAL_INFO", "");

                    Full_ads_Adverstiment fullAds = Full_ads_Adverstiment.getInstance();

                    // Same deferred navigation as call1, but the target is InformationOneActivity.
                    fullAds.Intertialads_Preloading(InformationActivity.this, inter_info, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {

                            Intent intent1 = new Intent(InformationActivity.this.getApplicationContext(), InformationOneActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                        }
                    });
                }else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

                    Intent intent = new Intent(InformationActivity.this.getApplicationContext(), InformationOneActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(InformationActivity.this,intent);

                }else {

                    // No ad flag is "true", so InformationOneActivity opens immediately.
                    Intent intent = new Intent(InformationActivity.this.getApplicationContext(), InformationOneActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Only the default back handling runs, unlike GuideMainActivity, which also calls finish().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
