/*
 * Shows a second guide screen with the same AdMob-or-Qureka banner and native ad placement, plus
 * two buttons. imgBannerEight leads to DetailsTwoActivity and call1 leads to RoomActivity. On each
 * click, both buttons make the same three-way choice: an AdMob interstitial that navigates from
 * its callback, a Qureka dialog that is handed the Intent, or a direct start. Both read their
 * AdMob value from the single INTERSTITIAL_ADVICETWO key. The ad flags are static strings on
 * SplashScreenActivity, and every equalsIgnoreCase call here needs them to be non-null.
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

public class AdviceTwoActivity extends AppCompatActivity {
  /**
   * Kept as a field only so the click listener can be attached after the lookup; nothing outside
   * onCreate reads it.
   */
  private ImageView livechat_imgBannerEight;

    /**
     * Defers to the default back handling; the img_back listener routes through here, so both back
     * paths behave alike.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_two);

        final RelativeLayout      adView    =     findViewById(R.id.banner_admob_View);
        final RelativeLayout         rr_qureka_banner     =    findViewById(R.id.rr_qureka_banner);
        final ImageView qureka_banner    =    findViewById(R.id.qureka_banner);
        // AdMob takes precedence over Qureka when both flags are "true", and the comparison
        // ignores case. With neither flag on, the banner views keep their layout visibility.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
        {
            // The value stored under BANNER goes to the AdMob banner loader along with the adView
            // container, and the Qureka banner is hidden so only one slot shows.
            String banner=StoreValuesManage.getString(this,"BANNER","");
            rr_qureka_banner.setVisibility(View.GONE);
            Full_ads_Adverstiment.Banner_Admob_Preloaded(this,  adView,banner);
        }
        else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
        {
            rr_qureka_banner.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_Banner_ads(this,  qureka_banner);
        }

        FrameLayout adContainerView=findViewById(R.id.fl_adplaceholder);
        LinearLayout   ad_card  = findViewById(R.id.ad_card);
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
        {
            // The AdMob native path reads NATIVE_ADS and hides ad_card, so only the
            // fl_adplaceholder container carries a native ad.
            String nativead_admob= StoreValuesManage.getString(this,"NATIVE_ADS","");
            ad_card.setVisibility(View.GONE);
            Full_ads_Adverstiment.Admob_Native(this,  adContainerView,nativead_admob);
        }
        else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
        {
            ad_card.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_native_ads(this,  ad_card);
        }


        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });




        livechat_imgBannerEight = findViewById(R.id.imgBannerEight);
        // The listener is attached after imgBannerEight is looked up; a layout without that id
        // would return null and make this call throw.
        livechat_imgBannerEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // start your next activity

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
                {
                    // The key is read at each click rather than once in onCreate, so every tap
                    // makes a fresh lookup.
                    String intertialAdvice=StoreValuesManage.getString(AdviceTwoActivity.this,"INTERSTITIAL_ADVICETWO","");
                    // DetailsTwoActivity opens only from inside callbackCall, so navigation waits
                    // for Full_ads_Adverstiment to call back.
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceTwoActivity.this,  intertialAdvice,  new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), DetailsTwoActivity.class);
                            // CLEAR_TOP finishes any activities above an existing
                            // DetailsTwoActivity in the task instead of stacking a second copy on
                            // top.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);

                        }
                    });
                }
                else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
                {
                    // Under Qureka, the Intent is built here but started by Inter_ads_dialog, not
                    // by this screen.
                    Intent i = new Intent(getApplicationContext(), DetailsTwoActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(AdviceTwoActivity.this,  i);
                }
                else
                {
                    // With no ad network on, the user moves straight to DetailsTwoActivity.
                    Intent i = new Intent(getApplicationContext(), DetailsTwoActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }



            }
        });


        // call1 repeats the imgBannerEight flow step for step and shares its interstitial key;
        // only the destination, RoomActivity, differs.
        findViewById(R.id.call1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // start your next activity

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
                {
                    String intertialAdvice=StoreValuesManage.getString(AdviceTwoActivity.this,"INTERSTITIAL_ADVICETWO","");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceTwoActivity.this,  intertialAdvice,  new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                            // If RoomActivity is already lower in the task, CLEAR_TOP finishes
                            // this screen and anything else above it, rather than adding another
                            // RoomActivity.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);

                        }
                    });
                }
                else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
                {
                    Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The Qureka dialog receives the ready Intent and decides when to launch it.
                    Qureka_Full_ads.Inter_ads_dialog(AdviceTwoActivity.this,  i);
                }
                else
                {
                    Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }



            }
        });



    }


}
