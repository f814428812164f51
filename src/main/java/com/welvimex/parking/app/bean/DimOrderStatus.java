/*
 * Describes one order status as a serializable bean with an int id, a label value and a
 * description, plus the parking fees and space rent orders in that status. The nested OrderStatus
 * enum holds the fixed statuses, and its valueOf(int) maps a stored id back to a constant. Unlike
 * DimBalanceLogType and DimPaymentType, both sets here start null. Their getters therefore return
 * null on a bean from the no-arg or two-argument constructor.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Set;

public class DimOrderStatus implements Serializable {

	private Set<ParkingFee> parkingFees;
	private Set<ParkingSpaceRentOrder> parkingSpaceRentOrders;
	private String description;
	private int id;
	private String value;

	public enum OrderStatus {
		/**
		 * Ids don't follow ordinals. This constant has ordinal 0 but id -1, and
		 * DIM_ORDER_STATUS_REFUND has ordinal 5 but id 4. Code moving between stored ids and
		 * constants needs getId and valueOf(int), because ordinal() gives the wrong number.
		 */
		DIM_ORDER_STATUS_CLOSE(-1, "交易关闭"),
		DIM_ORDER_STATUS_WAIT(0, "等待付款"),
		DIM_ORDER_STATUS_PAID(1, "已付款"),
		DIM_ORDER_STATUS_EFFECTIVE(2, "已生效"),
		DIM_ORDER_STATUS_EXPIRED(3, "已过期"),
		DIM_ORDER_STATUS_REFUND(4, "已退款");

		private int id;
		private String value;

		private OrderStatus(int id, String value) {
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
		 * A linear scan over values(), returning null for any id outside -1 to 4.
		 */
		public static OrderStatus valueOf(int id) {
			for (OrderStatus e : OrderStatus.values()){
				if (e.id == id) return e;
			}
			
			return null;
		}
	}
	
	public DimOrderStatus() {
	}
	
	public DimOrderStatus(int id, String value) {
		this.id = id;
		this.value = value;
	}

	public DimOrderStatus(Set<ParkingFee> parkingFees, Set<ParkingSpaceRentOrder> parkingSpaceRentOrders, int id,
			String value, String description) {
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
