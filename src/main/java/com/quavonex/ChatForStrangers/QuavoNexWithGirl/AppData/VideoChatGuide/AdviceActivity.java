/*
 * Builds a guide screen that fills a banner slot and a native ad slot, then sends four tappable
 * views to other screens with an ad step placed in front of each move. Two static flags on
 * SplashScreenActivity choose the ad source: the admob flag is tested first and the qureka flag
 * second, and when neither reads "true" a tap starts its target right away. Ad unit ids come from
 * StoreValuesManage under fixed keys, and all four buttons share the "INTERSTITIAL_ADVICE" key.
 * Every target is launched with FLAG_ACTIVITY_CLEAR_TOP, so if an instance already exists in the
 * task, the screens above it are cleared instead of another copy being stacked on top.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Full_ads_Adverstiment;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Qureka_Full_ads;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.StoreValuesManage;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashScreenActivity;

public class AdviceActivity extends AppCompatActivity {
    /**
     * Assigned and used only inside onCreate, after setContentView, which has to run first or
     * findViewById finds nothing to look up.
     */
    private ImageView livechat_imgBannerFive,livechat_imgBannerSix, livechat_imgBannerEight;
    /**
     * Holds the label that gets the blink animation once the layout is inflated.
     */
    private TextView livechat_txtJoinDownload;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since all views are looked up in this
        // inflated layout.
        setContentView(R.layout.activity_advice);

        RelativeLayout admob_banerview=findViewById(R.id.banner_admob_View);
        RelativeLayout rr_qureka=findViewById(R.id.rr_qureka_banner);
        ImageView qureka_banner=findViewById(R.id.qureka_banner);
        // The admob flag is tested before the qureka flag, so when both hold "true" only the admob
        // banner is set up and the qureka container is hidden. The comparison ignores case, so
        // "TRUE" counts too. When neither is "true", no slot is touched and each keeps the
        // visibility set in the layout.
        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){
            // The banner id is read again under "BANNER" each time the screen is created, so a
            // newly stored id is used on the next visit.
            String MyBannerid=StoreValuesManage.getString(AdviceActivity.this,"BANNER","");
            rr_qureka.setVisibility(View.GONE);
            Full_ads_Adverstiment.Banner_Admob_Preloaded(AdviceActivity.this, admob_banerview, MyBannerid);
        }
        else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
            rr_qureka.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_Banner_ads(AdviceActivity.this,qureka_banner);
        }

        //Native Ads code
        final FrameLayout adPlaceholder = AdviceActivity.this.findViewById(R.id.fl_adplaceholder);
        final LinearLayout ad_card = AdviceActivity.this.findViewById(R.id.ad_card);

        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){
            String MyNativeid=StoreValuesManage.getString(AdviceActivity.this,"NATIVE_ADS","");
            ad_card.setVisibility(View.GONE);
            Full_ads_Adverstiment.Admob_Native(AdviceActivity.this, adPlaceholder, MyNativeid);
        }
        else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
            ad_card.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_native_ads(AdviceActivity.this,ad_card);
        }
        // Native ad code end

        AdviceActivity.this.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // These lookups have to come before the setOnClickListener and startAnimation calls below,
        // which act on these fields.
        livechat_imgBannerFive = findViewById(R.id.imgBannerFive);
        livechat_imgBannerSix = findViewById(R.id.imgBannerSix);
        livechat_imgBannerEight = findViewById(R.id.imgBannerEight);
        livechat_txtJoinDownload = findViewById(R.id.txtJoinDownload);
        // Each tap reads the two flags and the stored id again, so the branch follows their values
        // at tap time, not at onCreate. Example: with admob "true", RoomActivity opens only when
        // the interstitial callback fires; with only qureka "true", the intent goes to the qureka
        // dialog; with neither, RoomActivity starts at once.
        AdviceActivity.this.findViewById(R.id.call1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String myId = StoreValuesManage.getString(AdviceActivity.this, "INTERSTITIAL_ADVICE", "");
                    // Navigation happens only inside callbackCall, so RoomActivity opens only when
                    // Full_ads_Adverstiment invokes the callback; if it never does, the tap leaves
                    // the user on this screen.
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceActivity.this, myId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
                }
                else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
                {
                    Intent intent= new Intent(getApplicationContext(), RoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // This branch does not call startActivity; launching the intent is left to
                    // Inter_ads_dialog, which receives it already built and flagged.
                    Qureka_Full_ads.Inter_ads_dialog(AdviceActivity.this,intent);
                }
                else{
                    // With no ad source on, the same intent is started directly.
                    Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });

        // Loaded from the blink_animation resource and started once; no other lifecycle method
        // here starts it again.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
        livechat_txtJoinDownload.startAnimation(anim);

        // Uses the same three-way ad branching as call1, with AdviceOneActivity as the target and
        // the same "INTERSTITIAL_ADVICE" id.
        livechat_imgBannerFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String myId = StoreValuesManage.getString(AdviceActivity.this, "INTERSTITIAL_ADVICE", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceActivity.this, myId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), AdviceOneActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
                }
                else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent= new Intent(getApplicationContext(), AdviceOneActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(AdviceActivity.this,intent);
                }
                else{
                    Intent i = new Intent(getApplicationContext(), AdviceOneActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

            }
        });

        // Leads to AdviceTwoActivity through the same branching; only the target class differs
        // from the handler above.
        livechat_imgBannerSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String myId = StoreValuesManage.getString(AdviceActivity.this, "INTERSTITIAL_ADVICE", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceActivity.this, myId, new Full_ads_Adverstiment.MyCallback() {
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
                    Qureka_Full_ads.Inter_ads_dialog(AdviceActivity.this,intent);
                }
                else{
                Intent i = new Intent(getApplicationContext(), AdviceTwoActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                }
            }
        });

        // Leads to AdviceThreeActivity; because all four buttons here share one interstitial key,
        // changing that stored id affects every one of them.
        livechat_imgBannerEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String myId = StoreValuesManage.getString(AdviceActivity.this, "INTERSTITIAL_ADVICE", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(AdviceActivity.this, myId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), AdviceThreeActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
                }
               else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent= new Intent(getApplicationContext(), AdviceThreeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(AdviceActivity.this,intent);
                }
                else{
                    Intent i = new Intent(getApplicationContext(), AdviceThreeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });
    }
}
