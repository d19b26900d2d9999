/*
 * Turns a picked content or file Uri into a file-system path. A media document URI is mapped to a
 * MediaStore table and row id, and any other content URI is queried directly. A file URI gives its
 * path, and every other case returns null. For the queried cases, the path comes from the DATA
 * column read by queryDataColumn.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

public class UriPathResolver {

    private static String TAG = "JNP__" + UriPathResolver.class.getSimpleName();

    public static String getPathFromUri(Context context, Uri uri) {
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String finalPath = null;
        if (isKitKat && ("" + uri).contains("media.documents")) {
            String[] segments = ("" + uri).split("/");
            int size = segments.length;
            String lastSegment = segments[size - 1];
            // "%3A" is the encoded colon, so a last segment of "image%3A42" splits into type image
            // and id 42, later matched as _id=42 in the image table.
            String[] typeAndId = lastSegment.split("%3A");
            String fileType = typeAndId[0];
            String[] selectionArgs = {typeAndId[1]};

            Uri mediaType = null;
            if ("image".equals(fileType)) {
                mediaType = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(fileType)) {
                mediaType = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(fileType)) {
                mediaType = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }

            finalPath = queryDataColumn(context, mediaType, "_id=?", selectionArgs);

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {

            // Other content URIs are queried with no selection, and the first row is taken.
            finalPath = queryDataColumn(context, uri, null, null);

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            finalPath = uri.getPath();
        }
        return finalPath;
    }

    public static String queryDataColumn(Context context, Uri contentUri, String selection,
                                         String[] selectionArgs) {
        Cursor cursor = null;
        String columnName = MediaStore.MediaColumns.DATA;
        String[] projection = {columnName};
        try {
            cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            // Returns null when the provider gives no cursor or no rows, and the finally closes
            // the cursor even when the query or read throws.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(columnName);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
}
