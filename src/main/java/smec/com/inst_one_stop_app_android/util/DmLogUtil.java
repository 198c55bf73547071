/*
 * Holds one process-wide logging configuration. init creates the single instance under a class
 * lock and stores the context. The static setters then change that instance and return it, so
 * calls can be chained. Enabling Logan sets up that library with an internal cache directory and a
 * logan_v1 folder under the app's external files directory.
 */
package smec.com.inst_one_stop_app_android.util;

import android.content.Context;
import android.text.TextUtils;

import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class DmLogUtil {

    private Context mContext;

    private static DmLogUtil dmLogUtil;

    private int mCacheSize = 10 * 1024;

    private boolean enableTimber;
    private boolean enableLogan;
    private boolean enableBugly;

    private DmLogUtil() {
    }

    public static DmLogUtil init(Context context) {

        // Only the first call stores its context. Later calls return the existing instance and
        // ignore their argument.
        if (dmLogUtil == null) {
            synchronized (DmLogUtil.class) {
                if (dmLogUtil == null) {
                    dmLogUtil = new DmLogUtil();
                    dmLogUtil.mContext = context;
                }
            }
        }

        return dmLogUtil;
    }

    /**
     * Like every setter here, this dereferences dmLogUtil, so it must run after init or it throws
     * NullPointerException.
     */
    public static DmLogUtil setCacheSize(int cacheSize) {

        dmLogUtil.mCacheSize = cacheSize;

        return dmLogUtil;
    }

    public static DmLogUtil enableTimber(boolean enable) {

        dmLogUtil.enableTimber = enable;

        return dmLogUtil;
    }

    public static DmLogUtil enableLogan(boolean enable) {

        dmLogUtil.enableLogan = enable;

        // Logan is set up only when enabling. Passing false just records the flag and calls
        // nothing on Logan.
        if (enable) {

            Logan.init(new LoganConfig.Builder()
                    //设置缓存路径---内部路径
                    .setCachePath(dmLogUtil.mContext.getFilesDir().getAbsolutePath())
                    //日志存储路径---外部存储
                    .setPath(dmLogUtil.mContext.getExternalFilesDir(null).getAbsolutePath()+ File.separator+"logan_v1")
                    //文件加密所需的16位密钥(必需)
                    .setEncryptKey16("0123456789012345".getBytes())
                    //文件加密所需的偏移量——IV(必需)
                    .setEncryptIV16("0123456789012345".getBytes())
                    .build());
        }

        return dmLogUtil;
    }

    /**
     * Reads /proc/<pid>/cmdline, whose arguments are separated and ended by NUL bytes. With no
     * newline in the file, readLine returns the whole content, and trim strips the trailing NULs
     * because they sort below the space character. Returns null if the file is empty or can't be
     * read.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
