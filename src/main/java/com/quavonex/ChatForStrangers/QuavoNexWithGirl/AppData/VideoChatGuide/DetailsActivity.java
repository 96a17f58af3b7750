/*
 * Shows the guide's main details screen. It places banner and native ads by the same
 * AdMob-then-Qureka rule and starts a blink animation on the txtJoinDownload text. Four buttons
 * lead to four screens: call1 to RoomActivity, imgBannerFour to InformationOneActivity,
 * imgBannerTwo to DetailsOneActivity and imgBannerEight to DetailsTwoActivity. Every button makes
 * the same three-way choice at click time, and all four share the one INTERSTITIAL_ADVICE key, so
 * a single stored value governs the interstitial before every exit. Each destination is launched
 * with FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an existing copy in the task instead
 * of stacking another.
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

public class DetailsActivity extends AppCompatActivity {


    /**
     * These hold the looked-up views so listeners and the animation can be attached later in
     * onCreate; none is read outside that method.
     */
    private ImageView livechat_imgBannerTwo, livechat_imgBannerFour, livechat_imgBannerEight;
    private TextView livechat_txtJoinDownload;

    /**
     * Defers to the default back handling, which the img_back arrow also calls.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);


        final RelativeLayout      adView    =     findViewById(R.id.banner_admob_View);
        final RelativeLayout         rr_qureka_banner     =    findViewById(R.id.rr_qureka_banner);
        final ImageView qureka_banner    =    findViewById(R.id.qureka_banner);
        // AdMob is checked before Qureka, so it wins when both flags are "true". equalsIgnoreCase
        // accepts any casing. If neither flag is on, both ad slots keep their layout visibility.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
        {
            // The value under BANNER is passed with the adView container to the AdMob loader after
            // the Qureka banner is hidden, so only one banner is visible.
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
            // The native placement repeats the banner's network choice independently and reads
            // NATIVE_ADS for the AdMob path.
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




        // A view holds a single click listener, so this registration is the one in force on
        // img_back; it also ends in onBackPressed.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // These lookups must come before the listeners below; a layout missing any of these ids
        // would give null and make the matching setOnClickListener or startAnimation call throw.
        livechat_imgBannerFour = findViewById(R.id.imgBannerFour);
        livechat_imgBannerTwo = findViewById(R.id.imgBannerTwo);
        livechat_imgBannerEight = findViewById(R.id.imgBannerEight);
        livechat_txtJoinDownload = findViewById(R.id.txtJoinDownload);
        // The blink animation is loaded and started during onCreate, so it runs as soon as the
        // screen appears; its duration and repetition come from the blink_animation resource.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
        livechat_txtJoinDownload.startAnimation(anim);


        findViewById(R.id.call1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // start your next activity

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
                {
                    // The interstitial key is read on every click, and the same key serves all
                    // four buttons on this screen.
                    String intertialAdvice=StoreValuesManage.getString(DetailsActivity.this,"INTERSTITIAL_ADVICE","");
                    // RoomActivity is started only inside callbackCall, so the screen stays put
                    // until Full_ads_Adverstiment calls back.
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(DetailsActivity.this,  intertialAdvice,  new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                            // For a task holding Room, then Details, opening Room from here
                            // finishes Details and every activity above Room instead of stacking a
                            // second Room.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);

                        }
                    });
                }
                else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
                {
                    // Under Qureka, the built Intent is handed to Inter_ads_dialog, which owns the
                    // launch; this screen does not call startActivity here.
                    Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(DetailsActivity.this,  i);
                }
                else
                {
                    // With no ad network on, the user moves straight to RoomActivity.
                    Intent i = new Intent(getApplicationContext(), RoomActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }



            }
        });

        // imgBannerFour follows the call1 flow with InformationOneActivity as its destination.
        livechat_imgBannerFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // start your next activity

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
                {
                    String intertialAdvice=StoreValuesManage.getString(DetailsActivity.this,"INTERSTITIAL_ADVICE","");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(DetailsActivity.this,  intertialAdvice,  new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), InformationOneActivity.class);
                            // CLEAR_TOP means an InformationOneActivity already in the task is
                            // brought back by clearing the activities above it.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);

                        }
                    });
                }
                else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
                {
                    Intent i = new Intent(getApplicationContext(), InformationOneActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(DetailsActivity.this,  i);
                }
                else
                {
                    Intent i = new Intent(getApplicationContext(), InformationOneActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }


            }
        });

        // imgBannerTwo follows the same flow toward DetailsOneActivity.
        livechat_imgBannerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
                {
                    String intertialAdvice=StoreValuesManage.getString(DetailsActivity.this,"INTERSTITIAL_ADVICE","");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(DetailsActivity.this,  intertialAdvice,  new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), DetailsOneActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Navigation to DetailsOneActivity runs only after the AdMob callback
                            // fires.
                            startActivity(i);

                        }
                    });
                }
                else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
                {
                    Intent i = new Intent(getApplicationContext(), DetailsOneActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(DetailsActivity.this,  i);
                }
                else
                {
                    Intent i = new Intent(getApplicationContext(), DetailsOneActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }


            }
        });

        // imgBannerEight leads to DetailsTwoActivity, the same destination as AdviceTwoActivity's
        // button with that id, but it reads INTERSTITIAL_ADVICE rather than
        // INTERSTITIAL_ADVICETWO.
        livechat_imgBannerEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
                {
                    String intertialAdvice=StoreValuesManage.getString(DetailsActivity.this,"INTERSTITIAL_ADVICE","");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(DetailsActivity.this,  intertialAdvice,  new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent i = new Intent(getApplicationContext(), DetailsTwoActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);

                        }
                    });
                }
                else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
                {
                    Intent i = new Intent(getApplicationContext(), DetailsTwoActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Qureka receives the ready Intent and launches DetailsTwoActivity itself.
                    Qureka_Full_ads.Inter_ads_dialog(DetailsActivity.this,  i);
                }
                else
                {
                    // With both flags off, the user reaches DetailsTwoActivity directly.
                    Intent i = new Intent(getApplicationContext(), DetailsTwoActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }


            }
        });
    }


}
