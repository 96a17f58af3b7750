/*
 * Final exit confirmation screen that loads a native ad chosen by the splash-screen flags and
 * animates its layout and buttons. The yes button broadcasts ACTION_CLOSE and closes the task, and
 * the no button returns to ExitLocalActivity or SplashScreenActivity depending on LocalDisplay.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Full_ads_Adverstiment;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Qureka_Full_ads;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.StoreValuesManage;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;

public class Activity_ThankYou extends AppCompatActivity {
    ImageView img_yes,img_no;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_again_time_next);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        LinearLayout linearLayout = findViewById(R.id.ad_card);
        // Each flag is compared to "true" ignoring case, and admob_ads_on takes precedence. When
        // neither flag holds, no ad is loaded and ad_card keeps its layout visibility. The ad id
        // comes from stored values under NATIVE_ADS, defaulting to an empty string.
        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

            String Native = StoreValuesManage.getString(this,"NATIVE_ADS","");
            linearLayout.setVisibility(View.GONE);
            Full_ads_Adverstiment.Admob_Native(this,frameLayout,Native);

        }else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

            linearLayout.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_native_ads(this,linearLayout);

        }


        img_yes = findViewById(R.id.img_yes);
        img_no = findViewById(R.id.img_no);
        LinearLayout animationView = findViewById(R.id.maenuanim);
        Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.left_side);
        animationView.setAnimation(animFadeIn);


        img_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, and moveTaskToBack then sends the task to the background.
                Intent intent = new Intent ("ACTION_CLOSE");
                sendBroadcast(intent);
                finish();
                finishAffinity();
                moveTaskToBack(true);
            }
        });
        img_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashScreenActivity.LocalDisplay.equalsIgnoreCase("true")){
                    Intent intent = new Intent(getApplicationContext(),ExitLocalActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if the target already exists in the task, the
                    // activities above it (this one included) are cleared.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getApplicationContext(),SplashScreenActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }


            }
        });

        img_yes.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right));
        img_no.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right));

    }


}
