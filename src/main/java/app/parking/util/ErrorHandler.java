/*
 * Maps an error code string to an ErrorEnum constant and reacts to it. A not-logged-in or
 * wrong-signature code opens LoginActivity, a server error shows a toast with one of three random
 * messages, and an unknown code only logs a warning.
 */
package app.parking.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.welvimex.parking.app.activity.LoginActivity;
import com.welvimex.parking.app.constant.ErrorEnum;
import com.welvimex.parking.app.utils.ToastUtil;

import java.util.Random;

public class ErrorHandler {

    public static void handleError(Context context, String errorStr) {
        //获取错误码
        ErrorEnum error;
        try {
            // valueOf matches the constant's exact name and case; an unknown string throws
            // IllegalArgumentException and null throws NullPointerException, and both are caught
            // below.
            error = ErrorEnum.valueOf(errorStr);
        } catch (IllegalArgumentException | NullPointerException e) { // a code not in ErrorEnum, or none
            Log.w("ERROR", "未知错误");
            return;
        }
        //根据错误码处理错误
        switch (error) {
            case ERROR_NOT_LOGIN:
                ErrorEnum.ERROR_NOT_LOGIN.getMessage();
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                break;
            // A wrong signature is handled like a missing login: the user is sent to
            // LoginActivity.
            case ERROR_WRONG_SIGN:
                ErrorEnum.ERROR_WRONG_SIGN.getMessage();
                Intent loginIntent = new Intent(context, LoginActivity.class);
                context.startActivity(loginIntent);
                break;
            case ERROR_SERVER:
                ErrorEnum.ERROR_SERVER.getMessage();
                String[] strList = {"服务器离家出走了", "服务器酱睡着了", "服务器好像崩溃了呢！"};
                Random rnd = new Random();
                // nextInt(3) returns 0, 1 or 2, so each message has a one-in-three chance, and it
                // is prefixed with the retry-later text.
                switch (rnd.nextInt(strList.length)) {
                    case 0:
                        ToastUtil.show(context, "稍后重试," + strList[0]);
                        break;
                    case 1:
                        ToastUtil.show(context, "稍后重试," + strList[1]);
                        break;
                    case 2:
                        ToastUtil.show(context, "稍后重试," + strList[2]);
                        break;
                    default:
                        ToastUtil.show(context, "稍后重试,服务器繁忙");
                        break;
                }
                break;
            default:
                Log.w("ERROR", "未知错误");
                break;
        }
    }
}
