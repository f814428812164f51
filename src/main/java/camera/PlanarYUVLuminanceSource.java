/*
 * Exposes a rectangle of a preview frame's leading luminance plane to zxing, one row or all at
 * once, and can paint it as a grey bitmap. Only the plane's row length (dataWidth) and the crop's
 * corner are kept, and each row is found by offset arithmetic into the frame array.
 */
package camera;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * The Y (luminance) plane of a camera preview frame, cropped to a rectangle, as zxing reads it;
 * renderBitmap draws that crop in greys.
 */
public final class PlanarYUVLuminanceSource extends LuminanceSource {
    private final byte[] yuvData;
    private final int dataWidth;
    private final int left;
    private final int top;

    public PlanarYUVLuminanceSource(byte[] yuvData, int dataWidth, int left, int top, int width, int height) {
        super(width, height);
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (row == null || row.length < getWidth()) {
            row = new byte[getWidth()];
        }
        // Row y of the crop starts at (y + top) * dataWidth + left; with dataWidth 640, top 0,
        // left 0 and y 2 that is offset 1280.
        System.arraycopy(yuvData, (y + top) * dataWidth + left, row, 0, getWidth());
        return row;
    }

    @Override
    public byte[] getMatrix() {
        byte[] matrix = new byte[getWidth() * getHeight()];
        for (int y = 0; y < getHeight(); y++) {
            System.arraycopy(yuvData, (y + top) * dataWidth + left, matrix, y * getWidth(), getWidth());
        }
        return matrix;
    }

    public Bitmap renderBitmap() {
        byte[] matrix = getMatrix();
        int[] pixels = new int[matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            int grey = matrix[i] & 0xff;
            // The grey goes into red, green and blue at full alpha: grey 0x80 times 0x010101 is
            // 0x808080, so the pixel is 0xff808080.
            pixels[i] = 0xff000000 | grey * 0x00010101;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
        return bitmap;
    }
}
