/*
 * Combines ticket-order statistics for one Date with period-wide totals (the all-prefixed fields)
 * and a list of per-day rows. Expired tickets are covered at both levels. No totals are summed
 * from the list here, so whoever builds the object must keep the all-prefixed fields consistent
 * with the daily rows. It is filled by the long positional constructor or by setters.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ParkingTicketOrderStatisticsTaskDto implements Serializable{
	
	// 日期
	private Date date;
	/**
	 * The unprefixed counters describe the single date; their all-prefixed counterparts below
	 * carry the totals, and nothing relates the two.
	 */
	private int rowCount;// 笔数
	private int emitCount;// 出单张数
	private int useCount;// 使用张数
	private int faceValueSum;// 出单总金额
	private int deductionAmountSum;// 核销总金额
	private int settleAmountSum;// 商家结算金额
	
	// 统计总的信息
	private int allRowCount;// 笔数
	private int allEmitCount;// 出单张数
	private int allUseCount;// 使用张数
	private int allFaceValueSum;// 出单总金额
	private int allDeductionAmountSum;// 核销总金额
	private int allSettleAmountSum;// 商家结算金额
	
	// 每天对应的统计dto对象
	private List<ParkingTicketOrderStatisticsDailyTaskDto> parkingTicketOrderStatisticsDailyDto;
	
	// 过期张数
	private int overdueCount;// 过期张数
	/**
	 * The total counterpart of overdueCount; it is stored as given, never summed from the daily
	 * list.
	 */
	private int allOverdueCount;// 过期张数
	
	// 过期总金额
	private int overdueFacevalueSum;
	private int allOverdueFaceValueSum;
	
	/**
	 * The last two parameters are allOverdueFaceValueSum followed by overdueFacevalueSum, the
	 * reverse of the field order. Passing them in field order compiles, because both are int, and
	 * swaps the total with the single-date amount.
	 */
	public ParkingTicketOrderStatisticsTaskDto(Date date, int rowCount,
			int emitCount, int useCount, int faceValueSum,
			int deductionAmountSum, int settleAmountSum, int allRowCount,
			int allEmitCount, int allUseCount, int allFaceValueSum,
			int allDeductionAmountSum, int allSettleAmountSum,
			List<ParkingTicketOrderStatisticsDailyTaskDto> parkingTicketOrderStatisticsDailyDto,
			int overdueCount, int allOverdueCount,
			int allOverdueFaceValueSum, int overdueFacevalueSum) {
		super();
		this.date = date;
		this.rowCount = rowCount;
		this.emitCount = emitCount;
		this.useCount = useCount;
		this.faceValueSum = faceValueSum;
		this.deductionAmountSum = deductionAmountSum;
		this.settleAmountSum = settleAmountSum;
		this.allRowCount = allRowCount;
		this.allEmitCount = allEmitCount;
		this.allUseCount = allUseCount;
		this.allFaceValueSum = allFaceValueSum;
		this.allDeductionAmountSum = allDeductionAmountSum;
		this.allSettleAmountSum = allSettleAmountSum;
		// Stored by reference, so the caller's list and this DTO share the same daily entries.
		this.parkingTicketOrderStatisticsDailyDto = parkingTicketOrderStatisticsDailyDto;
		this.overdueCount = overdueCount;
		this.allOverdueCount = allOverdueCount;
		this.overdueFacevalueSum = overdueFacevalueSum;
		this.allOverdueFaceValueSum = allOverdueFaceValueSum;
	}


	public int getAllEmitCount() {
		return allEmitCount;
	}
	public void setAllEmitCount(int allEmitCount) {
		this.allEmitCount = allEmitCount;
	}
	public int getAllUseCount() {
		return allUseCount;
	}
	public void setAllUseCount(int allUseCount) {
		this.allUseCount = allUseCount;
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
	/**
	 * Leaves the date and the daily list null and every counter at 0.
	 */
	public ParkingTicketOrderStatisticsTaskDto() {
		super();
	}
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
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
	public int getAllRowCount() {
		return allRowCount;
	}
	public void setAllRowCount(int allRowCount) {
		this.allRowCount = allRowCount;
	}
	
	public int getAllFaceValueSum() {
		return allFaceValueSum;
	}
	public void setAllFaceValueSum(int allFaceValueSum) {
		this.allFaceValueSum = allFaceValueSum;
	}
	public int getAllDeductionAmountSum() {
		return allDeductionAmountSum;
	}
	public void setAllDeductionAmountSum(int allDeductionAmountSum) {
		this.allDeductionAmountSum = allDeductionAmountSum;
	}
	public int getAllSettleAmountSum() {
		return allSettleAmountSum;
	}
	public void setAllSettleAmountSum(int allSettleAmountSum) {
		this.allSettleAmountSum = allSettleAmountSum;
	}
	/**
	 * Returns the stored list itself, or null if it was never set; changes through it affect this
	 * object.
	 */
	public List<ParkingTicketOrderStatisticsDailyTaskDto> getParkingTicketOrderStatisticsDailyDto() {
		return parkingTicketOrderStatisticsDailyDto;
	}
	public void setParkingTicketOrderStatisticsDailyDto(
			List<ParkingTicketOrderStatisticsDailyTaskDto> parkingTicketOrderStatisticsDailyDto) {
		this.parkingTicketOrderStatisticsDailyDto = parkingTicketOrderStatisticsDailyDto;
	}
	public int getOverdueCount() {
		return overdueCount;
	}
	public void setOverdueCount(int overdueCount) {
		this.overdueCount = overdueCount;
	}
	public int getAllOverdueCount() {
		return allOverdueCount;
	}
	public void setAllOverdueCount(int allOverdueCount) {
		this.allOverdueCount = allOverdueCount;
	}
	public int getAllOverdueFaceValueSum() {
		return allOverdueFaceValueSum;
	}
	public void setAllOverdueFaceValueSum(int allOverdueFaceValueSum) {
		this.allOverdueFaceValueSum = allOverdueFaceValueSum;
	}
	/**
	 * Property names differ in case: "overdueFacevalueSum" here against "allOverdueFaceValueSum",
	 * so name-based mappers must use each spelling exactly.
	 */
	public int getOverdueFacevalueSum() {
		return overdueFacevalueSum;
	}
	public void setOverdueFacevalueSum(int overdueFacevalueSum) {
		this.overdueFacevalueSum = overdueFacevalueSum;
	}
}
