/*
 * Holds one price entry for a parking site: an id, a Parking reference, a price-scale type object,
 * an int price and an optional description, with no checks or computed values.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;

public class ParkingPriceScale implements Serializable {
	private String scaleId;
	private Parking parking;
	private DimPriceScaleType dimPriceScaleType;
	/**
	 * As a primitive int, an unset price reads 0, and the setter accepts negative values.
	 */
	private int price;
	private String description;

	public ParkingPriceScale() {
	}

	/**
	 * Sets all five fields; the four-argument constructor below does the same except that
	 * description stays null.
	 */
	public ParkingPriceScale(final Parking parking, final DimPriceScaleType dimPriceScaleType,
			final String scaleId, final int price, final String description) {
		this.scaleId = scaleId;
		this.parking = parking;
		this.dimPriceScaleType = dimPriceScaleType;
		this.price = price;
		this.description = description;
	}

	public ParkingPriceScale(final String scaleId, final Parking parking, final DimPriceScaleType dimPriceScaleType,
			final int price) {
		this.scaleId = scaleId;
		this.parking = parking;
		this.dimPriceScaleType = dimPriceScaleType;
		this.price = price;
	}

	public String getDescription() {
		return this.description;
	}

	public DimPriceScaleType getDimPriceScaleType() {
		return this.dimPriceScaleType;
	}

	public Parking getParking() {
		return this.parking;
	}

	public int getPrice() {
		return this.price;
	}

	public String getScaleId() {
		return this.scaleId;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDimPriceScaleType(final DimPriceScaleType dimPriceScaleType) {
		this.dimPriceScaleType = dimPriceScaleType;
	}

	public void setParking(final Parking parking) {
		this.parking = parking;
	}

	public void setPrice(final int price) {
		this.price = price;
	}

	public void setScaleId(final String scaleId) {
		this.scaleId = scaleId;
	}

}
