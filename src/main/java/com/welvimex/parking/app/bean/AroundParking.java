/*
 * Serializable bean for a parking lot near the user: location, name, address parts, distance,
 * image, type, space count, price scale, status, two pairs of timestamps and the isMeng flag, each
 * with a getter and setter. The three argument-taking constructors fill different subsets of
 * fields. Fields a constructor skips keep the Java defaults of null, 0 or false.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;

public class AroundParking implements Serializable {

	private String _location;
	/**
	 * _createtime and createtime are separate fields with separate accessors, and _updatetime and
	 * updatetime likewise. The full constructor and the setters fill each one independently.
	 */
	private Date _createtime;
	private Date createtime;
	private String _name;
	private String _image;
	private String _province, _city, _district, _address, _id;
	private String _distance;
	/**
	 * These are primitives, so an unset value reads as 0 rather than null.
	 */
	private int type, parkingPriceScale, parkingSpaceCount;
	private Date _updatetime, updatetime;
	private String status;
	private boolean isMeng;

	/**
	 * Fills every field, with the location parameter going to _location. Parameter order does not
	 * follow field order, so callers must match by position; for example, updatetime comes before
	 * _updatetime.
	 */
	public AroundParking(String location, boolean isMeng, Date _createtime,
			Date createtime, String _distance, String _city, String _name,
			String _province, String _image, int type, String _address,
			String _district, String _id, Date updatetime, Date _updatetime,
			String status, int parkingSpaceCount, int parkingPriceScale) {
		super();
		this._location = location;
		this.isMeng = isMeng;
		this._createtime = _createtime;
		this.createtime = createtime;
		this._distance = _distance;
		this._city = _city;
		this._name = _name;
		this._province = _province;
		this._image = _image;
		this.type = type;
		this._address = _address;
		this._district = _district;
		this._id = _id;
		this.updatetime = updatetime;
		this._updatetime = _updatetime;
		this.status = status;
		this.parkingSpaceCount = parkingSpaceCount;
		this.parkingPriceScale = parkingPriceScale;
	}

	public AroundParking() {}

	/**
	 * Sets only distance, name, address and isMeng. The Boolean argument is unboxed, so passing
	 * null throws NullPointerException.
	 */
	public AroundParking(String _distance, String _name, String _address,
						 Boolean isMeng) {
		this._distance = _distance;
		this._name = _name;
		this._address = _address;
		this.isMeng = isMeng;
	}

	/**
	 * Same as the four-argument form, plus _location; the same unboxing rule applies to isMeng.
	 */
	public AroundParking(String _location, String _distance, String _name,
			String _address, Boolean isMeng) {
		this._location = _location;
		this._distance = _distance;
		this._name = _name;
		this._address = _address;
		this.isMeng = isMeng;
	}

	/**
	 * Returns createtime; the underscored field is read through get_createtime instead.
	 */
	public Date getCreatetime() {
		return createtime;
	}

	public int getParkingPriceScale() {
		return parkingPriceScale;
	}

	public int getParkingSpaceCount() {
		return parkingSpaceCount;
	}

	public String getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	/**
	 * Returns updatetime; _updatetime is read through get_updatetime.
	 */
	public Date getUpdatetime() {
		return updatetime;
	}

	public String get_address() {
		return _address;
	}

	public String get_city() {
		return _city;
	}

	public Date get_createtime() {
		return _createtime;
	}

	public String get_distance() {
		return _distance;
	}

	public String get_district() {
		return _district;
	}

	public String get_id() {
		return _id;
	}

	public String get_image() {
		return _image;
	}

	public String get_location() {
		return _location;
	}

	public String get_name() {
		return _name;
	}

	public String get_province() {
		return _province;
	}

	public Date get_updatetime() {
		return _updatetime;
	}

	public boolean isMeng() {
		return isMeng;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public void setMeng(boolean isMeng) {
		this.isMeng = isMeng;
	}

	public void setParkingPriceScale(int parkingPriceScale) {
		this.parkingPriceScale = parkingPriceScale;
	}

	public void setParkingSpaceCount(int parkingSpaceCount) {
		this.parkingSpaceCount = parkingSpaceCount;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

	public void set_address(String _address) {
		this._address = _address;
	}

	public void set_city(String _city) {
		this._city = _city;
	}

	public void set_createtime(Date _createtime) {
		this._createtime = _createtime;
	}

	public void set_distance(String _distance) {
		this._distance = _distance;
	}

	public void set_district(String _district) {
		this._district = _district;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	public void set_image(String _image) {
		this._image = _image;
	}

	public void set_location(String _location) {
		this._location = _location;
	}

	public void set_name(String _name) {
		this._name = _name;
	}

	public void set_province(String _province) {
		this._province = _province;
	}

	public void set_updatetime(Date _updatetime) {
		this._updatetime = _updatetime;
	}

}
