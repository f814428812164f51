/*
 * Compact per-date statistics row: an issued count, a used count, a face-value amount and a
 * deduction amount under short names. A plain holder filled by the constructor or by setters, with
 * no logic of its own.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class ParkingTicketOrderStatisticsListTaskDto implements Serializable{

	/**
	 * Changing this value breaks deserialization of instances written under 1L.
	 */
	private static final long serialVersionUID = 1L;
	private String date;
	private int emit;
	private int use;
	private int facevalue;
	private int deduction;
	
	
	public ParkingTicketOrderStatisticsListTaskDto() {
	}

	/**
	 * The order is date, emit, use, facevalue, deduction; the four ints are interchangeable to the
	 * compiler.
	 */
	public ParkingTicketOrderStatisticsListTaskDto(String date, int emit, int use,
			int facevalue, int deduction) {
		super();
		this.date = date;
		this.emit = emit;
		this.use = use;
		this.facevalue = facevalue;
		this.deduction = deduction;
	}

	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public int getEmit() {
		return emit;
	}
	public void setEmit(int emit) {
		this.emit = emit;
	}
	public int getUse() {
		return use;
	}
	public void setUse(int use) {
		this.use = use;
	}
	public int getFacevalue() {
		return facevalue;
	}
	public void setFacevalue(int facevalue) {
		this.facevalue = facevalue;
	}
	public int getDeduction() {
		return deduction;
	}
	public void setDeduction(int deduction) {
		this.deduction = deduction;
	}
}
