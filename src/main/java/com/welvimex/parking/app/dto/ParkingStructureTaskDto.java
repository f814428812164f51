/*
 * Describes one structure of a parking lot on a given floor, linking a structure id and floor
 * number to the lot's id. The layout is carried as one String, next to a free-text description. It
 * is a serializable holder whose constructor and setters store values as given and whose getters
 * return them unchanged.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class ParkingStructureTaskDto implements Serializable {
    private String structureId;
    private int floor;
    /**
     * Kept as an opaque String; nothing in this class reads or checks its format.
     */
    private String structureData;
    private String description;
    private String parkingId;

    public ParkingStructureTaskDto() {
    }

    public ParkingStructureTaskDto(String structureId, int floor, String structureData, String description, String parkingId) {
        this.structureId = structureId;
        this.floor = floor;
        this.structureData = structureData;
        this.description = description;
        this.parkingId = parkingId;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getStructureData() {
        return structureData;
    }

    public void setStructureData(String structureData) {
        this.structureData = structureData;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }
}
