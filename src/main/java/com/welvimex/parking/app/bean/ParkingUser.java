/*
 * Holds one account record as mutable fields: an id, a name, a password, a status value, a
 * registration time, a free-text description and the set of Parking objects linked to it. Values
 * go in through a constructor or the setters and come back unchanged through the getters. Nothing
 * is validated, derived or compared. The five-argument constructor leaves description null and
 * parkings empty.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ParkingUser implements Serializable {

	/**
	 * Starts as an empty set, so a user built with the no-argument or five-argument constructor
	 * returns an empty set here, never null. Only the full constructor or setParkings can replace
	 * it, and either can store null.
	 */
	private Set<Parking> parkings = new HashSet<Parking>(0);
	private String userId;
	private String userName;
	private String password;
	private DimUserStatus dimUserStatus;
	private Date registerTimestamp;
	private String description;

	public ParkingUser() {
	}

	public ParkingUser(String userId, String userName, String password,
			DimUserStatus dimUserStatus, Date registerTimestamp) {
		this.userId = userId;
		this.userName = userName;
		this.password = password;
		this.dimUserStatus = dimUserStatus;
		this.registerTimestamp = registerTimestamp;
	}

	/**
	 * Keeps the caller's set reference rather than a copy, so later changes to that set show up in
	 * this user.
	 */
	public ParkingUser(Set<Parking> parkings, DimUserStatus dimUserStatus,
			String userId, String userName, String password,
			Date registerTimestamp, String description) {
		this.parkings = parkings;
		this.userId = userId;
		this.userName = userName;
		this.password = password;
		this.dimUserStatus = dimUserStatus;
		this.registerTimestamp = registerTimestamp;
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	public DimUserStatus getDimUserStatus() {
		return dimUserStatus;
	}

	/**
	 * Returns the live set, so adding to or removing from the result changes this user's parkings
	 * directly.
	 */
	public Set<Parking> getParkings() {
		return this.parkings;
	}

	public String getPassword() {
		return this.password;
	}

	public Date getRegisterTimestamp() {
		return this.registerTimestamp;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDimUserStatus(DimUserStatus dimUserStatus) {
		this.dimUserStatus = dimUserStatus;
	}

	public void setParkings(Set<Parking> parkings) {
		this.parkings = parkings;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setRegisterTimestamp(Date registerTimestamp) {
		this.registerTimestamp = registerTimestamp;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
