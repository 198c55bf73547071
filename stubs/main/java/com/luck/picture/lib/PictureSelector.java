/**
 * Stand-in for PictureSelector (com.luck.picture.lib, library not served): opens the system's
 * picture picker or camera for a result, reads the result intent into LocalMedia paths, and shows
 * a picked picture with the system viewer.
 *
 * Result-intent contract of obtainMultipleResult(data), first match wins:
 * 1. data.getClipData() (several pictures from the picker): one LocalMedia per item uri;
 * 2. data.getData(): one LocalMedia for that uri;
 * 3. otherwise (also when data is null) the MediaStore image the last openCamera().forResult
 *    asked the camera to write, if there was one;
 * else an empty list. A uri becomes a path this way: file:// gives its path; content:// gives the
 * file named by its MediaStore DATA column when that file is readable, else a copy of its content
 * in the app's cache directory; anything else, or a content uri that cannot be read, gives the
 * uri string.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The output uri handed to the camera by the last camera forResult (null after a gallery one). */
    static Uri pendingCameraOutput;
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, true);
    }

    /** Opens the picture at position with the system viewer (ACTION_VIEW, image/*). */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        String path = medias.get(position).getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                paths.add(toPath(clipData.getItemAt(i).getUri(), i));
            }
        } else if (data != null && data.getData() != null) {
            paths.add(toPath(data.getData(), 0));
        } else if (pendingCameraOutput != null) {
            paths.add(toPath(pendingCameraOutput, 0));
        }
        pendingCameraOutput = null;
        List<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            result.add(media);
        }
        return result;
    }

    private static String toPath(Uri uri, int index) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) || appContext == null) {
            return uri.toString();
        }
        ContentResolver resolver = appContext.getContentResolver();
        try {
            Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String dataPath = cursor.getString(0);
                        if (dataPath != null && new File(dataPath).canRead()) {
                            return dataPath;
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (RuntimeException e) {
            // no DATA column: fall through to copying the content
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File copy = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + (extension != null ? extension : "jpg"));
        try {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                return uri.toString();
            }
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            copy.delete();
            return uri.toString();
        }
    }
}
