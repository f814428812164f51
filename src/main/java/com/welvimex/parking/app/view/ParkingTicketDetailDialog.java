/*
 * Shows a dialog with a QR code for one parking ticket order. show builds the payload from the
 * order id, createQrCode encodes it with ZXing at 500 by 500, and toBitmap turns the module matrix
 * into pixels; the image is then set and an exit listener holding this dialog is attached.
 */
package com.welvimex.parking.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.ParkingTicketOrder;

import com.google.zxing.MultiFormatWriter;

public class ParkingTicketDetailDialog {

    @Bind(R.id.iv_exit)
    ImageView iv_exit;

    @Bind(R.id.iv_code)
    ImageView iv_code;

    AlertDialog dialog;
    private Context context;

	public ParkingTicketDetailDialog(Context context) {
		this.context = context;
	}
	
	private  Bitmap toBitmap(BitMatrix matrix) {
		int w = matrix.getWidth();
	    int h = matrix.getHeight();
	    int[] rawData = new int[w * h];
	    // Set modules become black and clear ones white, written in row-major order so that index
	    // i + j*w is column i of row j; for w = 500, cell (3, 2) lands at 1003.
	    for (int i = 0; i < w; i++) {
	      for (int j = 0; j < h; j++) {
	        int color = Color.WHITE;
	        if (matrix.get(i, j)) {
	          color = Color.BLACK;
	        }
	        rawData[i + (j * w)] = color;
	      }
	    }
	    // RGB_565 stores no alpha, which these opaque black and white pixels do not need.
	    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
	    bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
	    return bitmap;
	}
	
	private Bitmap createQrCode(String content){
		BitMatrix matrix = null;
	    Bitmap mQrCodeBitmap = null;
        int width = 500;
		try {
			matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, 
			                                     width, width);
			mQrCodeBitmap = toBitmap(matrix);
		} catch (WriterException e) {
			e.printStackTrace();
		}
		
		return mQrCodeBitmap;
	}
	
	public void show(ParkingTicketOrder order) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);

	    View view = View.inflate(context, R.layout.dialog_parking_ticket_detail, null);

	    ButterKnife.bind(this, view);

        Bitmap bmp = createQrCode("http://" + "parkingTicketOrderId=" + order.getOrderId());

        iv_code.setImageBitmap(bmp);

	    builder.setView(view);
	    dialog = builder.create();

	    iv_exit.setOnClickListener(new ParkingTicketDetailDismissListener(this));
	    dialog.show();
	}
}
