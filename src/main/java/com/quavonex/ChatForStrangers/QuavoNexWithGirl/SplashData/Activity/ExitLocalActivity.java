/*
 * First exit screen. It requests local ads for this package through Retrofit and shows them in a
 * three-column grid, and loads a small native ad by the same flags as Activity_ThankYou. Yes leads
 * to Activity_ThankYou, first through an interstitial or Qureka_Full_ads dialog when a flag is
 * set, and No opens FirstLocalActivity. Back presses are swallowed.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class ExitLocalActivity extends AppCompatActivity {

    /**
     * Set in setContentView_LocalAds before getData reads the package name from it.
     */
    private Context Local_Context;
    RecyclerView recycler_View;
    MakeInterface apiInterface;
    List<GetSetterMethodLocal> datumList;
    ImageView yes,no;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_exit);
        // Must follow setContentView, because it looks up the grid in the inflated layout.
        setContentView_LocalAds();

        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_small);
        LinearLayout linearLayout = findViewById(R.id.ad_card_small);
        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){

            // The small variant reads its ad id from the NATIVE_ADS_SMALL key.
            String Native = StoreValuesManage.getString(this,"NATIVE_ADS_SMALL","");
            linearLayout.setVisibility(View.GONE);
            Full_ads_Adverstiment.Small_Admob_Native(this,frameLayout,Native);

        }else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

            linearLayout.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_small_native_ads(this,linearLayout);

        }



        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        RelativeLayout animationView = findViewById(R.id.maenuanim);
        Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.right);
        animationView.setAnimation(animFadeIn);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On the admob path, the thank-you screen opens only when the interstitial helper
                // fires its callback, using the id stored under INTERSTITIAL_LOCAL.
                if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {

                    String Inter_local_exit = StoreValuesManage.getString(ExitLocalActivity.this,"INTERSTITIAL_LOCAL","");
                    Full_ads_Adverstiment.getInstance().Intertialads_Preloading(ExitLocalActivity.this, Inter_local_exit,
                            new Full_ads_Adverstiment.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(ExitLocalActivity.this,Activity_ThankYou.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });

                }else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

                    // The intent is handed to Qureka_Full_ads.Inter_ads_dialog rather than started
                    // here.
                    Intent intent1 = new Intent(ExitLocalActivity.this, Activity_ThankYou.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Qureka_Full_ads.Inter_ads_dialog(ExitLocalActivity.this, intent1);

                }else{

                    // When no ad flag is set, the thank-you screen opens directly.
                    Intent intent = new Intent(ExitLocalActivity.this, Activity_ThankYou.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }



            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No flags are set, so a new FirstLocalActivity is pushed on top of this screen.
                Intent intent = new Intent(ExitLocalActivity.this, FirstLocalActivity.class);
                startActivity(intent);

            }
        });

        yes.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side));
        no.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side));
    }

    /**
     * Creates the API client and a vertical three-column grid, then starts the request. The
     * RecyclerView must be looked up before getData's callback sets its adapter.
     */
    public void setContentView_LocalAds(){
        Local_Context = this;
        apiInterface = UserManageClient.getLocalClient().create(MakeInterface.class);
        recycler_View = findViewById(R.id.grid_recyclerview);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(),3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_View.setLayoutManager(gridLayoutManager);
        getData();

    }
    /**
     * enqueue returns at once, and the grid stays empty until a response arrives.
     */
    private void getData() {
        Call<LocalAdsData> call = apiInterface.lastPageData(Local_Context.getPackageName());
        call.enqueue(new Callback<LocalAdsData>() {
            @Override
            public void onResponse(Call<LocalAdsData> call, Response<LocalAdsData> response) {

                LocalAdsData adsData = response.body();
                // The adapter is set only for a non-null body whose success is 1, and any other
                // response leaves the grid empty.
                if (adsData != null && adsData.getSuccess() == 1) {
                    Log.d("status-->",adsData.getSuccess().toString());
                    datumList = adsData.getData();
                    ViewAdapter recycleViewAdapter = new ViewAdapter(datumList, getApplicationContext());
                    recycler_View.setAdapter(recycleViewAdapter);
                    recycleViewAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onFailure(Call<LocalAdsData> call, Throwable t) {
                // On failure nothing is shown and the call is cancelled.
                call.cancel();
            }
        });
    }

    /**
     * Does not call super, so the back button does not close this screen.
     */
    @Override
    public void onBackPressed(){

    }

}
