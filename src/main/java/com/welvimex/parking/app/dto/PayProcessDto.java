/*
 * Pairs a parking-fee payment id with a JSON payload kept as raw text. No constructor is declared,
 * so both fields start null and are filled only by the setters.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * 支付流水账务Dto
 */
public class PayProcessDto implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    private String parkingFeePaymentId;
    /**
     * json类型对象
     */
    private String jsonStr;

    public String getParkingFeePaymentId() {
        return parkingFeePaymentId;
    }

    public void setParkingFeePaymentId(String parkingFeePaymentId) {
        this.parkingFeePaymentId = parkingFeePaymentId;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

}
