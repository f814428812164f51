/*
 * Holds one row of ticket-order totals for a parking lot and merchant: the count issued, the
 * summed face value, deduction and settlement amounts, a discount, and the two names. It is built
 * positionally or with setters, and it does no arithmetic: the sums are stored exactly as supplied
 * and never reconciled with one another.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class ParkingTicketOrderStatisticsByParkingUserTaskDto implements Serializable{
	
	private int emitCount;// 出单张数
	private int faceValueSum;// 在线总金额
	private int deductionAmountSum;// 停车券抵扣
	private int settleAmountSum;// 商家结算金额
	
	/**
	 * A plain int with no unit given; it is not applied to any of the sums in this class.
	 */
	private int discount;
	
	private String parkingName;// 停车场名称
	private String merchantUserName;// 商户名称
	
	
	/**
	 * The arguments run as four int totals, then discount, then the two names; swapping any two of
	 * the first five ints still compiles and silently moves figures between fields.
	 */
	public ParkingTicketOrderStatisticsByParkingUserTaskDto(int emitCount,
			int faceValueSum, int deductionAmountSum, int settleAmountSum,int discount,
			String parkingName, String merchantUserName) {
		super();
		this.emitCount = emitCount;
		this.faceValueSum = faceValueSum;
		this.deductionAmountSum = deductionAmountSum;
		this.settleAmountSum = settleAmountSum;
		this.discount = discount;
		this.parkingName = parkingName;
		this.merchantUserName = merchantUserName;
	}
	
	public ParkingTicketOrderStatisticsByParkingUserTaskDto() {
		super();
	}

	public int getEmitCount() {
		return emitCount;
	}
	public void setEmitCount(int emitCount) {
		this.emitCount = emitCount;
	}
	public int getFaceValueSum() {
		return faceValueSum;
	}
	public void setFaceValueSum(int faceValueSum) {
		this.faceValueSum = faceValueSum;
	}
	public int getDeductionAmountSum() {
		return deductionAmountSum;
	}
	public void setDeductionAmountSum(int deductionAmountSum) {
		this.deductionAmountSum = deductionAmountSum;
	}
	public int getSettleAmountSum() {
		return settleAmountSum;
	}
	public void setSettleAmountSum(int settleAmountSum) {
		this.settleAmountSum = settleAmountSum;
	}
	
	public int getDiscount() {
		return discount;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}

	public String getParkingName() {
		return parkingName;
	}
	public void setParkingName(String parkingName) {
		this.parkingName = parkingName;
	}
	public String getMerchantUserName() {
		return merchantUserName;
	}
	public void setMerchantUserName(String merchantUserName) {
		this.merchantUserName = merchantUserName;
	}
	
	
	
}
