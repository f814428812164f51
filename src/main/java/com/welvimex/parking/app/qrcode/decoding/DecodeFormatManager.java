/*
 * Holds three fixed format groups as static lists for decoding code to pick from. The class has no
 * methods and no state beyond these lists.
 */
package com.welvimex.parking.app.qrcode.decoding;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;

/**
 * The barcode formats the scanner reads when none are asked for.
 */
final class DecodeFormatManager {
    /**
     * Nine one-dimensional formats. Arrays.asList makes the list fixed-size, so adding or removing
     * throws.
     */
    static final Collection<BarcodeFormat> ONE_D_FORMATS = Arrays.asList(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
    static final Collection<BarcodeFormat> QR_CODE_FORMATS = Arrays.asList(BarcodeFormat.QR_CODE);
    static final Collection<BarcodeFormat> DATA_MATRIX_FORMATS = Arrays.asList(BarcodeFormat.DATA_MATRIX);
}
