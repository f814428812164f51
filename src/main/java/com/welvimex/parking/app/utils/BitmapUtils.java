/*
 * Crops a bitmap to a circle: a filled circle is painted on a new transparent square, then the
 * source drawn with SRC_IN survives only where the circle is.
 */
package com.welvimex.parking.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapUtils {


    public static Bitmap toRoundBitmap(Bitmap bitmap, Bitmap output) {
        int width = output.getWidth();
        // Only the width of output is read, so an output of 100 by 60 still gives a 100 by 100
        // square.
        Rect rect = new Rect(0, 0, width, width);
        Bitmap roundBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);// 设置画笔的锯齿效果。 true是去除，大家一看效果就明白了
        canvas.drawOval(new RectF(0, 0, width, width), paint);

        // 只保留与圆形重叠部分的图像
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rect, paint);
        return roundBitmap;
    }
}
