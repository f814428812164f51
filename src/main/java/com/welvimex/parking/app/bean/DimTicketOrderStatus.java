/*
 * Describes one ticket order status as a serializable bean with an int id, a label value and a
 * description, plus the coupon orders and parking ticket orders in that status. The nested
 * TicketOrderStatus enum holds the fixed statuses, and its valueOf(int) maps a stored id to one of
 * them. Both sets start empty, and their getters hand out the live sets, so adding to a returned
 * set changes this bean.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class DimTicketOrderStatus implements Serializable {

	private Set<CouponOrder> couponOrders = new HashSet<CouponOrder>(0);
	private Set<ParkingTicketOrder> parkingTicketOrders = new HashSet<ParkingTicketOrder>(0);
	private String description;
	private int id;
	private String value;

	public enum TicketOrderStatus {
		/**
		 * Constants run from id -3 up to 4 in declaration order, so ordinal() is always id + 3:
		 * this one has ordinal 0 and DIM_TICKET_ORDER_STATUS_USED has ordinal 7. Mapping stored
		 * values must go through getId and valueOf(int).
		 */
		DIM_TICKET_ORDER_STATUS_REFUND(-3, "已退款"),
		DIM_TICKET_ORDER_STATUS_EXPIRED(-2, "已过期"),
		DIM_TICKET_ORDER_STATUS_CLOSE(-1, "已关闭"),
		DIM_TICKET_ORDER_STATUS_WAIT(0, "等待支付"),
		DIM_TICKET_ORDER_STATUS_PAID(1, "已付款"),
		DIM_TICKET_ORDER_STATUS_GOT(2, "已认领"),
		DIM_TICKET_ORDER_STATUS_LOCKED(3, "已锁定"),
		DIM_TICKET_ORDER_STATUS_USED(4, "已使用");

		private int id;
		private String value;

		private TicketOrderStatus(int id, String value) {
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
		 * Returns null for any id outside -3 to 4, such as 5.
		 */
		public static TicketOrderStatus valueOf(int id) {
			for (TicketOrderStatus e : TicketOrderStatus.values()){
				if (e.id == id) return e;
			}
			
			return null;
		}
	}
	
	public DimTicketOrderStatus() {
	}

	public DimTicketOrderStatus(int id, String value) {
		this.id = id;
		this.value = value;
	}

	public DimTicketOrderStatus(Set<CouponOrder> couponOrders, Set<ParkingTicketOrder> parkingTicketOrders, int id,
			String value, String description) {
		this.couponOrders = couponOrders;
		this.parkingTicketOrders = parkingTicketOrders;
		this.id = id;
		this.value = value;
		this.description = description;
	}

	public Set<CouponOrder> getCouponOrders() {
		return this.couponOrders;
	}

	public String getDescription() {
		return this.description;
	}

	public int getId() {
		return this.id;
	}

	public Set<ParkingTicketOrder> getParkingTicketOrders() {
		return this.parkingTicketOrders;
	}

	public String getValue() {
		return this.value;
	}

	public void setCouponOrders(Set<CouponOrder> couponOrders) {
		this.couponOrders = couponOrders;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setParkingTicketOrders(Set<ParkingTicketOrder> parkingTicketOrders) {
		this.parkingTicketOrders = parkingTicketOrders;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
