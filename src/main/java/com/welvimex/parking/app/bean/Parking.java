/*
 * Holds one parking site's record as a mutable serializable bean: scalar details such as name,
 * coordinates, address, discount and two integer balances, single references to a user and to
 * status, type and payment-mode objects, and seven sets of related records. Every value enters
 * through a constructor or a setter and leaves unchanged through its getter; nothing is computed
 * or checked. The sets start empty, so a bean built by the no-argument or shorter constructor can
 * be iterated or added to at once. The full constructor and the set setters replace those sets
 * with the caller's own set objects.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Parking implements Serializable {
	/**
	 * Each collection field starts as an empty HashSet with initial capacity 0, so its getter
	 * returns a usable set unless a constructor or setter later stores null. Membership and
	 * duplicate handling follow the element type's equals and hashCode.
	 */
	private Set<ParkingBalanceLog> parkingBalanceLogs = new HashSet<ParkingBalanceLog>(0);
	private Set<ParkingBankAccount> parkingBankAccounts = new HashSet<ParkingBankAccount>(0);
	private Set<ParkingPrepaidAccountCharge> parkingPrepaidAccountCharges = new HashSet<ParkingPrepaidAccountCharge>(0);
	private Set<ParkingPriceScale> parkingPriceScales = new HashSet<ParkingPriceScale>(0);
	private Set<ParkingStructure> parkingStructures = new HashSet<ParkingStructure>(0);
	private Set<ParkingSubsidy> parkingSubsidys = new HashSet<ParkingSubsidy>(0);
	private Set<ParkingWorker> parkingWorkers = new HashSet<ParkingWorker>(0);
	private String parkingId;
	/**
	 * As a primitive int, amapId reads 0 when never set, and that cannot be told apart from a
	 * stored 0.
	 */
	private int amapId;
	private String parkingName;
	/**
	 * Longitude and latitude are plain doubles with no range check, so any value, including NaN,
	 * is stored exactly as given.
	 */
	private double longitude;
	private double latitude;
	private ParkingUser parkingUser;
	private DimParkingStatus dimParkingStatus;
	private DimParkingType dimParkingType;
	private String address;
	/**
	 * ticketDiscount and the two balances are primitive ints, so a bean built without them reads
	 * 0. Their setters accept negative values as well.
	 */
	private int ticketDiscount;
	private int postpaidAccountBalance;
	private int prepaidAccountBalance;
	private DimPaymentMode dimPaymentMode;
	private Date registerTimestamp;
	private String description;

	/**
	 * Leaves every scalar at its Java default (null, 0 or 0.0) and every set empty, so callers
	 * fill the rest through setters.
	 */
	public Parking() {
	}

	/**
	 * Sets fourteen of the fifteen non-collection fields, leaving description null, while the
	 * seven sets keep their empty initial HashSets.
	 */
	public Parking(final String parkingId, final int amapId, final String parkingName, final double longitude,
			final double latitude, final ParkingUser parkingUser, final DimParkingStatus dimParkingStatus,
			final DimParkingType dimParkingType, final String address, final int ticketDiscount,
			final int postpaidAccountBalance, final int prepaidAccountBalance, final DimPaymentMode dimPaymentMode,
			final Date registerTimestamp) {
		this.parkingId = parkingId;
		this.amapId = amapId;
		this.parkingName = parkingName;
		this.longitude = longitude;
		this.latitude = latitude;
		this.parkingUser = parkingUser;
		this.dimParkingStatus = dimParkingStatus;
		this.dimParkingType = dimParkingType;
		this.address = address;
		this.ticketDiscount = ticketDiscount;
		this.postpaidAccountBalance = postpaidAccountBalance;
		this.prepaidAccountBalance = prepaidAccountBalance;
		this.dimPaymentMode = dimPaymentMode;
		this.registerTimestamp = registerTimestamp;
	}

	/**
	 * Argument order differs from the shorter constructor, with the sets first, then the
	 * references, then the scalars. The sets are stored as passed, not copied, so a null argument
	 * makes that getter return null, and later changes to a passed set show up in this bean.
	 */
	public Parking(final Set<ParkingBalanceLog> parkingBalanceLogs, final Set<ParkingBankAccount> parkingBankAccounts,
			final Set<ParkingPrepaidAccountCharge> parkingPrepaidAccountCharges,
			final Set<ParkingPriceScale> parkingPriceScales, final Set<ParkingStructure> parkingStructures,
			final Set<ParkingSubsidy> parkingSubsidys, final Set<ParkingWorker> parkingWorkers,
			final ParkingUser parkingUser, final DimParkingStatus dimParkingStatus,
			final DimParkingType dimParkingType, final DimPaymentMode dimPaymentMode, final String parkingId,
			final int amapId, final String parkingName, final double longitude, final double latitude,
			final String address, final int ticketDiscount, final int postpaidAccountBalance,
			final int prepaidAccountBalance, final Date registerTimestamp, final String description) {
		this.parkingBalanceLogs = parkingBalanceLogs;
		this.parkingBankAccounts = parkingBankAccounts;
		this.parkingPrepaidAccountCharges = parkingPrepaidAccountCharges;
		this.parkingPriceScales = parkingPriceScales;
		this.parkingStructures = parkingStructures;
		this.parkingSubsidys = parkingSubsidys;
		this.parkingWorkers = parkingWorkers;
		this.parkingId = parkingId;
		this.amapId = amapId;
		this.parkingName = parkingName;
		this.longitude = longitude;
		this.latitude = latitude;
		this.parkingUser = parkingUser;
		this.dimParkingStatus = dimParkingStatus;
		this.dimParkingType = dimParkingType;
		this.address = address;
		this.ticketDiscount = ticketDiscount;
		this.postpaidAccountBalance = postpaidAccountBalance;
		this.prepaidAccountBalance = prepaidAccountBalance;
		this.dimPaymentMode = dimPaymentMode;
		this.registerTimestamp = registerTimestamp;
		this.description = description;
	}

	public String getAddress() {
		return this.address;
	}

	public int getAmapId() {
		return this.amapId;
	}

	public String getDescription() {
		return this.description;
	}

	public DimParkingStatus getDimParkingStatus() {
		return this.dimParkingStatus;
	}

	public DimParkingType getDimParkingType() {
		return this.dimParkingType;
	}

	public DimPaymentMode getDimPaymentMode() {
		return this.dimPaymentMode;
	}

	public double getLatitude() {
		return this.latitude;
	}

	public double getLongitude() {
		return this.longitude;
	}

	/**
	 * Returns the stored set itself, so adding or removing through it changes this bean's
	 * collection directly; the other set getters behave the same way.
	 */
	public Set<ParkingBalanceLog> getParkingBalanceLogs() {
		return this.parkingBalanceLogs;
	}

	public Set<ParkingBankAccount> getParkingBankAccounts() {
		return this.parkingBankAccounts;
	}

	/**
	 * Nothing here generates or validates parkingId, so it stays null until a constructor or
	 * setter supplies it.
	 */
	public String getParkingId() {
		return this.parkingId;
	}

	public String getParkingName() {
		return this.parkingName;
	}

	public Set<ParkingPrepaidAccountCharge> getParkingPrepaidAccountCharges() {
		return this.parkingPrepaidAccountCharges;
	}

	public Set<ParkingPriceScale> getParkingPriceScales() {
		return this.parkingPriceScales;
	}

	public Set<ParkingStructure> getParkingStructures() {
		return this.parkingStructures;
	}

	public Set<ParkingSubsidy> getParkingSubsidys() {
		return this.parkingSubsidys;
	}

	public ParkingUser getParkingUser() {
		return this.parkingUser;
	}

	public Set<ParkingWorker> getParkingWorkers() {
		return this.parkingWorkers;
	}

	public int getPostpaidAccountBalance() {
		return this.postpaidAccountBalance;
	}

	public int getPrepaidAccountBalance() {
		return this.prepaidAccountBalance;
	}

	public Date getRegisterTimestamp() {
		return this.registerTimestamp;
	}

	public int getTicketDiscount() {
		return this.ticketDiscount;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setAmapId(final int amapId) {
		this.amapId = amapId;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDimParkingStatus(final DimParkingStatus dimParkingStatus) {
		this.dimParkingStatus = dimParkingStatus;
	}

	public void setDimParkingType(final DimParkingType dimParkingType) {
		this.dimParkingType = dimParkingType;
	}

	public void setDimPaymentMode(final DimPaymentMode dimPaymentMode) {
		this.dimPaymentMode = dimPaymentMode;
	}

	public void setLatitude(final double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(final double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Replaces the whole set reference rather than merging, so records held only in the previous
	 * set are no longer reachable from this bean.
	 */
	public void setParkingBalanceLogs(final Set<ParkingBalanceLog> parkingBalanceLogs) {
		this.parkingBalanceLogs = parkingBalanceLogs;
	}

	public void setParkingBankAccounts(final Set<ParkingBankAccount> parkingBankAccounts) {
		this.parkingBankAccounts = parkingBankAccounts;
	}

	public void setParkingId(final String parkingId) {
		this.parkingId = parkingId;
	}

	public void setParkingName(final String parkingName) {
		this.parkingName = parkingName;
	}

	public void setParkingPrepaidAccountCharges(final Set<ParkingPrepaidAccountCharge> parkingPrepaidAccountCharges) {
		this.parkingPrepaidAccountCharges = parkingPrepaidAccountCharges;
	}

	public void setParkingPriceScales(final Set<ParkingPriceScale> parkingPriceScales) {
		this.parkingPriceScales = parkingPriceScales;
	}

	public void setParkingStructures(final Set<ParkingStructure> parkingStructures) {
		this.parkingStructures = parkingStructures;
	}

	public void setParkingSubsidys(final Set<ParkingSubsidy> parkingSubsidys) {
		this.parkingSubsidys = parkingSubsidys;
	}

	public void setParkingUser(final ParkingUser parkingUser) {
		this.parkingUser = parkingUser;
	}

	public void setParkingWorkers(final Set<ParkingWorker> parkingWorkers) {
		this.parkingWorkers = parkingWorkers;
	}

	/**
	 * Overwrites the balance outright. Nothing here adds to the old value, records an entry in
	 * parkingBalanceLogs, or checks for a negative result.
	 */
	public void setPostpaidAccountBalance(final int postpaidAccountBalance) {
		this.postpaidAccountBalance = postpaidAccountBalance;
	}

	public void setPrepaidAccountBalance(final int prepaidAccountBalance) {
		this.prepaidAccountBalance = prepaidAccountBalance;
	}

	public void setRegisterTimestamp(final Date registerTimestamp) {
		this.registerTimestamp = registerTimestamp;
	}

	public void setTicketDiscount(final int ticketDiscount) {
		this.ticketDiscount = ticketDiscount;
	}

}
