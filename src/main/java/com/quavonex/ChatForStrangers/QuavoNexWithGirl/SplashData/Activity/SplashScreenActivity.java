/*
 * Shows a splash layout for five seconds, then copies stored configuration strings into public
 * statics and moves on. LocalDisplay picks the next screen: FirstLocalActivity when it is "true"
 * and SplashThirdActivity otherwise. The two ad flags pick how that screen is reached: after an
 * interstitial preload callback, through Inter_ads_dialog, or by starting it directly. Later
 * screens read these statics, so they see stored values only when this screen's runnable has run
 * in the same process.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Full_ads_Adverstiment;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Qureka_Full_ads;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.StoreValuesManage;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * These are static so later screens can read them without extras. Until the delayed runnable
     * below has run, as in a process that the system starts again on a later screen, they are ""
     * and every flag counts as off.
     */
    public static String LocalDisplay = "", admob_ads_on = "", quereka_ads_on = "", Qureka_string_link = "";

    /**
     * Created on the main thread during construction, so its runnable runs on the main thread and
     * may start activities.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splasscreen);

        // The statics are assigned only inside this 5000 ms delay. A screen that reads them
        // earlier sees "". Leaving the splash before then cancels it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Each value comes from StoreValuesManage with "" as the default, so a missing key
                // reads as off. The comparisons below ignore case, so "TRUE" also counts as on.
                LocalDisplay = StoreValuesManage.getString(SplashScreenActivity.this, "LOCAL_ADS_DISPLAY", "");
                quereka_ads_on = StoreValuesManage.getString(SplashScreenActivity.this, "QUREKA_ADS_ON", "");
                admob_ads_on = StoreValuesManage.getString(SplashScreenActivity.this, "ADMOB_ADS_ON", "");
                Qureka_string_link = StoreValuesManage.getString(SplashScreenActivity.this, "QUREKA_LINK_DYNAMIC", "");
                StoreValuesManage.getString(SplashScreenActivity.this, "OPEN_SPLASH_ADMOB", "");

                // When both flags are "true", the admob flag takes priority, in the same order
                // FirstLocalActivity checks them.
                if (admob_ads_on.equalsIgnoreCase("true")) {
                    String inter_ads_id = StoreValuesManage.getString(SplashScreenActivity.this, "INTERSTITIAL", "");
                    // Starting the next screen waits for callbackCall, and the splash stays shown
                    // until then.
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(SplashScreenActivity.this, inter_ads_id, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            if (LocalDisplay.equalsIgnoreCase("true")) {
                                Intent intent = new Intent(getApplicationContext(), FirstLocalActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);

                            } else {
                                Intent intent = new Intent(getApplicationContext(), SplashThirdActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }
                    });
                } else if (quereka_ads_on.equalsIgnoreCase("true")) {
                    // Both targets get CLEAR_TOP and are handed to Inter_ads_dialog rather than
                    // started here.
                    if (LocalDisplay.equalsIgnoreCase("true")) {
                        Intent intent = new Intent(getApplicationContext(), FirstLocalActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Qureka_Full_ads.Inter_ads_dialog(SplashScreenActivity.this, intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), SplashThirdActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Qureka_Full_ads.Inter_ads_dialog(SplashScreenActivity.this, intent);
                    }

                } else {
                    // With neither ad flag on, the next screen starts at once after the delay.
                    if (LocalDisplay.equalsIgnoreCase("true")) {
                        Intent intent = new Intent(getApplicationContext(), FirstLocalActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), SplashThirdActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }
        }, 5000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message of this handler, not only the
        // delayed runnable.
        handler.removeCallbacksAndMessages(null);
    }
}
