/*
 * Shows a guide details screen whose banner and native ad slots are filled by whichever ad
 * provider is switched on in SplashScreenActivity, then routes three taps to other screens.
 * onCreate places the ads first, then wires a back button and three tappable views. Each tap reads
 * the same switches again when it happens, so a switch changed after creation affects navigation
 * but not the ads already placed. With AdMob on, the next screen starts only from the interstitial
 * helper's callback. With only Qureka on, the Intent goes to a dialog helper, and with neither on,
 * the screen starts directly.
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

/**
 * The activity holds no state beyond two view references. What it shows and where it leads come
 * from the static provider switches and the ad unit IDs stored in StoreValuesManage.
 */
public class  DetailsOneActivity extends AppCompatActivity {
    /**
     * These are looked up once in onCreate, and listeners are attached to them there. Nothing else
     * reads them afterwards.
     */
    private ImageView livechat_imgBannerFour,livechat_imgBannerEight;

    /**
     * setContentView must run before any findViewById call. Otherwise every lookup returns null
     * and the ad and click setup below fails.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_details_one);


        RelativeLayout admobBannerLayout = findViewById(R.id.banner_admob_View);
        RelativeLayout quarekaBannerLayout = findViewById(R.id.rr_qureka_banner);
        ImageView quarekaBanner = findViewById(R.id.qureka_banner);

        // AdMob is tested before Qureka, so if both switches are "true" only the AdMob banner is
        // requested. The comparison ignores case, so "TRUE" also matches. If neither switch is on,
        // both banner containers keep the visibility the layout gives them.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String bannerId = StoreValuesManage.getString(DetailsOneActivity.this, "BANNER", "");
            // The Qureka banner container is hidden so it takes no space beside the AdMob banner
            // placed into admobBannerLayout.
            quarekaBannerLayout.setVisibility(View.GONE);
            Full_ads_Adverstiment.Banner_Admob_Preloaded(DetailsOneActivity.this, admobBannerLayout, bannerId);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            quarekaBannerLayout.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_Banner_ads(DetailsOneActivity.this, quarekaBanner);
        }

        // The native slot follows the same priority as the banner: AdMob first, then Qureka,
        // otherwise left as laid out.
        FrameLayout adsLayout = findViewById(R.id.fl_adplaceholder);
        LinearLayout quarekaNative = findViewById(R.id.ad_card);


        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String nativeAdsId = StoreValuesManage.getString(DetailsOneActivity.this, "NATIVE_ADS_SMALL", "");
            quarekaNative.setVisibility(View.GONE);
            Full_ads_Adverstiment.Admob_Native(DetailsOneActivity.this, adsLayout, nativeAdsId);
        }else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            quarekaNative.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_native_ads(DetailsOneActivity.this, quarekaNative);
        }

        // The back arrow goes through onBackPressed rather than finish(), so any change made to
        // onBackPressed below also applies to this button.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailsOneActivity.this.onBackPressed();
            }
        });

        livechat_imgBannerFour = findViewById(R.id.imgBannerFour);
        livechat_imgBannerEight = findViewById(R.id.imgBannerEight);

        // This handler and the two below share one pattern with different targets. The same Intent
        // flag is added on all three provider paths, so the target opens the same way whichever
        // provider is active.
        findViewById(R.id.call1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    // The details interstitial ID is read on every tap rather than cached, so a
                    // value stored later is picked up on the next click.
                    String interstialId = StoreValuesManage.getString(DetailsOneActivity.this, "INTERSTITIAL_DETAILS", "");
                    // Navigation lives inside callbackCall, so RoomActivity opens only when the
                    // interstitial helper invokes this callback. If it never does, the tap starts
                    // nothing.
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(DetailsOneActivity.this, interstialId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(DetailsOneActivity.this.getApplicationContext(), RoomActivity.class);
                            intent.addFlags(67108864);
                            DetailsOneActivity.this.startActivity(intent);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(DetailsOneActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(67108864);
                    // The prepared Intent is handed to the dialog helper instead of being started
                    // here, so launching it is left to that helper.
                    Qureka_Full_ads.Inter_ads_dialog(DetailsOneActivity.this, intent);
                } else {
                    Intent intent = new Intent(DetailsOneActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(67108864);
                    DetailsOneActivity.this.startActivity(intent);
                }
            }
        });

        // This follows the same flow as call1 and the same INTERSTITIAL_DETAILS key, but leads to
        // AdviceOneActivity.
        livechat_imgBannerFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstialId = StoreValuesManage.getString(DetailsOneActivity.this, "INTERSTITIAL_DETAILS", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(DetailsOneActivity.this, interstialId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(DetailsOneActivity.this.getApplicationContext(), AdviceOneActivity.class);
                            intent.addFlags(67108864);
                            DetailsOneActivity.this.startActivity(intent);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(DetailsOneActivity.this.getApplicationContext(), AdviceOneActivity.class);
                    intent.addFlags(67108864);
                    Qureka_Full_ads.Inter_ads_dialog(DetailsOneActivity.this, intent);
                } else {
                    Intent intent = new Intent(DetailsOneActivity.this.getApplicationContext(), AdviceOneActivity.class);
                    intent.addFlags(67108864);
                    DetailsOneActivity.this.startActivity(intent);
                }
            }
        });

        // This follows the same flow again; the view named imgBannerEight leads to
        // AdviceThreeActivity.
        livechat_imgBannerEight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstialId = StoreValuesManage.getString(DetailsOneActivity.this, "INTERSTITIAL_DETAILS", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(DetailsOneActivity.this, interstialId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(DetailsOneActivity.this.getApplicationContext(), AdviceThreeActivity.class);
                            intent.addFlags(67108864);
                            DetailsOneActivity.this.startActivity(intent);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(DetailsOneActivity.this.getApplicationContext(), AdviceThreeActivity.class);
                    intent.addFlags(67108864);
                    Qureka_Full_ads.Inter_ads_dialog(DetailsOneActivity.this, intent);
                } else {
                    Intent intent = new Intent(DetailsOneActivity.this.getApplicationContext(), AdviceThreeActivity.class);
                    intent.addFlags(67108864);
                    DetailsOneActivity.this.startActivity(intent);
                }
            }
        });


    }


    /**
     * This only delegates to the default back handling. Both the system back key and img_back pass
     * through it, so it is the one place to change back behaviour.
     */
    public void onBackPressed() {

        super.onBackPressed();
    }

}
