/*
 * Logs in by phone number and password as a background task and, on success, saves the session and
 * leaves the current screen. call() makes the blocking login request. onResult dismisses the
 * loading dialog, then shows a toast on failure, or decodes the response message into a User,
 * stores its id and token in the app's private preferences, starts channel binding through
 * AccountHelper and opens the next activity. Exceptions also dismiss the dialog, and a
 * cancellation finishes the activity.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.parking.util.BackgroundTask;
import app.parking.util.GsonUtil;

import com.umeng.analytics.MobclickAgent;

import com.welvimex.parking.app.activity.AddplateNumberActivity;
import com.welvimex.parking.app.activity.MainActivity;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.User;
import com.welvimex.parking.app.view.LoadingDialog;

class LoginTask extends BackgroundTask {
    final AccountHelper helper;
    final String phoneNumber;
    final String password;
    final LoadingDialog dialog;
    LoginTask(AccountHelper helper,String phoneNumber,String password,LoadingDialog dialog){
        this.helper=helper;
        this.phoneNumber=phoneNumber;
        this.password=password;
        this.dialog=dialog;
    }
    public AjaxResponseBean requestLogin() throws Exception{
        return helper.component.getService().login(phoneNumber,password);
    }

    protected void onResult(AjaxResponseBean bean) throws Exception {
        super.onResult(bean);
        dialog.dismiss();
        Log.w("账号", (bean != null ? String.valueOf(bean.isResult()) : "kong"));
        // A null bean and a false result are handled alike: the dialog is gone, a toast is shown,
        // and the user stays on this screen.
        if(bean == null || !bean.isResult()){
            Toast.makeText(helper.activity, "登录失败", Toast.LENGTH_SHORT).show();
        }else {
            //登录成功
            String message=bean.getMessage();
            // A successful reply with an empty message does nothing further: nothing is saved and
            // the screen does not change.
            if(!TextUtils.isEmpty(message)){
                User user=GsonUtil.createGson().fromJson(message,User.class);
                MobclickAgent.onEvent(helper.activity, "login_succeed");
                MobclickAgent.onProfileSignIn(user.getUserId());
                SharedPreferences sharedPreferences = helper.activity.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("userId",user.getUserId());
                // The value saved as token is the User's password field from the response, which
                // AccountHelper.bindChannel reads back to compute its sign.
                editor.putString("token",user.getPassword());
                editor.putString("phoneNumber",phoneNumber);
                editor.remove("password"); // the token signs the calls: the raw password is not kept
                // The preferences must be written before bindChannel runs, because bindChannel
                // reads the token from these same preferences; swapping the two steps would sign
                // with an old or empty token.
                editor.commit();
                helper.bindChannel(user.getUserId());
                MobclickAgent.onEvent(helper.activity, "app_login");
                //新建一个Intent对象
                Intent intent = new Intent();
                // Matches the activity by its fully qualified class name as a string, so renaming
                // or moving the register screen sends its users to MainActivity instead.
                if(helper.activity.getComponentName().getClassName().equals("com.welvimex.parking.app.activity.RegisterActivity")){
                    // After registration the user goes on to plate entry, with no User extra
                    // attached.
                    intent.setClass(helper.activity,AddplateNumberActivity.class);

                }else {
                    intent.setClass(helper.activity, MainActivity.class);
                    //使用Bundle传递数据
                    Bundle bundle = new Bundle();
                    // The User travels serialized inside a Bundle that is itself stored under the
                    // extra key bundle, so a reader must unwrap both levels.
                    bundle.putSerializable("user", user);
                    intent.putExtra("bundle", bundle);
                }

                helper.activity.startActivity(intent);
                // Closing the current screen right after starting the next keeps it off the back
                // stack, so pressing back does not return to it.
                helper.activity.finish();
            }
        }

    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cancellation finishes the activity; any other exception only dismisses the dialog after
        // the base handling.
        if (e instanceof OperationCanceledException) {
            helper.activity.finish();
        }
    }

    @Override
    protected void onResult(Object o) throws Exception {
        onResult((AjaxResponseBean) o);
    }

    @Override
    public Object call() throws Exception {
    return requestLogin();
    }
}
