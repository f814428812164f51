/*
 * Describes one kind of balance log entry as a serializable bean with an int id, a label value and
 * a description, plus the sets of merchant and parking balance logs of that kind. The nested
 * BalanceLogType enum lists the fixed kinds, each carrying the same id/value pair the bean stores.
 * Its valueOf(int) maps a stored id back to a constant. Both sets start empty, so their getters
 * return null only after a setter or the full constructor stores null.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class DimBalanceLogType implements Serializable {

	private Set<MerchantBalanceLog> merchantBalanceLogs = new HashSet<MerchantBalanceLog>(0);
	private Set<ParkingBalanceLog> parkingBalanceLogs = new HashSet<ParkingBalanceLog>(0);
	private String description;
	private int id;
	private String value;

	public enum BalanceLogType {
		DIM_BALANCE_LOG_TYPE_WITHDRAW(0, "提现"),
		DIM_BALANCE_LOG_TYPE_CHARGE(1, "充值"),
		DIM_BALANCE_LOG_TYPE_PARKING_FEE(2, "停车费"),
		DIM_BALANCE_LOG_TYPE_PARKING_SPACE_RENT(3, "包月,年费"),
		DIM_BALANCE_LOG_TYPE_PARKING_TICKET_ORDER(4, "停车券"),
		DIM_BALANCE_LOG_TYPE_SUBSIDY(5, "系统补助"),
        DIM_BALANCE_LOG_TYPE_REFUND(6, "系统冲正");;
		
        private int id;
        private String value;
        
		private BalanceLogType(int id, String value) {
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
		 * Overloads the compiler-made valueOf(String) and scans values() in declaration order. Ids
		 * here run 0 to 6 in step with ordinals, so valueOf(3) gives
		 * DIM_BALANCE_LOG_TYPE_PARKING_SPACE_RENT, while valueOf(7) or valueOf(-1) returns null,
		 * which callers must check.
		 */
		public static BalanceLogType valueOf(int id) {
			for (BalanceLogType e : BalanceLogType.values()){
				if (e.id == id) return e;
			}
			
			return null;
		}
	}
	
	public DimBalanceLogType() {
	}
	
	
	public DimBalanceLogType(int id, String value) {
		this.id = id;
		this.value = value;
	}

	/**
	 * Stores the given sets as they are, replacing the empty defaults, so the caller's set and
	 * this bean share one object.
	 */
	public DimBalanceLogType(Set<MerchantBalanceLog> merchantBalanceLogs, Set<ParkingBalanceLog> parkingBalanceLogs,
			int id, String value, String description) {
		this.merchantBalanceLogs = merchantBalanceLogs;
		this.parkingBalanceLogs = parkingBalanceLogs;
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

	public Set<MerchantBalanceLog> getMerchantBalanceLogs() {
		return this.merchantBalanceLogs;
	}

	public Set<ParkingBalanceLog> getParkingBalanceLogs() {
		return this.parkingBalanceLogs;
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

	public void setMerchantBalanceLogs(Set<MerchantBalanceLog> merchantBalanceLogs) {
		this.merchantBalanceLogs = merchantBalanceLogs;
	}

	public void setParkingBalanceLogs(Set<ParkingBalanceLog> parkingBalanceLogs) {
		this.parkingBalanceLogs = parkingBalanceLogs;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
