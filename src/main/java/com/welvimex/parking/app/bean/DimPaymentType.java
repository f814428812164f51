/*
 * Describes one payment method as a serializable bean with an int id, a label value and a
 * description, plus the merchant charges, parking fees and space rent orders paid that way. The
 * nested PaymentType enum lists the fixed methods, each carrying the id/value pair the bean
 * stores. Its valueOf(int) turns a stored id back into a constant. All three sets start empty, and
 * the full constructor and the setters replace them with whatever set is passed, null included.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class DimPaymentType implements Serializable {

	private Set<MerchantCharge> merchantCharges = new HashSet<MerchantCharge>(0);
	private Set<ParkingFee> parkingFees = new HashSet<ParkingFee>(0);
	private Set<ParkingSpaceRentOrder> parkingSpaceRentOrders = new HashSet<ParkingSpaceRentOrder>(0);
	private String description;
	private int id;
	private String value;
	
	public enum PaymentType {
		DIM_PAYMENT_TYPE_WECHAT(0, "微信支付"),
		DIM_PAYMENT_TYPE_ALIPAY(1, "支付宝"),
		DIM_PAYMENT_TYPE_BANKCARD(2, "银行卡"),
		DIM_PAYMENT_TYPE_SUBSIDY(3, "系统补助");

		private int id;
		private String value;

		private PaymentType(int id, String value) {
			this.id = id;
			this.value = value;
		}

		public int getId() {
			return this.id;
		}

		public String getValue() {
			return this.value;
		}

		/**
		 * Ids 0 to 3 line up with ordinals here. The loop returns the first constant whose id
		 * matches, so valueOf(1) gives DIM_PAYMENT_TYPE_ALIPAY and valueOf(4) gives null.
		 */
		public static PaymentType valueOf(int id) {
			for (PaymentType e : PaymentType.values()){
				if (e.id == id) return e;
			}
			
			return null;
		}
	}
	
	
	public DimPaymentType() {
	}

	
	/**
	 * Leaves description null and the three sets empty.
	 */
	public DimPaymentType(int id, String value) {
		this.id = id;
		this.value = value;
	}


	public DimPaymentType(Set<MerchantCharge> merchantCharges, Set<ParkingFee> parkingFees,
			Set<ParkingSpaceRentOrder> parkingSpaceRentOrders, int id, String value, String description) {
		this.merchantCharges = merchantCharges;
		this.parkingFees = parkingFees;
		this.parkingSpaceRentOrders = parkingSpaceRentOrders;
		this.id = id;
		this.value = value;
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	public int getId() {
		return this.id;
	}

	public Set<MerchantCharge> getMerchantCharges() {
		return this.merchantCharges;
	}

	public Set<ParkingFee> getParkingFees() {
		return this.parkingFees;
	}

	public Set<ParkingSpaceRentOrder> getParkingSpaceRentOrders() {
		return this.parkingSpaceRentOrders;
	}

	public String getValue() {
		return this.value;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMerchantCharges(Set<MerchantCharge> merchantCharges) {
		this.merchantCharges = merchantCharges;
	}

	public void setParkingFees(Set<ParkingFee> parkingFees) {
		this.parkingFees = parkingFees;
	}

	public void setParkingSpaceRentOrders(Set<ParkingSpaceRentOrder> parkingSpaceRentOrders) {
		this.parkingSpaceRentOrders = parkingSpaceRentOrders;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
