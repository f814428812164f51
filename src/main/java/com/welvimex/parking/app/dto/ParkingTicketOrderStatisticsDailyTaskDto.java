/*
 * Holds the ticket-order statistics for one date: row, issued and used counts, face-value,
 * deduction and settlement sums, the expired count and amount, a parking or merchant name, and a
 * discount. The date is kept as a String, not a Date. It is filled by the positional constructor
 * or by setters; nothing here computes or checks the figures.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class ParkingTicketOrderStatisticsDailyTaskDto implements Serializable{

	/**
	 * date：日期
	 * rowCount：笔数
	 * emitCount：出单张数
	 * faceValueSum：出单总额
	 * useCount：使用张数
	 * settleAmountSum：结算总额
	 */
	private String date;// 日期
	private int rowCount;// 笔数
	private int emitCount;// 出单张数
	private int useCount;// 使用张数
	private int faceValueSum;// 出单总额
	private int deductionAmountSum;// 核销总金额
	private int settleAmountSum;// 商家结算金额
	
	// 停车券过期统计
	private int overdueCount;// 过期张数
	/**
	 * Declared after overdueCount; both start at 0 and are stored only as supplied, with no check
	 * against the face-value sums.
	 */
	private int overdueFacevalueSum;// 过期总金额
	
	// 商家名称或停车场名称
	private String parkingName;// 停车场名称
	/**
	 * The bean property derived from the getter is "merchentUserName", unlike "merchantUserName"
	 * in the per-user statistics DTO, so name-based copying between the two classes does not carry
	 * this value across.
	 */
	private String merchentUserName;//商家名称
	
	private int discount;//折扣
	
	/**
	 * The eight ints run rowCount, emitCount, useCount, faceValueSum, deductionAmountSum,
	 * settleAmountSum, overdueCount and overdueFacevalueSum, then the two names, with discount
	 * last; useCount comes before the money sums here even though the fields are declared in a
	 * different order.
	 */
	public ParkingTicketOrderStatisticsDailyTaskDto(String date, int rowCount,
			int emitCount, int useCount, int faceValueSum,
			int deductionAmountSum,
			int settleAmountSum,int overdueCount,
			int overdueFacevalueSum, String parkingName,String merchentUserName,
			int discount) {
		super();
		this.date = date;
		this.rowCount = rowCount;
		this.emitCount = emitCount;
		this.useCount = useCount;
		this.faceValueSum = faceValueSum;
		this.deductionAmountSum = deductionAmountSum;
		this.settleAmountSum = settleAmountSum;
		this.overdueCount = overdueCount;
		this.overdueFacevalueSum = overdueFacevalueSum;
		this.parkingName = parkingName;
		this.merchentUserName = merchentUserName;
		this.discount = discount;
	}
	

	
	/**
	 * Leaves the date and both names null and every counter at 0.
	 */
	public ParkingTicketOrderStatisticsDailyTaskDto() {
		super();
	}



	/**
	 * A String, so any date format is whatever the caller stored; the aggregate statistics DTO
	 * holds a java.util.Date instead.
	 */
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public int getRowCount() {
		return rowCount;
	}
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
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
	public int getEmitCount() {
		return emitCount;
	}
	public void setEmitCount(int emitCount) {
		this.emitCount = emitCount;
	}
	public int getUseCount() {
		return useCount;
	}
	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}
	public int getOverdueCount() {
		return overdueCount;
	}
	public void setOverdueCount(int overdueCount) {
		this.overdueCount = overdueCount;
	}
	public int getOverdueFacevalueSum() {
		return overdueFacevalueSum;
	}
	public void setOverdueFacevalueSum(int overdueFacevalueSum) {
		this.overdueFacevalueSum = overdueFacevalueSum;
	}
	public String getParkingName() {
		return parkingName;
	}
	public void setParkingName(String parkingName) {
		this.parkingName = parkingName;
	}
	public String getMerchentUserName() {
		return merchentUserName;
	}
	public void setMerchentUserName(String merchentUserName) {
		this.merchentUserName = merchentUserName;
	}
	public int getDiscount() {
		return discount;
	}
	public void setDiscount(int discount) {
		this.discount = discount;
	}
	
}
