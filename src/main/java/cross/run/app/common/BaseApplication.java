/*
 * Sets up the application process: onCreate can turn on StrictMode, then calls the subclass hooks
 * initCrash and initImage in that order. The protected helpers give those hooks ready setups: a
 * crash handler writing under a directory, and the global image loader with a disk cache in a
 * directory.
 */
package cross.run.app.common;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;

public abstract class BaseApplication extends Application {
    /**
     * Read once in onCreate after super.onCreate(), so a subclass must set it to true in a field
     * initializer or constructor for StrictMode to be enabled.
     */
    public boolean DEVELOPER_MODE = false;

    /* 应用启动时在这里初始化应用信息 */
    @Override
    public void onCreate() {
        super.onCreate();

        // StrictMode exists only from API level 9. The thread policy applies to the main thread
        // that runs onCreate and shows a dialog on each violation.
        if (DEVELOPER_MODE && Build.VERSION.SDK_INT >= 9) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll()
                    .penaltyDialog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog() // 注意：这里我们直接把违规信息输入到logcat里。
                    .build());
        }

        // Both hooks run after StrictMode is set, so their disk or network work on the main thread
        // is reported when developer mode is on.
        initCrash();
        initImage();
    }

    /**
     * 初始化图片组件
     */
    protected void initImageLoader(Context context, String dir) {

        // A URI that fails, is still loading or is empty all show the same default_bg drawable,
        // and loaded images go to both the memory and disk caches.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                // 设置图片加载失败、加载期间及地址为空时显示的图片
                .showImageOnFail(R.drawable.default_bg)
                .showImageOnLoading(R.drawable.default_bg)
                .showImageForEmptyUri(R.drawable.default_bg).build();

        // Thread priority is 5 - 2 = 3. Disk cache files are named by the MD5 of the image URI. 50
        // * 1024 * 1024 = 52,428,800 bytes. The loader ignores its own naming and size settings
        // for a given disk cache, so the cache gets them; it is unlimited only if its journal can't
        // be opened.
        DiskCache diskCache;
        try {
            diskCache = new LruDiscCache(new File(dir), new Md5FileNameGenerator(), 50 * 1024 * 1024);
        } catch (IOException e) {
            // Fallback when the LRU cache can't open its files: same directory and naming, no
            // reserve directory and no size limit.
            diskCache = new UnlimitedDiscCache(new File(dir), null, new Md5FileNameGenerator());
        }
        // Keeps one decoded size per URI in memory and runs load tasks in request order. The
        // global ImageLoader is configured here, so this method is meant for a single call.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .defaultDisplayImageOptions(defaultOptions)
                .denyCacheImageMultipleSizesInMemory()
                .diskCache(diskCache)
                .tasksProcessingOrder(QueueProcessingType.FIFO).build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);

        System.out.println("ImageConfig");
    }

    /**
     * 初始化图片组件
     */
    protected abstract void initImage();

    /**
     * 初始化异常处理
     */
    protected abstract void initCrash();

    /**
     * The handler gets the directory at construction and the application itself at init.
     */
    protected void initCrashHand(String dir) {
        CrashHandler crashHandler = new CrashHandler(dir);
        crashHandler.init(this);
    }
}
