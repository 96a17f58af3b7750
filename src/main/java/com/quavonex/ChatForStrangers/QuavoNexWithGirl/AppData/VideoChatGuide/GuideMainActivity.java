/*
 * Builds a guide menu screen that fills up to three ad slots (a banner, a native card and a small
 * native card) and wires six tap targets that open other guide screens. Every slot and every tap
 * checks the same two static flags on SplashScreenActivity. The AdMob flag is checked before the
 * Qureka flag, and when neither is "true" the slots are left as the layout has them and taps
 * navigate at once. On the AdMob path, ad unit IDs are read from StoreValuesManage under fixed
 * keys, and the next screen is opened only from the callback passed to Full_ads_Adverstiment. On
 * the Qureka path, the prepared Intent is handed to Qureka_Full_ads.Inter_ads_dialog instead of
 * being started here.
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

/**
 * Holds no ad state of its own: every ad decision is made from the static flags at the moment
 * onCreate or a click listener runs.
 */
public class GuideMainActivity extends AppCompatActivity {

    /**
     * Four tiles, each wired in onCreate to a different screen: AdviceActivity,
     * AdviceInformationActivity, InformationActivity and DetailsActivity, in that order.
     */
    private ImageView livechat_imgBannerOne, livechat_imgBannerTwo, livechat_imgBannerThree, livechat_imgBannerFour;
    /**
     * livechat_txtJoinLive only gets the blink animation and has no click listener, while
     * livechat_txtJoinVideo (view id call) both blinks and opens RoomActivity.
     */
    private TextView livechat_txtJoinLive;
    RelativeLayout livechat_txtJoinVideo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_main);



        // Banner Ads

        RelativeLayout banner_AdMob = findViewById(R.id.banner_admob_View);
        // These three views are looked up even when no ad network is enabled. Both static flags
        // must be non-null before this point, or equalsIgnoreCase throws.
        RelativeLayout banner_Qureka = findViewById(R.id.rr_qureka_banner);
        ImageView qureka_image = findViewById(R.id.qureka_banner);

        // equalsIgnoreCase accepts "true" in any letter case.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

            String BannerID = StoreValuesManage.getString(GuideMainActivity.this, "BANNER", "");

            // Hiding the Qureka container keeps a single banner on screen. If both flags are
            // "true", this AdMob branch wins and the Qureka branch is never reached.
            banner_Qureka.setVisibility(View.GONE);

            Full_ads_Adverstiment.Banner_Admob_Preloaded(GuideMainActivity.this,banner_AdMob,BannerID);
        }else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

            // The Qureka container is made visible explicitly, and the image view is passed to
            // Qureka_Full_ads to fill.
            banner_Qureka.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_Banner_ads(GuideMainActivity.this, qureka_image);

        }

        // Native Ads

        FrameLayout adPlaceHolder = findViewById(R.id.fl_adplaceholder);
        LinearLayout adCard = findViewById(R.id.ad_card);
        // Same AdMob-first choice as the banner: AdMob puts its native ad into the FrameLayout and
        // hides the Qureka card, and the Qureka path shows and fills that card instead.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

            // Reads the NATIVE_ADS_SMALL key, the same key the small native slot below reads, so
            // both native slots get the same ad unit ID.
            String nativeId = StoreValuesManage.getString(GuideMainActivity.this, "NATIVE_ADS_SMALL", "");

            adCard.setVisibility(View.GONE);

            Full_ads_Adverstiment.Admob_Native(GuideMainActivity.this,adPlaceHolder, nativeId);
        }else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

            adCard.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_native_ads(GuideMainActivity.this,adCard);
        }

        // Small Native Ads

        FrameLayout small_adPlaceHolder = findViewById(R.id.fl_adplaceholder_small);
        LinearLayout small_adCard = findViewById(R.id.ad_card_small);
        // Third slot, same pattern. It uses the separate small placeholder and card views and
        // calls the small-native variants of both helpers.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

            String nativeId = StoreValuesManage.getString(GuideMainActivity.this, "NATIVE_ADS_SMALL", "");

            small_adCard.setVisibility(View.GONE);

            Full_ads_Adverstiment.Small_Admob_Native(GuideMainActivity.this,small_adPlaceHolder, nativeId);
        }else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

            small_adCard.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_small_native_ads(GuideMainActivity.this,small_adCard);
        }

        // The back arrow goes through onBackPressed below, so it gets the same default handling
        // followed by finish().
        findViewById(R.id.img_back).setOnClickListener(v -> GuideMainActivity.this.onBackPressed());

        livechat_imgBannerOne = findViewById(R.id.imgBannerOne);
        livechat_imgBannerTwo = findViewById(R.id.imgBannerTwo);
        livechat_imgBannerThree = findViewById(R.id.imgBannerThree);
        livechat_imgBannerFour = findViewById(R.id.imgBannerFour);
        livechat_txtJoinLive = findViewById(R.id.txtJoinLive);
        // The view with id call is a RelativeLayout, kept as a field so it can share the blink
        // animation and get its own RoomActivity listener.
        livechat_txtJoinVideo = findViewById(R.id.call);

       // call1 opens RoomActivity exactly as livechat_txtJoinVideo does. Every listener in this
       // class follows the same three-way pattern (AdMob, Qureka, neither) and differs only in the
       // target activity.
       findViewById(R.id.call1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

                    String inter_chatHome = StoreValuesManage.getString(GuideMainActivity.this, "INTERSTITIAL_CHATHOME", "");

                    // Interstitials go through the object returned by getInstance, while the
                    // banner and native loaders above are called on the class.
                    Full_ads_Adverstiment fullAds = Full_ads_Adverstiment.getInstance();

                    // Navigation happens only inside callbackCall. The next screen opens only if
                    // Full_ads_Adverstiment invokes that callback, and if it never does, the tap
                    // has no visible effect.
                    fullAds.Intertialads_Preloading(GuideMainActivity.this, inter_chatHome, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {

                            Intent intent1 = new Intent(GuideMainActivity.this.getApplicationContext(), RoomActivity.class);
                            // With FLAG_ACTIVITY_CLEAR_TOP, if RoomActivity is already in the
                            // task, the activities above it are finished before it is shown, so
                            // repeated taps do not stack copies on top of it.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                        }
                    });
                }else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // On this path the Intent is built but this listener never calls startActivity
                    // itself; launching is left to Inter_ads_dialog, which receives the Intent.
                    Qureka_Full_ads.Inter_ads_dialog(GuideMainActivity.this,intent);

                }else {

                    // Neither ad flag is "true", so the screen opens immediately with no ad step.
                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        // A single loaded Animation object is started on both views right after they are found, so
        // they run the same blink from creation.
        Animation blinkAnim = AnimationUtils.loadAnimation(this,R.anim.blink_animation);
        livechat_txtJoinLive.startAnimation(blinkAnim);
        livechat_txtJoinVideo.startAnimation(blinkAnim);

        // Tile one opens AdviceActivity. Like the other tiles, its AdMob path reads the
        // INTERSTITIAL_CHATHOME key.
        livechat_imgBannerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

                    String inter_chatHome = StoreValuesManage.getString(GuideMainActivity.this, "INTERSTITIAL_CHATHOME", "");

                    Full_ads_Adverstiment fullAds = Full_ads_Adverstiment.getInstance();

                    fullAds.Intertialads_Preloading(GuideMainActivity.this, inter_chatHome, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {

                            Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), AdviceActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                }else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), AdviceActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The Intent is handed to the Qureka dialog helper rather than started here.
                    Qureka_Full_ads.Inter_ads_dialog(GuideMainActivity.this,intent);


                }else {

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), AdviceActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        // Tile two: same flow, target AdviceInformationActivity.
        livechat_imgBannerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

                    String inter_chatHome = StoreValuesManage.getString(GuideMainActivity.this, "INTERSTITIAL_CHATHOME", "");

                    Full_ads_Adverstiment fullAds = Full_ads_Adverstiment.getInstance();

                    fullAds.Intertialads_Preloading(GuideMainActivity.this, inter_chatHome, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {

                            Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), AdviceInformationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                }else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), AdviceInformationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // As with the other Qureka paths, only Inter_ads_dialog receives the Intent.
                    Qureka_Full_ads.Inter_ads_dialog(GuideMainActivity.this,intent);
                }else {

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), AdviceInformationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }
        });
        // Tile three: same flow, target InformationActivity, which has its own call1 and tile
        // listeners using a different interstitial key.
        livechat_imgBannerThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

                    String inter_chatHome = StoreValuesManage.getString(GuideMainActivity.this, "INTERSTITIAL_CHATHOME", "");

                    Full_ads_Adverstiment fullAds = Full_ads_Adverstiment.getInstance();

                    fullAds.Intertialads_Preloading(GuideMainActivity.this, inter_chatHome, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {

                            Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), InformationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                }else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), InformationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(GuideMainActivity.this,intent);

                }else {

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), InformationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }
        });
        // Tile four: same flow, target DetailsActivity.
        livechat_imgBannerFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

                    String inter_chatHome = StoreValuesManage.getString(GuideMainActivity.this, "INTERSTITIAL_CHATHOME", "");

                    Full_ads_Adverstiment fullAds = Full_ads_Adverstiment.getInstance();

                    fullAds.Intertialads_Preloading(GuideMainActivity.this, inter_chatHome, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {

                            Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), DetailsActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                }else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), DetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(GuideMainActivity.this,intent);

                }else {

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), DetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }
        });

        // Same behaviour as the call1 listener: opens RoomActivity using the INTERSTITIAL_CHATHOME
        // unit on the AdMob path.
        livechat_txtJoinVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

                    String inter_chatHome = StoreValuesManage.getString(GuideMainActivity.this, "INTERSTITIAL_CHATHOME", "");

                    Full_ads_Adverstiment fullAds = Full_ads_Adverstiment.getInstance();

                    fullAds.Intertialads_Preloading(GuideMainActivity.this, inter_chatHome, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {

                            Intent intent1 = new Intent(GuideMainActivity.this.getApplicationContext(), RoomActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                        }
                    });
                }else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(GuideMainActivity.this,intent);

                }else {

                    Intent intent = new Intent(GuideMainActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });



    }

    /**
     * Runs the default back handling and then calls finish(). The back arrow listener reaches this
     * method directly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
