/*
 * Lists the videos of one media bucket, taking the bucket id and folder name from the intent
 * extras "id" and "name". init resolves the header text, asks MediaQuery for that bucket's videos
 * with sort code 0 (most recently modified first), and then creates the adapter and hands it the
 * list. Back is reached through the header icon, a ButterKnife click binding on the same icon, or
 * toolbar up, and each route ends in onBackPressed.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Adapter.VideoListSubAdapater;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model.VideoItem;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Utils.MediaQuery;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;

import java.util.List;

public class VideoListActivity extends AppCompatActivity {

    @BindView(R.id.tv_album_name)
    TextView fullhdvideoplayer_tv_album_name;

    @BindView(R.id.recycleVideoList)
    RecyclerView fullhdvideoplayer_recycleVideoList;

    ImageView imageView_back;

    private String fullhdvideoplayer_folderId;
    private String fullhdvideoplayer_foldername;

    private MediaQuery fullhdvideoplayer_mediaQuery;
    public VideoListSubAdapater fullhdvideoplayer_videoListSubAdapater;
    private List<VideoItem> fullhdvideoplayer_videoItemList;
    String Folder_name;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);

        // This manual listener is set before ButterKnife.bind, which then attaches its own
        // @OnClick listener to the same view id; both call onClickBack.
        imageView_back = findViewById(R.id.ib_icon_back);

        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBack();
            }
        });
        // Binding must come before init, because init uses the album-name TextView and the
        // RecyclerView, which stay null until bound.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        fullhdvideoplayer_folderId = getIntent().getStringExtra("id");
        fullhdvideoplayer_foldername = getIntent().getStringExtra("name");

        // A null name, the text "0", or the literal text "null" all show as "Internal Memory"; for
        // example "Camera" shows as is, while "NULL" also maps to the default because the match
        // ignores case.
        if (fullhdvideoplayer_foldername == null) {
            Folder_name = "Internal Memory";
        } else if (fullhdvideoplayer_foldername.equalsIgnoreCase("0")) {
            Folder_name = "Internal Memory";
        } else if (fullhdvideoplayer_foldername.equalsIgnoreCase("null")) {
            Folder_name = "Internal Memory";
        } else {
            Folder_name = fullhdvideoplayer_foldername;
        }

        fullhdvideoplayer_tv_album_name.setText(Folder_name);
        fullhdvideoplayer_mediaQuery = new MediaQuery(getApplicationContext());
        // Sort code 0 makes MediaQuery order by modified date, newest first.
        fullhdvideoplayer_videoItemList = fullhdvideoplayer_mediaQuery.getAllVideo(fullhdvideoplayer_folderId, 0);
        // Creates the adapter that the next two lines use, so it has to run before them.
        setRecylerview();
        fullhdvideoplayer_videoListSubAdapater.replaceDataList(fullhdvideoplayer_videoItemList);
        fullhdvideoplayer_videoListSubAdapater.notifyDataSetChanged();
    }

    private void setRecylerview() {
        fullhdvideoplayer_videoListSubAdapater = new VideoListSubAdapater(fullhdvideoplayer_videoItemList);
        // The adapter is given the activity as its context.
        fullhdvideoplayer_videoListSubAdapater.setContext(this);
        fullhdvideoplayer_recycleVideoList.setLayoutManager(new LinearLayoutManager(this));
        fullhdvideoplayer_recycleVideoList.setAdapter(fullhdvideoplayer_videoListSubAdapater);
    }

    @OnClick(R.id.ib_icon_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
