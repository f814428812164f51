/*
 * Groups a day price scale, a night price scale and a list of share entries into one object. All
 * three start as null and are filled only through the setters. Unlike its neighbours, the class
 * does not implement Serializable.
 */
package com.welvimex.parking.app.dto;

import java.util.List;

public class ParkingSpaceShareAppDto {
	private ParkingPriceScaleTaskDto parkingPriceScaleTaskDtoDay;
	private ParkingPriceScaleTaskDto parkingPriceScaleTaskDtoNight;
	public ParkingPriceScaleTaskDto getParkingPriceScaleTaskDtoDay() {
		return parkingPriceScaleTaskDtoDay;
	}
	public void setParkingPriceScaleTaskDtoDay(ParkingPriceScaleTaskDto parkingPriceScaleTaskDtoDay) {
		this.parkingPriceScaleTaskDtoDay = parkingPriceScaleTaskDtoDay;
	}
	public ParkingPriceScaleTaskDto getParkingPriceScaleTaskDtoNight() {
		return parkingPriceScaleTaskDtoNight;
	}
	public void setParkingPriceScaleTaskDtoNight(ParkingPriceScaleTaskDto parkingPriceScaleTaskDtoNight) {
		this.parkingPriceScaleTaskDtoNight = parkingPriceScaleTaskDtoNight;
	}
	public List<ParkingSpaceShareTaskDto> getListParkingSpaceShareTaskDto() {
		return listParkingSpaceShareTaskDto;
	}
	public void setListParkingSpaceShareTaskDto(List<ParkingSpaceShareTaskDto> listParkingSpaceShareTaskDto) {
		this.listParkingSpaceShareTaskDto = listParkingSpaceShareTaskDto;
	}
	/**
	 * The list is stored exactly as passed in, so adding to it or removing from it elsewhere also
	 * changes what this object holds.
	 */
	private List<ParkingSpaceShareTaskDto> listParkingSpaceShareTaskDto;
}
