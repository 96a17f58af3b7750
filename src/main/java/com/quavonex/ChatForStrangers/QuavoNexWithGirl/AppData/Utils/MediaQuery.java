/*
 * Reads video metadata from the MediaStore external video table through the held Context's
 * ContentResolver. getfolderList first gathers distinct bucket ids, then queries each bucket,
 * newest first, and builds a Folder from that bucket's first row and row count. getAllVideo
 * returns the videos of one bucket in an order picked by a numeric sort code, and turns size,
 * modified date and duration into display text with the private helpers. Every cursor is closed
 * once it has been read.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model.Folder;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model.VideoItem;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MediaQuery {

    private final Context context;

    public MediaQuery(Context context) {
        this.context = context;
    }

    public List<Folder> getfolderList() {


        final Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.BUCKET_ID}, null, null, null);
        // The set drops repeated ids but keeps first-seen order, so each bucket yields one Folder;
        // ids A, B, A, C become A, B, C.
        LinkedHashSet<String> bucketIds = new LinkedHashSet<>();

        while (cursor.moveToNext()) {
            bucketIds.add(cursor.getString(0));
        }
        cursor.close();

        List<String> arrayList = new ArrayList<String>(bucketIds);
        String[] str = {MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_ID};
        List<Folder> folderArrayList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            // Sorting by DATE_MODIFIED DESC puts the most recently modified video in the first
            // row, so the folder's path and name come from it.
            Cursor cursor1 = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, str, MediaStore.Video.Media.BUCKET_ID + " =?", new String[]{arrayList.get(i)}, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
            // A bucket that returns no rows in this second query adds no Folder.
            if (cursor1.moveToNext()) {
                Folder folder = new Folder();
                folder.setBucket(cursor1.getString(0));
                folder.setData(cursor1.getString(1));
                folder.setBid(cursor1.getString(2));
                // The row count is the number of videos in the bucket, kept as text, such as "12".
                folder.setSize(String.valueOf(cursor1.getCount()));
                folderArrayList.add(folder);
            }
            cursor1.close();

        }

        return folderArrayList;

    }

    public List<VideoItem> getAllVideo(String folderId, int sortOnRequired) {

        // Sort codes 1, 3, 4 and 7 keep this size column order
        String sortOn = MediaStore.Video.Media.SIZE;

        String selection = MediaStore.Video.Media.BUCKET_ID + " =?";
        String[] selectionArgs = {folderId};
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION};
        // Code 0 sorts by modified date, 2 by duration, 5 by name and 6 by size, all descending;
        // any code outside 0 to 7 leaves the order to the provider.
        switch (sortOnRequired) {
            case 0:
                sortOn = MediaStore.Video.Media.DATE_MODIFIED + " DESC";
                break;

            case 1:
            case 3:
            case 4:
            case 7:
                break;

            case 2:
                sortOn = MediaStore.Video.Media.DURATION + " DESC";
                break;

            case 5:
                sortOn = MediaStore.Video.Media.DISPLAY_NAME + " DESC";
                break;

            case 6:
                sortOn = MediaStore.Video.Media.SIZE + " DESC";
                break;

            default:
                // A null sort order sends the query with no ORDER BY.
                sortOn = null;
                break;
        }
        // The bucket id is bound to the "?" placeholder through selectionArgs rather than being
        // pasted into the SQL text.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOn);
        ArrayList<VideoItem> videoItemArrayList = new ArrayList<>();
        // The column indexes 0 to 5 follow the order of the projection array, so reordering that
        // array means changing these indexes too.
        while (cursor.moveToNext()) {
            VideoItem videoModel = new VideoItem();
            videoModel.set_ID(cursor.getString(0));
            videoModel.setSIZE(size(cursor.getString(1)));
            videoModel.setDATE(date(cursor.getString(2)));
            videoModel.setDATA(cursor.getString(3));
            videoModel.setDISPLAY_NAME(cursor.getString(4));
            videoModel.setDURATION(duration(cursor.getString(5)));

            videoItemArrayList.add(videoModel);

        }
        cursor.close();


        return videoItemArrayList;
    }

    private String duration(String dr) {
        try {

            // A null, non-numeric, or out-of-int-range value throws, is caught below, and gives an
            // empty string.
            long millis = Integer.parseInt(dr);

            long hours = TimeUnit.MILLISECONDS.toHours(millis);
            // 3725000 ms gives "01:02:05", while 125000 ms gives "02:05".
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
            // Seconds are the remainder after whole minutes, found the same way as minutes after
            // whole hours.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));

            // The hour field appears only from one hour up.
            if (hours >= 1) {
                return String.format("%02d:%02d:%02d", hours, minutes, seconds);
            } else {
                return String.format("%02d:%02d", minutes, seconds);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * DATE_MODIFIED holds seconds since the epoch; SimpleDateFormat uses the device's default time
     * zone, so the same value can print as a different day in another zone.
     */
    private String date(String dt) {
        SimpleDateFormat std = new SimpleDateFormat("yyyy-MM-dd");
        // There is no catch here, so a null or non-numeric value throws out through getAllVideo to
        // its caller.
        long ToDate = Long.parseLong(dt);
        Date date1 = new Date(ToDate * 1000L); // *1000 is to convert seconds to milliseconds
        return std.format(date1);
    }


    /**
     * Converts a byte count to binary units of 1024 and truncates to at most two decimals: 1000
     * bytes is 0.9765625 KB and shows as "0.97 KB", and 1572864 bytes is 1536 KB, so it moves on
     * and shows as "1.5 MB".
     */
    private String size(String a) {

        // The "#" pattern drops trailing zeros, so exactly 1048576 bytes shows as "1 MB".
        DecimalFormat roundFormatter = new DecimalFormat("#.##");
        roundFormatter.setRoundingMode(RoundingMode.FLOOR);
        double bytes = Double.parseDouble(a);
        double bToK = bytes / 1024;
        // Anything under 1024 KB, including 0 bytes ("0 KB"), is reported in KB.
        if (bToK < 1024.00) return roundFormatter.format(bToK) + " KB";
        double bToM = bToK / 1024;
        if (bToM < 1024.00) return roundFormatter.format(bToM) + " MB";
        double bToG = bToM / 1024;
        return roundFormatter.format(bToG) + " GB";

    }
}
