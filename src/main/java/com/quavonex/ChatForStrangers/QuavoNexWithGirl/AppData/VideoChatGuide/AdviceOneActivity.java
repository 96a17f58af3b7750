/*
 * Shows the first advice page with the same ad slot setup as the other guide screens and two
 * onward buttons: call1 goes to RoomActivity and imgBannerSix goes to AdviceTwoActivity. The admob
 * flag on SplashScreenActivity is tested before the qureka flag, both when the slots are filled
 * during onCreate and on every tap. Under admob the move waits for the interstitial callback,
 * under qureka the built intent is passed to the qureka dialog, and otherwise the target starts at
 * once. Both buttons read their interstitial id under the "INTERSTITIAL_ADVICEONE" key.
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

public class AdviceOneActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate right before its click handler is attached and not used anywhere else.
     */
    private ImageView livechat_imgBannerSix;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_one);

        RelativeLayout admob_banerview=findViewById(R.id.banner_admob_View);
        RelativeLayout rr_qureka=findViewById(R.id.rr_qureka_banner);
        ImageView qureka_banner=findViewById(R.id.qureka_banner);
        // When both flags read "true", admob wins and the qureka banner container is hidden; the
        // flags must be non-null here because equalsIgnoreCase is called on them.
        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){
            String MyBannerid=StoreValuesManage.getString(AdviceOneActivity.this,"BANNER","");
            rr_qureka.setVisibility(View.GONE);
            Full_ads_Adverstiment.Banner_Admob_Preloaded(AdviceOneActivity.this, admob_banerview, MyBannerid);
        }
        else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
            rr_qureka.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_Banner_ads(AdviceOneActivity.this,qureka_banner);
        }

        //Native Ads code
        final FrameLayout adPlaceholder = AdviceOneActivity.this.findViewById(R.id.fl_adplaceholder);
        final LinearLayout ad_card = AdviceOneActivity.this.findViewById(R.id.ad_card);

        // The native slot repeats the banner's order: admob hides the qureka card and fills the
        // placeholder frame using an id read under "NATIVE_ADS"; qureka alone shows and fills the
        // card.
        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){
            String MyNativeid=StoreValuesManage.getString(AdviceOneActivity.this,"NATIVE_ADS","");
            ad_card.setVisibility(View.GONE);
            Full_ads_Adverstiment.Admob_Native(AdviceOneActivity.this, adPlaceholder, MyNativeid);
        }
        else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
            ad_card.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_native_ads(AdviceOneActivity.this,ad_card);
        }
        // Native ad code end

        AdviceOneActivity.this.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The flags are read at tap time, so ad routing follows their values at that moment.
        // Example with admob "true": the id is fetched, the interstitial call is made, and
        // RoomActivity opens only if callbackCall runs.
        AdviceOneActivity.this.findViewById(R.id.call1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String myId = StoreValuesManage.getString(AdviceOneActivity.this, "INTERSTITIAL_ADVICEONE", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceOneActivity.this, myId, new Full_ads_Adverstiment.MyCallback() {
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
                    // The dialog method receives a ready intent; starting it is left to
                    // Inter_ads_dialog and is not done here.
                    Qureka_Full_ads.Inter_ads_dialog(AdviceOneActivity.this,intent);
                }
                else{
                    Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });

        // Looked up after the call1 wiring but still before its own listener, which needs the
        // field to be set.
        livechat_imgBannerSix = findViewById(R.id.imgBannerSix);
        // Matches the call1 routing with AdviceTwoActivity as the target; FLAG_ACTIVITY_CLEAR_TOP
        // clears any screens above an existing AdviceTwoActivity in the task instead of stacking
        // another copy on top of them.
        livechat_imgBannerSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String myId = StoreValuesManage.getString(AdviceOneActivity.this, "INTERSTITIAL_ADVICEONE", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceOneActivity.this, myId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), AdviceTwoActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
                }
                else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent= new Intent(getApplicationContext(), AdviceTwoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(AdviceOneActivity.this,intent);
                }
                else{
                    Intent i = new Intent(getApplicationContext(), AdviceTwoActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });
    }
}
