/*
 * Shows a guide screen that fills its banner and native ad slots from whichever ad network the
 * splash screen's static flags enable. Its call1 button then sends the user to RoomActivity. Each
 * placement tries AdMob first, then Qureka, then neither. The same test runs again when the button
 * is clicked, so the exit follows the flag values at click time, not the ones seen in onCreate.
 * AdMob placements take an id read from StoreValuesManage under a fixed key, while Qureka
 * placements are given only the target view.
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

public class AdviceThreeActivity extends AppCompatActivity {

    /**
     * Defers to the default back handling; the img_back arrow calls this too, so the arrow and the
     * system back key leave the screen the same way.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_three);

        final RelativeLayout      adView    =     findViewById(R.id.banner_admob_View);
        final RelativeLayout         rr_qureka_banner     =    findViewById(R.id.rr_qureka_banner);
        final ImageView qureka_banner    =    findViewById(R.id.qureka_banner);
        // AdMob is checked first, so it wins when both flags read "true". equalsIgnoreCase also
        // accepts "TRUE". With neither flag on, both ad slots keep whatever visibility the layout
        // gives them.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
        {
            // The value kept under BANNER is passed with the adView container to the AdMob banner
            // loader, and the Qureka banner is hidden first so only one banner slot is visible.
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
            // The native slot makes the same choice on its own and reads NATIVE_ADS_SMALL, whereas
            // the other guide screens here read NATIVE_ADS.
            String nativead_admob= StoreValuesManage.getString(this,"NATIVE_ADS_SMALL","");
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



              findViewById(R.id.call1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // start your next activity

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
                {
                    String intertialAdvicethree=StoreValuesManage.getString(AdviceThreeActivity.this ,"INTERSTITIAL_ADVICETHREE","");
                    // The move to RoomActivity happens only inside callbackCall, so nothing opens
                    // until Full_ads_Adverstiment invokes the callback.
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceThreeActivity.this, intertialAdvicethree,  new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing
                            // RoomActivity in the task before delivering the Intent. For a stack
                            // of Room, Details and AdviceThree, the click leaves Room on top with
                            // nothing after it.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);

                        }
                    });
                }
                else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
                {
                    // With Qureka on, the prepared Intent is handed to Inter_ads_dialog, and this
                    // branch never calls startActivity itself.
                    Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(AdviceThreeActivity.this,  i);
                }
                else
                {
                    // With neither network on, the screen navigates at once and shows no
                    // interstitial step.
                    Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }



            }
        });

    }


}
