/*
 * Background logout request that sends the user id and signature captured at construction through
 * the dialog's injected ApiService. A false result passes the server message to ErrorHandler and
 * leaves the dialog open. A true result records analytics, signs the profile off, wipes the app's
 * preferences, opens WelcomeActivity and finishes the current activity. Any exception closes the
 * logout dialog.
 */
package com.welvimex.parking.app.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;

import com.umeng.analytics.MobclickAgent;

import com.welvimex.parking.app.activity.WelcomeActivity;
import com.welvimex.parking.app.bean.AjaxResponseBean;

class LogoutTask extends BackgroundTask<AjaxResponseBean> {

    final LogoutDialog dialog;
    final String userId;
    final String sign;

    LogoutTask(final LogoutDialog dialog, final String userId, final String sign){
        this.dialog = dialog;
        this.userId = userId;
        this.sign = sign;
    }

    public AjaxResponseBean requestLogout()throws Exception{
        return dialog.component.getService().logout(userId, sign);
    }


    @Override
    protected void onResult(AjaxResponseBean result) throws Exception {
        super.onResult(result);
        if(!result.isResult()){
            ErrorHandler.handleError(dialog.activity, result.getMessage());
        }else{
            MobclickAgent.onEvent(dialog.activity, "退出账号");
            MobclickAgent.onProfileSignOff();
            SharedPreferences prefs = dialog.activity.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // clear removes every key in this preferences file, including the userId and token
            // that the dialogs read. commit writes synchronously, before WelcomeActivity is
            // started.
            editor.clear();
            editor.commit();
            Intent intent = new Intent(dialog.activity, WelcomeActivity.class);
            dialog.activity.startActivity(intent);
            dialog.activity.finish();
            dialog.dialog.dismiss();
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        dialog.dialog.dismiss();

    }

    @Override
    public AjaxResponseBean call() throws Exception {
        return requestLogout();
    }
}
