/*
 * Lists video-chat rooms in a one-column grid, filled from a JSON file fetched with Volley.
 * onCreate first queues the request, then sets up the banner slot and a RecyclerView whose adapter
 * reads the static list GlobDetail.videocall_App. When the response arrives, that list is cleared,
 * refilled from the "videochat" array, and a new adapter is set, so the rows show whatever the
 * shared list holds at that moment. Tapping a row's button goes to VideoCallActivity, gated by the
 * same ad flags as the other screens.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Full_ads_Adverstiment;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model.Videochat;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Qureka_Full_ads;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.SetApplication;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.StoreValuesManage;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashScreenActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.GlobDetail;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoomActivity extends AppCompatActivity {
    /**
     * This is assigned in onCreate after makeStringReq has queued the request, yet the response
     * handler uses it. That works because Volley delivers responses on the main thread, after
     * onCreate returns.
     */
    RecyclerView fullhdvideoplayer_recyclerView;
    /**
     * The tag passed with the request to the application's queue helper; every instance uses the
     * same value.
     */
    public String fullhdvideoplayer_req = "string_req";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);

        //----------retrieve data from server---------------------------------------------
        makeStringReq();

        // Follows the same banner rule as the other screens: the "BANNER" id is used when
        // admob_ads_on is set, otherwise the alternate banner is shown when quereka_ads_on is set.
        RelativeLayout admobBannerLayout = findViewById(R.id.banner_admob_View);
        RelativeLayout qureka_layout = findViewById(R.id.rr_qureka_banner);
        ImageView qureka_img = findViewById(R.id.qureka_banner);
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String MyBannerAd = StoreValuesManage.getString(RoomActivity.this, "BANNER", "");
            qureka_layout.setVisibility(View.GONE);
            Full_ads_Adverstiment.Banner_Admob_Preloaded(RoomActivity.this, admobBannerLayout, MyBannerAd);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            qureka_layout.setVisibility(View.VISIBLE);
            Qureka_Full_ads.qureka_Banner_ads(this, qureka_img);
        }

        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Init Video Recycler View ...
        fullhdvideoplayer_recyclerView = findViewById(R.id.roomList);
        // A span count of 1 gives a single column, so GridItemDecoration computes its offsets with
        // totalSpanCount 1.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        fullhdvideoplayer_recyclerView.setLayoutManager(mLayoutManager);
        fullhdvideoplayer_recyclerView.setHasFixedSize(true);
        fullhdvideoplayer_recyclerView.addItemDecoration(new GridItemDecoration());
        // This first adapter shows the shared list's current contents, which may be empty or left
        // over from an earlier load. It is replaced once the response is parsed.
        RoomAdapter roomAdapter = new RoomAdapter();
        fullhdvideoplayer_recyclerView.setAdapter(roomAdapter);
   }


    //---------------------------------------- fullhdvideoplayer_RecycleView --------------------------------------
    private void makeStringReq() {
        // The file name is appended directly to App_Admin, so any separating slash has to come
        // from App_Admin itself.
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET, SetApplication.App_Admin + "videochat_girlslist.json", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {

                        // Expects an object with a "videochat" array whose entries each hold
                        // string fields "videourl" and "videoname". A missing key throws, and the
                        // catch below handles it. Because the list is cleared before the loop, a
                        // failure at entry 2 of 3 leaves it holding one entry, and no new adapter
                        // is set.
                        JSONObject jsonObjectmain = new JSONObject(response);
                        JSONArray jsonarray = jsonObjectmain.getJSONArray("videochat");
                        GlobDetail.videocall_App.clear();
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonObject = jsonarray.getJSONObject(i);

                            String videourl = jsonObject.getString("videourl");
                            String videoname = jsonObject.getString("videoname");

                            Videochat _videocall = new Videochat();
                            _videocall.setVideourl(videourl);
                            _videocall.setVideoname(videoname);
                            // Appends to the shared static list, cleared above, so each
                            // successful load lists the set once.
                            GlobDetail.videocall_App.add(_videocall);
                        }
                        // A new adapter replaces the old one rather than notifying it. It reads
                        // the same static list, and this step is what makes the freshly loaded
                        // rows appear.
                        RoomAdapter roomAdapter = new RoomAdapter();
                        fullhdvideoplayer_recyclerView.setAdapter(roomAdapter);
                    } catch (Exception e) {
                        // Parse failures are shown to the user as a long toast with the exception
                        // message.
                        Toast.makeText(RoomActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged; the list and the adapter stay as they were.
                VolleyLog.d("", "Error: " + error.getMessage());
            }
        });
        // Queues the request through the application singleton, tagged with fullhdvideoplayer_req.
        SetApplication.getInstance().addToRequestQueue(strReq, fullhdvideoplayer_req);
    }

    public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(RoomActivity.this).inflate(R.layout.room_row, parent, false));
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // The online count is random on every bind. nextInt(10000 - 5000 + 1) gives 0..5000,
            // and adding 5000 gives 5000..10000, so a draw of 1234 shows "6234 Girls Online". A
            // new value is drawn each time a row is rebound, so the number changes as rows scroll
            // back into view.
            Random rn = new Random();
            final int max = 10000, min = 5000;
            int random = rn.nextInt(max - min + 1);

            // The row title is the entry's videoname. position stays below the list size because
            // getItemCount reports from the same list.
            holder.txt_room_number.setText(GlobDetail.videocall_App.get(position).getVideoname());
            holder.txt_online_number.setText((random + 5000) + " Girls Online");
            // The listener is replaced on every bind and does not use position, so every row opens
            // the same VideoCallActivity. When admob_ads_on is set, it uses interstitial key
            // "INTERSTITIAL_ROOM".
            holder.start_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                        String InterAdd = StoreValuesManage.getString(RoomActivity.this, "INTERSTITIAL_ROOM", "");
                        Full_ads_Adverstiment.getInstance().Intertialads_Preloading(RoomActivity.this, InterAdd, new Full_ads_Adverstiment.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent myIntent = new Intent(getApplicationContext(), VideoCallActivity.class);
                                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(myIntent);
                            }
                        });
                    } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                        Intent myIntent = new Intent(getApplicationContext(), VideoCallActivity.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Qureka_Full_ads.Inter_ads_dialog(RoomActivity.this, myIntent);
                    } else {
                        Intent myIntent = new Intent(getApplicationContext(), VideoCallActivity.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared static list, so any change made to it elsewhere alters the row
            // count at the next layout.
            return GlobDetail.videocall_App.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            public RelativeLayout imgRoom;
            public Button start_chat;
            public TextView txt_room_number,txt_online_number;

            public MyHolder(View view) {
                super(view);
                imgRoom = view.findViewById(R.id.imgRoom);
                start_chat = view.findViewById(R.id.start_chat);
                txt_room_number = view.findViewById(R.id.txt_room_number);
                txt_online_number = view.findViewById(R.id.txt_online_number);
            }
        }
    }

    /**
     * Adds 10-pixel spacing around items, split between neighbouring columns so that the inner
     * gaps match the edge gaps.
     */
    public class GridItemDecoration extends RecyclerView.ItemDecoration {

        private final int mHorizontalSpacing;
        private final int mVerticalSpacing;

        public GridItemDecoration() {
            mHorizontalSpacing = 10;
            mVerticalSpacing = 10;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int position = parent.getChildPosition(view);

            // Offsets are set only under a GridLayoutManager. With any other manager the rect
            // keeps the zeros set by the superclass call.
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

                int totalSpanCount = layoutManager.getSpanCount();
                int column = position % totalSpanCount;
                int childCount = parent.getAdapter().getItemCount();
                // Items in the first row get top spacing; a full-width item counts as one row of one
                int topRowCount = 1;
                if (position == childCount && position % 2 == 0) {
                    outRect.left = mHorizontalSpacing;
                    outRect.right = parent.getWidth() - mHorizontalSpacing;
                } else {
                    topRowCount = totalSpanCount;
                    // With span 2 and spacing 10, column 0 gets left 10*2/2=10 and right 10*1/2=5,
                    // while column 1 gets left 5 and right 10, so the inner gap of 5+5 equals the
                    // edges. Here the span is 1, so column is 0 and both sides are 10.
                    outRect.left = mHorizontalSpacing * (totalSpanCount - column) / totalSpanCount;
                    outRect.right = mHorizontalSpacing * (column + 1) / totalSpanCount;
                }
                // Only positions below topRowCount get top spacing, while every item gets bottom
                // spacing. With span 1 only the first row has a top gap, and rows sit 10 apart.
                if (position < topRowCount) {
                    outRect.top = mVerticalSpacing;
                }
                outRect.bottom = mVerticalSpacing;
            }
        }
    }


}
