/*
 * Sets up process-wide libraries when the app starts and holds a WeChat pay response that is set
 * and read through its accessors. onCreate initializes xUtils and the image loader, and turns on
 * debug mode for xUtils and the Umeng analytics agent. The image loader config uses a weak memory
 * cache, a last-in-first-out task queue and a disk cache under the app cache directory.
 */
package com.welvimex.parking.app.dagger;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import com.umeng.analytics.MobclickAgent;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.File;

import org.xutils.x;

public class BaseApplication extends Application {

    /**
     * WeChat's answer to the last pay request, which wxapi.WXPayEntryActivity hands over through
     * setPayResult. Null until setPayResult is called; onCreate never sets it.
     */
    private BaseResp payResult;

    private ImageLoaderConfiguration buildImageLoaderConfig(){
        // getCacheDir returns a File, so the string concatenation uses its path.
        String imageCacheDir = getCacheDir() + "/image";
        // 图片缓存放在应用缓存目录下的 image 子目录
        return new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(5).threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheFileCount(100)
                .diskCache(new UnlimitedDiskCache(new File(imageCacheDir)))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .build();
    }

    public BaseResp getPayResult() {
        return payResult;
    }

    public void setPayResult(BaseResp payResult) {
        this.payResult = payResult;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        x.Ext.setDebug(true);
        MobclickAgent.setDebugMode(true);
        // ImageLoader must be initialized once before use; doing it in onCreate covers every later
        // caller in the process.
        ImageLoader.getInstance().init(buildImageLoaderConfig());
    }

}
