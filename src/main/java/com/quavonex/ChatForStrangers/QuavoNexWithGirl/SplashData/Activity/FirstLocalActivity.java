/*
 * Shows an intermediate screen that fills a three-column grid with entries fetched for this
 * package, fills one small native ad slot chosen by the static flags SplashScreenActivity sets,
 * and routes the start button to SplashThirdActivity or TermsAndConditionActivity. onCreate must
 * call setContentView before the findViewById lookups and before setContentView_LocalAds, which
 * registers the close receiver that onDestroy unregisters. Back opens ExitLocalActivity on top of
 * this screen, and an ACTION_CLOSE broadcast finishes it.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Activity.TermsAndConditionActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Full_ads_Adverstiment;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.GetSetterMethodLocal;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.LocalAdsData;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.MakeInterface;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Qureka_Full_ads;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.StoreValuesManage;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.UserManageClient;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.ViewAdapter;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstLocalActivity extends AppCompatActivity {

     /**
      * Set up in setContentView_LocalAds, and given an adapter only when getData's response
      * reports success 1.
      */
     RecyclerView recycler_View;
    /**
     * Replaced by each successful response, and the adapter built there is given this same list.
     */
    List<GetSetterMethodLocal> datumList;
    /**
     * Built once in onCreate and must be set before getData runs, since getData calls it directly.
     */
    MakeInterface apiInterface;

    /**
     * Created and registered in setContentView_LocalAds and unregistered in onDestroy, so
     * registration spans from onCreate to onDestroy of this instance.
     */
    private Exit_Receiver ExitReceiver;
    /**
     * Action the receiver filters on. Any broadcast with it finishes this screen.
     */
    public static final String ACTION_CLOSE = "ACTION_CLOSE";

    /**
     * Set in onCreate before anything else reads it. getData uses it for the package name it
     * sends.
     */
    private Context Local_Context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_first);
        Local_Context = this;

        apiInterface = UserManageClient.getLocalClient().create(MakeInterface.class);

        // Read once here. Both banner images below open this link, so a later change to the stored
        // value shows up only after the screen is created again.
        final String Qureka_string_link = StoreValuesManage.getString(FirstLocalActivity.this, "QUREKA_LINK_DYNAMIC", "https://267.win.qureka.com/");

        //Native Ads
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_small);
        LinearLayout linearLayout = findViewById(R.id.ad_card_small);
        // SplashScreenActivity sets these statics; before it has run both are "" and count as
        // off. admob wins when both flags are "true"; with neither, both ad slots keep their
        // layout visibility.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String admob_native_id = StoreValuesManage.getString(FirstLocalActivity.this, "NATIVE_ADS", "");
            linearLayout.setVisibility(View.GONE);
            Full_ads_Adverstiment.Small_Admob_Native(FirstLocalActivity.this, frameLayout, admob_native_id);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            linearLayout.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_small_native_ads(FirstLocalActivity.this, linearLayout);
        }


        setContentView_LocalAds();


        final ImageView qureka_ads = findViewById(R.id.qureka);
        qureka_ads.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the link in a Custom Tab tinted with colorPrimary and pinned to one
                // browser package through setPackage.
                CustomTabsIntent.Builder tabsIntentBuilder = new CustomTabsIntent.Builder();
                tabsIntentBuilder.setToolbarColor(ContextCompat.getColor(FirstLocalActivity.this, R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = tabsIntentBuilder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(FirstLocalActivity.this, Uri.parse(Qureka_string_link));
            }
        });

        ImageView gameView = findViewById(R.id.gamezope);
        // Opens the same link as the image above. Only this one carries the shake animation.
        Animation mAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_animation);
        gameView.setAnimation(mAnimation);
        gameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CustomTabsIntent.Builder tabsIntentBuilder = new CustomTabsIntent.Builder();
                tabsIntentBuilder.setToolbarColor(ContextCompat.getColor(FirstLocalActivity.this, R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = tabsIntentBuilder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(FirstLocalActivity.this, Uri.parse(Qureka_string_link));
            }
        });


        // A true termaccepted boolean in the package-named preferences sends the user to
        // SplashThirdActivity, and otherwise to TermsAndConditionActivity. A fresh install has no
        // entry, so the default false sends the user to the terms screen. The ad flags only decide
        // what runs before that navigation.
        ImageView letsStart = findViewById(R.id.iv_start);
        letsStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String inter_ads_id = StoreValuesManage.getString(FirstLocalActivity.this, "INTERSTITIAL_LOCAL", "");
                    // Navigation happens only inside callbackCall. The preferences are read when
                    // the ad step finishes, not at the click.
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(FirstLocalActivity.this, inter_ads_id, new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                            boolean termsStatus = prefs.getBoolean("termaccepted", false);
                            if (termsStatus) {
                                Intent intent = new Intent(getApplicationContext(), SplashThirdActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(FirstLocalActivity.this, TermsAndConditionActivity.class));
                            }
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                    boolean termsStatus = prefs.getBoolean("termaccepted", false);
                    if (termsStatus) {
                        Intent intent = new Intent(getApplicationContext(), SplashThirdActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // In this branch the intent goes to Inter_ads_dialog instead of being
                        // started here.
                        Qureka_Full_ads.Inter_ads_dialog(FirstLocalActivity.this, intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), TermsAndConditionActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Qureka_Full_ads.Inter_ads_dialog(FirstLocalActivity.this, intent);
                    }
                } else {
                    // This branch runs with neither flag on, including while the statics are still
                    // empty, and navigates at once.
                    SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                    boolean termsStatus = prefs.getBoolean("termaccepted", false);
                    if (termsStatus) {
                        Intent intent = new Intent(getApplicationContext(), SplashThirdActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(FirstLocalActivity.this, TermsAndConditionActivity.class));
                    }
                }

            }
        });
    }

    /**
     * Call this only once per instance. A second call would register another receiver, while
     * onDestroy unregisters only the one stored last.
     */
    private void setContentView_LocalAds() {
        IntentFilter filter = new IntentFilter(ACTION_CLOSE);
        ExitReceiver = new Exit_Receiver();
        registerReceiver(ExitReceiver, filter);

        recycler_View = findViewById(R.id.grid_recyclerview);

        // Three columns, so items fill left to right and then down.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_View.setLayoutManager(gridLayoutManager);

        getData();
    }

    /**
     * Asynchronous: enqueue returns at once and the grid stays empty until onResponse runs. On
     * Android, Retrofit delivers these callbacks on the main thread, which is why the adapter can
     * be set inside them.
     */
    private void getData() {
        Call<LocalAdsData> call = apiInterface.firstpageData(Local_Context.getPackageName());
        call.enqueue(new Callback<LocalAdsData>() {
            @Override
            public void onResponse(Call<LocalAdsData> call, Response<LocalAdsData> response) {
                LocalAdsData adsData = response.body();
                // body is null on unsuccessful HTTP responses
                if (adsData == null) {
                    return;
                }
                Integer status = adsData.getSuccess();
                // Only success 1 fills the grid. Any other value leaves it as it was.
                if (status == 1) {
                    Log.d("status-->", status.toString());

                    datumList = adsData.getData();
                    // A new adapter is built for each successful response, using the application
                    // context rather than the activity.
                    ViewAdapter viewAdapter = new ViewAdapter(datumList, getApplicationContext());
                    recycler_View.setAdapter(viewAdapter);
                    viewAdapter.notifyDataSetChanged();


                }
            }

            @Override
            public void onFailure(Call<LocalAdsData> call, Throwable t) {
                // No retry, so after a network or parsing failure the grid stays empty.
                call.cancel();
            }
        });
    }


    /**
     * Non-static inner class so it can finish the enclosing activity. The filter already limits it
     * to ACTION_CLOSE, and the action check repeats that test.
     */
    class Exit_Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("Exit_Receiver", "Exit_Receiver");
            if (intent.getAction().equalsIgnoreCase(ACTION_CLOSE)) {
                FirstLocalActivity.this.finish();
            }
        }
    }

    /**
     * super is not called, so Back never finishes this screen by itself. ExitLocalActivity opens
     * on top, and this activity stays until something finishes it, such as an ACTION_CLOSE
     * broadcast.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), ExitLocalActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in setContentView_LocalAds. Without it, the system reports a
        // leaked receiver when the activity is destroyed.
        unregisterReceiver(ExitReceiver);
    }
}
