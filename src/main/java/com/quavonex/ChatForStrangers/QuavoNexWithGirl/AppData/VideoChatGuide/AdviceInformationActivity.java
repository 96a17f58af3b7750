/*
 * Shows a details guide screen with the same ad setup as the other guide screens, admob first and
 * qureka as fallback, for a banner slot and a native slot, and then sends two buttons onward.
 * call1 leads to RoomActivity and the imgBannerEight view leads to DetailsOneActivity, both behind
 * an interstitial step whose id is read under the "INTERSTITIAL_DETAILS" key. The static flags on
 * SplashScreenActivity are read at creation for the slots and again at each tap for the buttons.
 * When neither flag reads "true", a tap starts its target directly, and every intent carries
 * FLAG_ACTIVITY_CLEAR_TOP.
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

public class AdviceInformationActivity extends AppCompatActivity {
    /**
     * Used only inside onCreate; it is assigned just before its listener is attached, after
     * setContentView.
     */
    private ImageView livechat_imgBannerEight;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation has to come before every findViewById below.
        setContentView(R.layout.activity_advice_information);

        RelativeLayout admob_banerview=findViewById(R.id.banner_admob_View);
        RelativeLayout rr_qureka=findViewById(R.id.rr_qureka_banner);
        ImageView qureka_banner=findViewById(R.id.qureka_banner);
        // Both static flags must be non-null by this point, since equalsIgnoreCase is called on
        // them; when both read "true", only the admob banner is loaded.
        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){
            String MyBannerid=StoreValuesManage.getString(AdviceInformationActivity.this,"BANNER","");
            rr_qureka.setVisibility(View.GONE);
            Full_ads_Adverstiment.Banner_Admob_Preloaded(AdviceInformationActivity.this, admob_banerview, MyBannerid);
        }
        else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
            rr_qureka.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_Banner_ads(AdviceInformationActivity.this,qureka_banner);
        }

        //Native Ads code
        final FrameLayout adPlaceholder = AdviceInformationActivity.this.findViewById(R.id.fl_adplaceholder);
        final LinearLayout ad_card = AdviceInformationActivity.this.findViewById(R.id.ad_card);

        // Native slot: under admob the qureka card is hidden and the ad goes into the placeholder
        // frame; under qureka alone the card is shown and filled.
        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){
            String MyNativeid=StoreValuesManage.getString(AdviceInformationActivity.this,"NATIVE_ADS","");
            ad_card.setVisibility(View.GONE);
            Full_ads_Adverstiment.Admob_Native(AdviceInformationActivity.this, adPlaceholder, MyNativeid);
        }
        else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
            ad_card.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_native_ads(AdviceInformationActivity.this,ad_card);
        }
        // Native ad code end
        AdviceInformationActivity.this.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The flags and the "INTERSTITIAL_DETAILS" id are read on each tap, unlike the
        // once-per-screen reads above. Under admob, RoomActivity starts only inside the callback;
        // under qureka, Inter_ads_dialog receives the built intent and this code never calls
        // startActivity for it.
        AdviceInformationActivity.this.findViewById(R.id.call1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String myId = StoreValuesManage.getString(AdviceInformationActivity.this, "INTERSTITIAL_DETAILS", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceInformationActivity.this, myId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
                }
                else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent= new Intent(getApplicationContext(), RoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(AdviceInformationActivity.this,intent);
                }
                else{
                    // No ad source is on, so the intent is started directly.
                    Intent intent= new Intent(getApplicationContext(), RoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        // Looked up here rather than with the other views; it still has to be assigned before its
        // listener is set.
        livechat_imgBannerEight = findViewById(R.id.imgBannerEight);
        // Same branching as call1 but toward DetailsOneActivity, using the same interstitial key,
        // so one stored id controls both buttons on this screen.
        livechat_imgBannerEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String myId = StoreValuesManage.getString(AdviceInformationActivity.this, "INTERSTITIAL_DETAILS", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceInformationActivity.this, myId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), DetailsOneActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
                }
                else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent= new Intent(getApplicationContext(), DetailsOneActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(AdviceInformationActivity.this,intent);
                }
                else{
                    Intent i = new Intent(getApplicationContext(), DetailsOneActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

            }
        });
    }
}
