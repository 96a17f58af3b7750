/*
 * Shows a second guide details screen with the same ad placement as the first: the AdMob switch
 * from SplashScreenActivity wins over the Qureka switch, and neither leaves the slots as laid out.
 * onCreate fills the banner and native slots, then wires a back button and three tappable views.
 * Each tap re-reads the switches at click time and, with AdMob on, starts its target only from the
 * interstitial helper's callback. All three taps use the INTERSTITIAL_ROOM key; call1 and
 * imgBannerTwo both lead to RoomActivity, and imgBannerFour leads to AdviceOneActivity.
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
 * The activity keeps no data of its own; its behaviour comes from the static switches and the
 * stored ad unit IDs.
 */
public class DetailsTwoActivity extends AppCompatActivity {
    /**
     * These hold the two tappable views found in onCreate; they are only used there to attach
     * click listeners.
     */
    private ImageView livechat_imgBannerFour,livechat_imgBannerTwo;
    /**
     * The layout must be inflated first, because every findViewById below depends on it.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_details_two);

        RelativeLayout admobBannerLayout = findViewById(R.id.banner_admob_View);
        RelativeLayout quarekaBannerLayout = findViewById(R.id.rr_qureka_banner);
        ImageView quarekaBanner = findViewById(R.id.qureka_banner);

        // AdMob is checked first, so both switches being "true" (in any letter case) still gives
        // only the AdMob banner. The Qureka banner is shown only when the AdMob switch is off.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String bannerId = StoreValuesManage.getString(DetailsTwoActivity.this, "BANNER", "");
            // The Qureka container is hidden so that only the AdMob banner in admobBannerLayout is
            // visible.
            quarekaBannerLayout.setVisibility(View.GONE);
            Full_ads_Adverstiment.Banner_Admob_Preloaded(DetailsTwoActivity.this, admobBannerLayout, bannerId);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            quarekaBannerLayout.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_Banner_ads(DetailsTwoActivity.this, quarekaBanner);
        }

        FrameLayout adsLayout = findViewById(R.id.fl_adplaceholder);
        LinearLayout quarekaNative = findViewById(R.id.ad_card);


        // The same priority applies to the native slot, with the unit ID read under
        // NATIVE_ADS_SMALL and an empty-string fallback argument.
        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String nativeAdsId = StoreValuesManage.getString(DetailsTwoActivity.this, "NATIVE_ADS_SMALL", "");
            quarekaNative.setVisibility(View.GONE);
            Full_ads_Adverstiment.Admob_Native(DetailsTwoActivity.this, adsLayout, nativeAdsId);
        }else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            quarekaNative.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_native_ads(DetailsTwoActivity.this, quarekaNative);
        }


        // The back button routes through onBackPressed, so both back paths share one handler.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailsTwoActivity.this.onBackPressed();
            }
        });

        livechat_imgBannerFour = findViewById(R.id.imgBannerFour);
        livechat_imgBannerTwo = findViewById(R.id.imgBannerTwo);


        // Each of the three handlers repeats one pattern: read the switches, build the Intent with
        // the same flag, then start it through the active provider's helper or directly.
        findViewById(R.id.call1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    // The ID is read under INTERSTITIAL_ROOM on each tap, unlike the first details
                    // screen, which uses INTERSTITIAL_DETAILS.
                    String interstialId = StoreValuesManage.getString(DetailsTwoActivity.this, "INTERSTITIAL_ROOM", "");
                    // RoomActivity is started only inside callbackCall, so it opens only when the
                    // helper invokes that callback.
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(DetailsTwoActivity.this, interstialId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(DetailsTwoActivity.this.getApplicationContext(), RoomActivity.class);
                            intent.addFlags(67108864);
                            DetailsTwoActivity.this.startActivity(intent);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(DetailsTwoActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(67108864);
                    // The Intent is handed over rather than started here, so the Qureka dialog
                    // helper decides when it launches.
                    Qureka_Full_ads.Inter_ads_dialog(DetailsTwoActivity.this, intent);
                } else {
                    Intent intent = new Intent(DetailsTwoActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(67108864);
                    DetailsTwoActivity.this.startActivity(intent);
                }
            }
        });

        // This follows the same flow as call1, with AdviceOneActivity as the target.
        livechat_imgBannerFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstialId = StoreValuesManage.getString(DetailsTwoActivity.this, "INTERSTITIAL_ROOM", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(DetailsTwoActivity.this, interstialId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(DetailsTwoActivity.this.getApplicationContext(), AdviceOneActivity.class);
                            intent.addFlags(67108864);
                            DetailsTwoActivity.this.startActivity(intent);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(DetailsTwoActivity.this.getApplicationContext(), AdviceOneActivity.class);
                    intent.addFlags(67108864);
                    Qureka_Full_ads.Inter_ads_dialog(DetailsTwoActivity.this, intent);
                } else {
                    Intent intent = new Intent(DetailsTwoActivity.this.getApplicationContext(), AdviceOneActivity.class);
                    intent.addFlags(67108864);
                    DetailsTwoActivity.this.startActivity(intent);
                }
            }
        });

        // The view named imgBannerTwo opens RoomActivity, so two of the three taps reach the same
        // screen.
        livechat_imgBannerTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstialId = StoreValuesManage.getString(DetailsTwoActivity.this, "INTERSTITIAL_ROOM", "");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(DetailsTwoActivity.this, interstialId, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(DetailsTwoActivity.this.getApplicationContext(), RoomActivity.class);
                            intent.addFlags(67108864);
                            DetailsTwoActivity.this.startActivity(intent);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(DetailsTwoActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(67108864);
                    Qureka_Full_ads.Inter_ads_dialog(DetailsTwoActivity.this, intent);
                } else {
                    Intent intent = new Intent(DetailsTwoActivity.this.getApplicationContext(), RoomActivity.class);
                    intent.addFlags(67108864);
                    DetailsTwoActivity.this.startActivity(intent);
                }
            }
        });

    }


    /**
     * This just defers to the default back behaviour; img_back and the system back key both end
     * here.
     */
    public void onBackPressed() {

        super.onBackPressed();
    }


}
