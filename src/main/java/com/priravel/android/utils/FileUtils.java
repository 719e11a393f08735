/*
 * getPath turns a Uri into a filesystem path according to its kind. A file Uri gives its path
 * directly. A document Uri is handled by the provider that issued it: external storage, downloads
 * or media. Any other content Uri is asked for its data column through the ContentResolver.
 * getDataColumn runs those queries and returns the first row's value, or null when there is no
 * row.
 */
package com.priravel.android.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Finds the file behind a content or file Uri, as the gallery picker and the camera hand them over.
 */
public class FileUtils {

    /**
     * Thrown when a file picked from the Downloads provider has no path that can be read.
     */
    public static class DownloadsOpenException extends Exception {
        public DownloadsOpenException(Uri uri) {
            super("Can't open " + uri + " from Downloads");
        }
    }

    public static String getPath(Context context, Uri uri) throws DownloadsOpenException {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            // Document ids take the form type:value; e.g. "primary:DCIM/a.jpg" splits into
            // "primary" and "DCIM/a.jpg", and an id without a colon stays one part.
            String[] parts = documentId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // Only the last part is used, appended to the external storage root; e.g.
                    // "primary:DCIM/a.jpg" gives the root followed by /DCIM/a.jpg.
                    return Environment.getExternalStorageDirectory() + "/" + parts[parts.length - 1];
                case "com.android.providers.downloads.documents":
                    // An id of the form raw:path already carries the path, which is returned as
                    // is.
                    if (parts[0].equals("raw")) {
                        return parts[1];
                    }
                    try {
                        // Otherwise the whole id is read as a numeric download id and looked up in
                        // the public downloads table. A non-numeric id makes parseLong throw
                        // NumberFormatException, which the catch below absorbs.
                        Uri download = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                        String path = getDataColumn(context, download, null, null);
                        if (path != null) {
                            return path;
                        }
                    } catch (RuntimeException e) {
                        // not a plain download id, or the provider refused the query
                    }
                    // Reached when the id was not numeric, when the query failed, or when it found
                    // no path.
                    throw new DownloadsOpenException(uri);
                case "com.android.providers.media.documents":
                    // The second part is used as an image id and is looked up only among external
                    // images; e.g. "image:42" queries the row whose _ID is 42.
                    return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{parts[1]});
                default:
                    return null;
            }
        }
        // Content Uris that are not documents are queried directly.
        return getDataColumn(context, uri, null, null);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path; a null cursor is allowed and simply
        // not closed.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider did not return the data column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }
}
