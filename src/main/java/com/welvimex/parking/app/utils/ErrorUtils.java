/*
 * Reacts to an error name passed as a string: login errors open the login screen, server errors
 * show one of three random retry tips, and other ErrorEnum constants are only logged.
 */
package com.welvimex.parking.app.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.welvimex.parking.app.activity.LoginActivity;
import com.welvimex.parking.app.constant.ErrorEnum;

import java.util.Random;

public class ErrorUtils {
    /**
     * 错误枚举处理逻辑方法
     */
    public static void dealError(Context mContext, String errorString) {
        // valueOf needs an exact constant name; unknown text throws IllegalArgumentException and
        // null throws NullPointerException before any case runs.
        switch (ErrorEnum.valueOf(errorString)) {
            case ERROR_NOT_LOGIN:
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
                break;
            case ERROR_WRONG_SIGN:
                // Reuses the intent variable declared in the case above, since all cases share one
                // scope.
                intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
                break;
            case ERROR_SERVER:
                String[] errorTips = {"服务器离家出走了", "服务器酱睡着了", "服务器好像崩溃了呢！"};
                Random random = new Random();
                // nextInt(3) returns 0, 1 or 2 evenly; 1, say, shows the second tip after the
                // retry prefix.
                int num = random.nextInt(errorTips.length);
                switch (num) {
                    case 0:
                        ToastUtil.show(mContext, "稍后重试," + errorTips[0]);
                        break;
                    case 1:
                        ToastUtil.show(mContext, "稍后重试," + errorTips[1]);
                        break;
                    case 2:
                        ToastUtil.show(mContext, "稍后重试," + errorTips[2]);
                        break;
                    default:
                        ToastUtil.show(mContext, "稍后重试,服务器繁忙");
                        break;
                }
                break;
            default:
                Log.w("ERROR", "未知错误");
                break;
        }
    }
}
