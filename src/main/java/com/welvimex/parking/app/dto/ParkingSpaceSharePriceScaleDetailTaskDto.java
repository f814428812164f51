/*
 * Describes one row of a shared-space price scale: a price for a time value, bounded by the start
 * and end of a time range. The row is tied to its parent scale by id and to a time unit given as
 * both an int id and a String value. It is a plain serializable holder with an all-fields
 * constructor and matching getters and setters. None of them checks that the start is below the
 * end or that values are non-negative.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class ParkingSpaceSharePriceScaleDetailTaskDto implements Serializable{
    /**
     * Fixed at 1 so that serialized forms stay compatible across recompiles, as long as the fields
     * keep their names and types.
     */
    private static final long serialVersionUID = 1L;
    //  ID
      private String detailId;
      //临界值
      private int timeValue;
      //价格
      private int price;
      //时间段开始
      private int startTimeRange;
      //时间段结束
      private int endTimeRange;
      /**
       * Id of the price scale this detail belongs to; nothing here looks it up, so it is only as
       * valid as the value set.
       */
      private String  parkingSpaceSharePriceScaleId;
      private int timeUnitId;
      private String timeUnitValue;
      
      public ParkingSpaceSharePriceScaleDetailTaskDto() {
	}
      
	public ParkingSpaceSharePriceScaleDetailTaskDto(String detailId, int timeValue, int price, int startTimeRange,
			int endTimeRange, String parkingSpaceSharePriceScaleId, int timeUnitId, String timeUnitValue) {
		super();
		this.detailId = detailId;
		this.timeValue = timeValue;
		this.price = price;
		this.startTimeRange = startTimeRange;
		this.endTimeRange = endTimeRange;
		this.parkingSpaceSharePriceScaleId = parkingSpaceSharePriceScaleId;
		this.timeUnitId = timeUnitId;
		this.timeUnitValue = timeUnitValue;
	}
	public String getDetailId() {
		return detailId;
	}
	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}
	public int getTimeValue() {
		return timeValue;
	}
	public void setTimeValue(int timeValue) {
		this.timeValue = timeValue;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public int getStartTimeRange() {
		return startTimeRange;
	}
	public void setStartTimeRange(int startTimeRange) {
		this.startTimeRange = startTimeRange;
	}
	public int getEndTimeRange() {
		return endTimeRange;
	}
	public void setEndTimeRange(int endTimeRange) {
		this.endTimeRange = endTimeRange;
	}
	public String getParkingSpaceSharePriceScaleId() {
		return parkingSpaceSharePriceScaleId;
	}
	public void setParkingSpaceSharePriceScaleId(String parkingSpaceSharePriceScaleId) {
		this.parkingSpaceSharePriceScaleId = parkingSpaceSharePriceScaleId;
	}
	public int getTimeUnitId() {
		return timeUnitId;
	}
	public void setTimeUnitId(int timeUnitId) {
		this.timeUnitId = timeUnitId;
	}
	public String getTimeUnitValue() {
		return timeUnitValue;
	}
	public void setTimeUnitValue(String timeUnitValue) {
		this.timeUnitValue = timeUnitValue;
	}
      
}
