/*
 * Builds and shows a dialog for one coupon order: merchant logo, face value, description, title,
 * address, expiry date and a QR code that encodes the order id. showCoupon does all the work in
 * one pass, binding the views, filling them from the CouponOrder, and then creating and showing
 * the AlertDialog. The exit icon and the underlined QR caption get listeners that receive this
 * instance.
 */
package com.welvimex.parking.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.CouponOrder;
import com.welvimex.parking.app.qrcode.QrCodeEncoder;

import app.parking.util.ImageLoaderUtil;
import app.parking.util.PlateUtil;

import java.text.SimpleDateFormat;

public class CouponListDialog {

    @Bind(R.id.iv_logo)
    ImageView iv_logo;

    @Bind(R.id.tv_name)
    TextView tv_name;
    
    @Bind(R.id.tv_address)
    TextView tv_address;
    
    @Bind(R.id.iv_exit)
    ImageView iv_exit;

    @Bind(R.id.tv_parking_des)
    TextView tv_parking_des;

    @Bind(R.id.tv_merchant_des)
    TextView tv_merchant_des;

    @Bind(R.id.iv_qr_code)
    ImageView iv_qr_code;

    @Bind(R.id.tv_expiry_time)
    TextView tv_expiry_time;

    @Bind(R.id.tv_qrcode_click_text)
    TextView tv_qrcode_click_text;
    
    AlertDialog dialog;
    Context context;
    
	public CouponListDialog(Context context) {
		this.context = context;
	}
	
	public void showCoupon(CouponOrder couponOrder) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);

	    View view = View.inflate(context, R.layout.dialog_coupon, null);

	    ButterKnife.bind(this, view);

	    // The merchant's logo path is appended to a base taken from the parking.images system
	    // property, with a built-in host used when that property is unset.
	    String logoUrl = System.getProperty("parking.images", "http://img.carpark.example") +
                couponOrder.getCoupon().getMerchantUser().getLogoUrl();

	    if (!TextUtils.isEmpty(logoUrl)) {
	        ImageLoaderUtil.displayImage(logoUrl, iv_logo);
	    }

        // Without a parking ticket the value shows as zero and the description line is hidden.
        if (couponOrder.getCoupon().getParkingTicket() != null) {

            // The face value is divided by 100 before formatting, so a stored 1250 is passed on as
            // 12.5.
            tv_parking_des.setText("¥" + PlateUtil.formatMoney(couponOrder.getCoupon().getParkingTicket().getFaceValue() / 100f));

            tv_merchant_des.setText(couponOrder.getCoupon().getParkingTicket().getDescription());
        } else {
            tv_parking_des.setText("¥0");

            tv_merchant_des.setVisibility(View.GONE);
        }

        tv_name.setText(couponOrder.getCoupon().getTitle());

	    tv_address.setText(couponOrder.getCoupon().getMerchantUser().getAddress());

        // The expiry timestamp is rendered as year-month-day and prefixed with a fixed label.
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");

        String expiryDate = sdformat.format(couponOrder.getExpiryTimestamp());

        tv_expiry_time.setText("有效期至：" + expiryDate);


        // The QR payload is the literal key couponOrderId= followed by the order id.
        String qrContent =  "couponOrderId=" + couponOrder.getOrderId();

        Bitmap codeBitmap = new QrCodeEncoder().createQrBitmap(qrContent);

        iv_qr_code.setImageBitmap(codeBitmap);

        tv_qrcode_click_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        tv_qrcode_click_text.setOnClickListener(new CouponListToTicketListener(this));

	    builder.setView(view);
	    dialog = builder.create();

	    iv_exit.setOnClickListener(new CouponListDismissListener(this));
	    dialog.show();
	}
}
