package smec.com.inst_one_stop_app_android.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared executors.
 */
public class ThreadPoolExecutorUtil {

    private static ExecutorService singleThreadExecutor;

    /**
     * One app-wide single-thread executor: tasks handed to it run one after another.
     */
    public static synchronized ExecutorService getSingleThreadExecutor() {
        if (singleThreadExecutor == null) {
            singleThreadExecutor = Executors.newSingleThreadExecutor();
        }
        return singleThreadExecutor;
    }
}
