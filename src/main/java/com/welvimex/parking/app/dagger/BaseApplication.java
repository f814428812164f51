package com.welvimex.parking.app.dagger;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import debug.DebugConfig;
import app.cache.disk.DefaultDiskCache;
import memcache.ImageMemoryCache;
import pay.PayResult;

import java.io.File;

import org.xutils.x;

public class BaseApplication extends Application {

    /**
     * Null until setAppComponent is called; onCreate never sets it.
     */
    private PayResult appComponent;

    /**
     * Image loads are processed LIFO, so the most recently queued request is fetched first.
     */
    private ImageLoaderConfiguration buildImageLoaderConfig(){
        String imageCacheDir = getCacheDir() + "/image";
        // 图片缓存放在应用缓存目录下的 image 子目录
        return new ImageLoaderConfiguration.Builder(this)
                .a(5).b(3)
                .a()
                .a(new ImageMemoryCache())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .c(100)
                .a(new DefaultDiskCache(new File(imageCacheDir)))
                .a(com.nostra13.universalimageloader.core.d_2.t())
                .build();
    }

    public PayResult getAppComponent() {
        return appComponent;
    }

    public void setAppComponent(PayResult appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // xUtils must be initialized with this Application before other code uses it.
        x.Ext.init(this);
        x.Ext.setDebug(true);
        DebugConfig.setDebug(true);
        // ImageLoader is a process-wide singleton; this init must come before any image display
        // call.
        ImageLoader.getInstance().init(buildImageLoaderConfig());
    }

}
