/*
 * Builds the home screen in onCreate. First four click targets are wired: the guide, plus three
 * that pass static GlobDetail links to openLink. Then the folder list is read once from MediaQuery
 * and handed to the inner FolderAdapter. Folders are read only at creation, so videos added while
 * the screen stays open appear only when it is created again. A folder tap starts
 * VideoListActivity with that folder's id and name.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Activity.VideoListActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model.Folder;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Utils.MediaQuery;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.GuideMainActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.GlobDetail;

import java.util.List;

/**
 * Home screen: opens the guide, lists the device's video folders and opens the three GlobDetail
 * links. Back asks for the exit confirmation.
 */
public class SplashThirdActivity extends AppCompatActivity {

    RecyclerView recycler_folders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_third);

        findViewById(R.id.guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide opens on top of this screen, which stays in place underneath it.
                startActivity(new Intent(SplashThirdActivity.this, GuideMainActivity.class));
            }
        });
        findViewById(R.id.more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The GlobDetail links are read at tap time, so values set after this screen
                // opened still apply.
                openLink(GlobDetail.acc_link);
            }
        });
        findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(GlobDetail.acc_policy);
            }
        });
        findViewById(R.id.our_team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(GlobDetail.uer_team_ss);
            }
        });

        // The layout manager must be set before the list can lay out any rows. A plain
        // LinearLayoutManager gives one folder per line, top to bottom.
        recycler_folders = findViewById(R.id.folderList);
        recycler_folders.setLayoutManager(new LinearLayoutManager(this));
        // MediaQuery gets the application context, so the query holds no reference to this
        // activity.
        recycler_folders.setAdapter(new FolderAdapter(new MediaQuery(getApplicationContext()).getfolderList()));
    }

    /**
     * Hands the address to whatever app views it, with no chooser shown.
     */
    private void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so this activity is not finished. It stays on the
        // back stack under Activity_ThankYou.
        startActivity(new Intent(getApplicationContext(), Activity_ThankYou.class));
    }

    /**
     * Inner, not static, so it can use SplashThirdActivity.this to inflate rows and start
     * activities.
     */
    public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.MyHolder> {

        private final List<Folder> folderList;

        public FolderAdapter(List<Folder> folderList) {
            this.folderList = folderList;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(SplashThirdActivity.this).inflate(R.layout.folder_row, parent, false));
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // Final so the click listener captures the folder shown by this bind. A recycled row
            // gets a new listener the next time it is bound.
            final Folder folder = folderList.get(position);
            holder.txt_folder_name.setText(folder.getBucket());
            // The count is appended as a number, so a folder whose getSize is 3 reads "3 Videos".
            holder.txt_video_count.setText(folder.getSize() + " Videos");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SplashThirdActivity.this, VideoListActivity.class);
                    // The folder's id and name go along as the "id" and "name" extras.
                    intent.putExtra("id", folder.getBid());
                    intent.putExtra("name", folder.getBucket());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return folderList.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            public TextView txt_folder_name, txt_video_count;

            public MyHolder(View view) {
                super(view);
                txt_folder_name = view.findViewById(R.id.txt_folder_name);
                txt_video_count = view.findViewById(R.id.txt_video_count);
            }
        }
    }
}
