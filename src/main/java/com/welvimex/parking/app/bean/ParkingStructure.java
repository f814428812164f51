/*
 * Holds one floor layout of a parking site as a serializable data object: an id, a floor number, a
 * description and an opaque structure data string. It links the parent parking site and keeps sets
 * of its parking spaces and routes. Each route points back through its own parkingStructure field,
 * and neither side updates the other.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class ParkingStructure implements Serializable {
	
	/**
	 * Both sets start empty, so they are non-null unless the full constructor or a setter stores
	 * null.
	 */
	private Set<ParkingSpace> parkingSpaces = new HashSet<ParkingSpace>(0);
	private Set<ParkingStructureRoute> parkingStructureRoutes = new HashSet<ParkingStructureRoute>(0);
	private String structureId;
	private Parking parking;
	/**
	 * An int, so it reads 0 after the no-argument constructor until set.
	 */
	private int floor;
	/**
	 * Stored and returned as given. Nothing here parses or checks it.
	 */
	private String structureData;
	private String description;

	public ParkingStructure() {
		
	}
	
	/**
	 * Leaves structureData and description null, and both sets empty.
	 */
	public ParkingStructure(String structureId, Parking parking, int floor) {
		this.structureId = structureId;
		this.parking = parking;
		this.floor = floor;
	}
	
	public ParkingStructure(Set<ParkingSpace> parkingSpaces, Set<ParkingStructureRoute> parkingStructureRoutes,
			Parking parking, String structureId, int floor, String structureData, String description) {
		this.parkingSpaces = parkingSpaces;
		this.parkingStructureRoutes = parkingStructureRoutes;
		this.structureId = structureId;
		this.parking = parking;
		this.floor = floor;
		this.structureData = structureData;
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}
	
	public int getFloor() {
		return floor;
	}
	
	public Parking getParking() {
		return parking;
	}
	
	public Set<ParkingSpace> getParkingSpaces() {
		return parkingSpaces;
	}
	
	public Set<ParkingStructureRoute> getParkingStructureRoutes() {
		return parkingStructureRoutes;
	}
	
	public String getStructureData() {
		return structureData;
	}
	
	public String getStructureId() {
		return structureId;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setFloor(int floor) {
		this.floor = floor;
	}
	
	public void setParking(Parking parking) {
		this.parking = parking;
	}
	
	public void setParkingSpaces(Set<ParkingSpace> parkingSpaces) {
		this.parkingSpaces = parkingSpaces;
	}
	
	/**
	 * Stores the caller's set. Routes added through it keep whatever structure their own field
	 * already names.
	 */
	public void setParkingStructureRoutes(Set<ParkingStructureRoute> parkingStructureRoutes) {
		this.parkingStructureRoutes = parkingStructureRoutes;
	}
	
	public void setStructureData(String structureData) {
		this.structureData = structureData;
	}
	
	public void setStructureId(String structureId) {
		this.structureId = structureId;
	}
	
}
