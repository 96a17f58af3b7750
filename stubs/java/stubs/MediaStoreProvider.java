// Stand-in for the device's media store: a ContentProvider for MediaStore's "media" authority that
// answers the video table from one SQLite table, with each query's own projection, selection,
// arguments and order. The start and the tests register it with Robolectric and insert the rows.
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore.Video.Media;

public class MediaStoreProvider extends ContentProvider {

    private static final String TABLE = "video";

    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE " + TABLE + " (" + Media._ID + " INTEGER PRIMARY KEY, "
                + Media.BUCKET_ID + " INTEGER, " + Media.BUCKET_DISPLAY_NAME + " TEXT, "
                + Media.DATA + " TEXT, " + Media.DISPLAY_NAME + " TEXT, " + Media.SIZE + " INTEGER, "
                + Media.DATE_MODIFIED + " INTEGER, " + Media.DURATION + " INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is ignored, so image or audio uris are also answered from the video table,
        // unlike the device's media store.
        return database.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, database.insert(TABLE, null, values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Removes nothing and returns 0, where the device's store deletes the matching rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
