/*
 * Gives an Activity two account actions that run as background tasks: logging in, and binding the
 * stored channel id to a user. The constructor injects an ApiService into the package-private
 * component field, which LoginTask and BindChannelTask read to reach the server, and both tasks
 * use the activity for dialogs, preferences and navigation. A successful LoginTask calls
 * bindChannel.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.parking.util.SignUtil;

import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class AccountHelper {
    ApiService component;

    Activity activity;

    public AccountHelper(Activity activity) {
        this.activity = activity;
        DaggerAppComponent.builder()
                .appModule(new AppModule(activity))
                .build()
                .inject(this);
    }

    /**
     * Signs userId then channelId with the stored token; absent keys fall back to empty strings,
     * which are signed and sent as they are.
     */
    public void bindChannel(String userId) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        String channelId = sharedPreferences.getString("channelId", "");
        String token = sharedPreferences.getString("token", "");
        List<String> args = new ArrayList<>();
        args.add(userId);
        args.add(channelId);
        String sign = SignUtil.sign(args, token);
        LoadingDialog dialog = LoadingDialog.createLoadingDialog(activity, 3);
        dialog.show();
        new BindChannelTask(this, userId, channelId, sign, dialog).start();
    }
    public void login(String phoneNumber,String password){

        LoadingDialog dialog = LoadingDialog.createLoadingDialog(activity, 3);
        dialog.show();
        new LoginTask(this,phoneNumber,password,dialog).start();
    }
    
}
