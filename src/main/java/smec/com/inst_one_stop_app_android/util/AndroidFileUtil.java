/*
 * Helpers for viewing files on the device. One decodes a downscaled preview bitmap sized against
 * the screen width. The other hands a file path to another app through an ACTION_VIEW intent,
 * choosing the MIME type from a file extension. The two methods share no state.
 */
package smec.com.inst_one_stop_app_android.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.InputStream;

public class AndroidFileUtil {
    /**
     * Decodes the picture at path from fis at a reduced size that still covers the screen width,
     * for a preview.
     */
    public static Bitmap decodePreview(Resources resources, String path, InputStream fis) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only pass: decodeFile fills outWidth from path without allocating pixels, so
        // the size is known before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int targetWidth = resources.getDisplayMetrics().widthPixels;
        options.inSampleSize = 1;
        // Doubles the power-of-two sample size while the next halving would still be at least the
        // screen width. Example: with outWidth 4000 and a screen of 1080, 4000/2 = 2000 ≥ 1080
        // gives 2, then 4000/4 = 1000 < 1080 stops, so the picture decodes about 2000 wide. If the
        // bounds can't be read, the loop never runs and the sample size stays 1.
        while (options.outWidth / (options.inSampleSize * 2) >= targetWidth) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Pixels come from fis while the size came from path, so both must refer to the same
        // picture.
        return BitmapFactory.decodeStream(fis, null, options);
    }

    /*
        调用系统软件打开文档
     */
    public static void openFileIntent(Activity mActivity, String fileName, String fileType) { //传入文件绝对路径
        //路径不为空时才打开
        if (!fileName.equals("")) {
            //创建intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory("android.intent.category.DEFAULT");
            //调用系统软件打开文档
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName()+".provider", new File(fileName));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授予临时读取权限，否则目标应用无法读取文件
            } else {
                uri = Uri.fromFile(new File(fileName));
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                if (fileType.equals("doc")) {
                    intent.setDataAndType(uri, "application/msword");
                    mActivity.startActivity(intent);
                    // Only the doc branch finishes the calling activity after starting the viewer;
                    // every other type leaves it in place.
                    mActivity.finish();
                } else if (fileType.equals("xls")) {
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                    mActivity.startActivity(intent);
                } else if (fileType.equals("ppt")) {
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                    mActivity.startActivity(intent);
                } else if (fileType.equals("pdf")) {
                    intent.setDataAndType(uri, "application/pdf");
                    mActivity.startActivity(intent);
                } else if (fileType.equals("png")) {
                    intent.setDataAndType(uri, "image/png");
                    mActivity.startActivity(intent);
                } else if (fileType.equals("jpg")) {
                    intent.setDataAndType(uri, "image/jpeg");
                    mActivity.startActivity(intent);
                } else if (fileType.equals("jpeg")) {
                    intent.setDataAndType(uri, "image/jpeg");
                    mActivity.startActivity(intent);
                } else if (fileType.equals("xlsx")) {
                    intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                    mActivity.startActivity(intent);
                } else if (fileType.equals("docx")) {
                    intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                    mActivity.startActivity(intent);
                } else if (fileType.equals("exe")) {
                    intent.setDataAndType(uri, "application/octet-stream");
                    mActivity.startActivity(intent);
                } else if (fileType.equals("txt")) {
                    intent.setDataAndType(uri, "text/plain");
                    mActivity.startActivity(intent);
                } else {
                    intent.setDataAndType(uri, "*/*");
                    mActivity.startActivity(intent);
                }
            } catch (Exception e) {
                // Reached when startActivity finds no app for the type or fails in another way.
                // The user sees a toast and the method returns.
                ToastUtils.showToast("没有找到打开该文件的应用程序");
                return;
            }
        }
    }
}
