/*
 * Shows user messages as toasts: plain long toasts for text or a string resource, centered short
 * toasts built from success or failure layouts, and texts for map SDK result codes. showError
 * throws most codes as AMapException inside its own try and toasts the caught message, so callers
 * see the same toast either way.
 */
package com.welvimex.parking.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.welvimex.parking.app.R;

/**
 * Toast的工具类
 */
public class ToastUtil {
    /**
     * 输出toast
     *
     * @param context 上下文
     * @param info    输出的字符串
     */
    public static void show(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_LONG).show();
    }

    /**
     * The toast_success layout must hold a TextView with id tv_text, or findViewById returns null
     * and setText throws.
     */
    public static void showSuccess(Context context, String info) {
        // 1. 吐司的样式改变view
        View view = View.inflate(context, R.layout.toast_success, null);
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(info);
        // 2. 吐司的显示的控制
        Toast toast = new Toast(context);
        // A Toast made with its constructor has no view of its own, so setView must come before
        // show.
        toast.setView(view);
        // CENTER with zero offsets places the view mid-screen instead of the default position near
        // the bottom.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Same steps as showSuccess, differing only in the toast_fail layout, which also needs a
     * tv_text TextView.
     */
    public static void showFail(Context context, String info) {
        // 1. 吐司的样式改变view
        View view = View.inflate(context, R.layout.toast_fail, null);
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(info);
        // 2. 吐司的显示的控制
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The int is read as a string resource id, not printed as a number; an id with no string
     * resource throws.
     */
    public static void show(Context context, int info) {
        Toast.makeText(context, info, Toast.LENGTH_LONG).show();
    }

    /**
     * 按高德错误码提示错误信息
     */
    public static void showError(Context context, int rCode) {
        // The try wraps the whole switch so that every throw below ends in the catch rather than
        // reaching the caller.
        try {
            switch (rCode) {
                // Codes 11, 12 and 14 show their text directly and return, never entering the
                // catch.
                case 11:
                    Toast.makeText(context, "两次单次上传的间隔低于 5 秒", Toast.LENGTH_LONG).show();
                    return;
                case 12:
                    Toast.makeText(context, "Uploadinfo 对象为空", Toast.LENGTH_LONG).show();
                    return;
                case 13:
                    // From here each listed code throws an AMapException carrying its text, e.g.
                    // rCode 32 throws with its text, which the catch then shows.
                    throw new AMapException("USERID非法");
                case 14:
                    Toast.makeText(context, "Point 为空，或与前次上传的相同", Toast.LENGTH_LONG).show();
                    return;
                case 15:
                    throw new AMapException("已开启自动上传");
                case 16:
                    throw new AMapException("未开通附近功能");
                case 21:
                    throw new AMapException("IO 操作异常 - IOException");
                case 22:
                    throw new AMapException("socket 连接异常 - SocketException");
                case 23:
                    throw new AMapException("socket 连接超时 - SocketTimeoutException");
                case 24:
                    throw new AMapException("无效的参数 - IllegalArgumentException");
                case 25:
                    throw new AMapException("空指针异常 - NullPointException");
                case 26:
                    throw new AMapException("url异常 - MalformedURLException");
                case 27:
                    throw new AMapException("未知主机 - UnKnowHostException");
                case 28:
                    throw new AMapException("服务器连接失败 - UnknownServiceException");
                case 29:
                    throw new AMapException("协议解析错误 - ProtocolException");
                case 30:
                    throw new AMapException("http连接失败 - ConnectionException");
                case 31:
                    throw new AMapException("未知的错误");
                case 32:
                    throw new AMapException("key鉴权失败");
                case 33:
                    throw new AMapException("服务返回信息失败");
                case 34:
                    throw new AMapException("服务不存在或服务正在维护中");
                case 35:
                    throw new AMapException("请求次数超过配额");
                case 36:
                    throw new AMapException("请求错误");
                case 37:
                    throw new AMapException("短串分享异常失败");
                case 39:
                    throw new AMapException("请求key与绑定平台不符");
                case 43:
                    throw new AMapException("路线计算失败");
                case 44:
                    throw new AMapException("步行路径规划超出范围");
                case 45:
                    throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                case 46:
                    throw new AMapException("未包含团购深度信息");
                case 60:
                    throw new AMapException("用户MD5安全码未通过");
                case 1001:
                    throw new AMapException("签名错误");
                case 1901:
                    throw new AMapException("短串分享认证失败");
                case 2000:
                    throw new AMapException("检索的tableid不存在，请检查是否配置");
                case 2001:
                    throw new AMapException("检索的id不存在，请检查输入是否正确");
                // Unlisted codes, such as 0, 17, 38 or 50, return without any toast.
                default:
                    return;
            }
        } catch (Exception e) {
            // Only the message of the caught exception is shown; its type and stack trace are
            // dropped.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
