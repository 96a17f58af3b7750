/*
 * Binds a fixed list of promo apps to grid cells: the icon through BindUtils, the name as text,
 * and a click listener. The listener hands the app's link to whatever app handles ACTION_VIEW. The
 * list and the context are final and given once, and there is no method to swap the data, so new
 * data needs a new adapter.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Utils.BindUtils;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;

import java.util.List;

/**
 * Promo grid: each cell shows an app's icon and name, and a tap opens its link. The context is the
 * application's, so the link starts in a new task.
 */
public class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.MyHolder> {

    private final List<GetSetterMethodLocal> datumList;
    private final Context context;

    public ViewAdapter(List<GetSetterMethodLocal> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.local_ads_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Final so the click listener keeps the app from this bind. A recycled cell gets a new
        // listener the next time it is bound.
        final GetSetterMethodLocal app = datumList.get(position);
        BindUtils.loadImageRadius(holder.img_icon, app.getAppIcon());
        holder.txt_name.setText(app.getAppName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getAppLink()));
                // Starting an activity from a context that is not an activity requires this flag.
                // Without it, startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The cell count follows the list given at construction and cannot change afterwards.
        return datumList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView img_icon;
        public TextView txt_name;

        public MyHolder(View view) {
            super(view);
            img_icon = view.findViewById(R.id.img_icon);
            txt_name = view.findViewById(R.id.txt_name);
        }
    }
}
