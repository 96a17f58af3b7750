/*
 * Every Qureka placement here is drawn from app resources and leads to the same place: openQureka.
 * The banner and both cards only bind art and a click. The dialog also gates a screen change: it
 * starts the caller's intent only when it is closed.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashScreenActivity;

/**
 * Qureka is a web link, not an SDK: its banner, cards and dialog show its art, and a tap on the
 * art opens SplashScreenActivity.Qureka_string_link in a Custom Tab.
 */
public class Qureka_Full_ads {

    public static void qureka_Banner_ads(final Activity activity, ImageView imageView) {
        imageView.setImageResource(R.drawable.qureka_banner);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQureka(activity);
            }
        });
    }

    public static void qureka_native_ads(Activity activity, LinearLayout adCard) {
        showCard(activity, adCard, true);
    }

    /**
     * The small card is the native card without its art.
     */
    public static void qureka_small_native_ads(Activity activity, LinearLayout adCard) {
        showCard(activity, adCard, false);
    }

    /**
     * Inflated against adCard for its layout parameters but attached by hand after removeAllViews.
     * Calling it again replaces the card instead of adding a second one.
     */
    private static void showCard(final Activity activity, LinearLayout adCard, boolean withArt) {
        View card = LayoutInflater.from(activity).inflate(R.layout.qureka_card, adCard, false);
        card.findViewById(R.id.qureka_art).setVisibility(withArt ? View.VISIBLE : View.GONE);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQureka(activity);
            }
        });
        adCard.removeAllViews();
        adCard.addView(card);
    }

    /**
     * Shows the Qureka art in a dialog. Closing it starts the given intent, so the move it gates
     * always happens.
     */
    public static void Inter_ads_dialog(final Activity activity, final Intent intent) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.qureka_dialog);
        // Back and outside touches cannot dismiss it, so the close button is the only way to reach
        // the gated intent.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.qureka_art).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQureka(activity);
            }
        });
        dialog.findViewById(R.id.qureka_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }

    private static void openQureka(Activity activity) {
        CustomTabsIntent.Builder tabsIntentBuilder = new CustomTabsIntent.Builder();
        // The tab's toolbar takes the app's colorPrimary.
        tabsIntentBuilder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = tabsIntentBuilder.build();
        // The intent names the com.android.chrome package, so the link opens in that browser
        // rather than the one the system would pick.
        customTabsIntent.intent.setPackage("com.android.chrome");
        // Parsed from the static field at each tap, so every existing placement follows any later
        // change to that field.
        customTabsIntent.launchUrl(activity, Uri.parse(SplashScreenActivity.Qureka_string_link));
    }
}
