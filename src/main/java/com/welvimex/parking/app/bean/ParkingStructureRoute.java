/*
 * Holds one route within a floor layout as a serializable data object: an id, an opaque route data
 * string, a route type and a link back to its floor layout.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;

public class ParkingStructureRoute implements Serializable {

	private DimRouteType dimRouteType;
	private ParkingStructure parkingStructure;
	private String routeId;
	private String routeData;
	
	public ParkingStructureRoute() {
		
	}
	
	/**
	 * Both constructors store the same four fields. routeId and routeData are both Strings, so
	 * argument order matters: this one takes (structure, type, id, data), the other takes (id,
	 * structure, data, type).
	 */
	public ParkingStructureRoute(ParkingStructure parkingStructure, DimRouteType dimRouteType,
			String routeId, String routeData) {
		this.routeId = routeId;
		this.parkingStructure = parkingStructure;
		this.routeData = routeData;
		this.dimRouteType = dimRouteType;
	}
	
	public ParkingStructureRoute(String routeId, ParkingStructure parkingStructure, String routeData, DimRouteType dimRouteType) {
		this.routeId = routeId;
		this.parkingStructure = parkingStructure;
		this.routeData = routeData;
		this.dimRouteType = dimRouteType;
	}
	
	public DimRouteType getDimRouteType() {
		return dimRouteType;
	}
	
	public ParkingStructure getParkingStructure() {
		return parkingStructure;
	}
	
	public String getRouteData() {
		return routeData;
	}
	
	public String getRouteId() {
		return routeId;
	}
	
	public void setDimRouteType(DimRouteType dimRouteType) {
		this.dimRouteType = dimRouteType;
	}
	
	public void setParkingStructure(ParkingStructure parkingStructure) {
		this.parkingStructure = parkingStructure;
	}
	
	public void setRouteData(String routeData) {
		this.routeData = routeData;
	}
	
	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}
	
}
