/*
 * Holds one route record for a parking structure: its id, an int route type, the id of the
 * structure it belongs to, and the route itself as a single String. The class only stores and
 * returns these values. It does not parse the route data or check the type number.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class ParkingStructureRouteTaskDto implements Serializable {
    private String routeId;
    private int routeType;
    private String structureId;
    private String routeData;

    public ParkingStructureRouteTaskDto() {
    }

    public ParkingStructureRouteTaskDto(String routeId, int routeType, String structureId, String routeData) {
        this.routeId = routeId;
        this.routeType = routeType;
        this.structureId = structureId;
        this.routeData = routeData;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }


    public String getRouteData() {
        return routeData;
    }

    public void setRouteData(String routeData) {
        this.routeData = routeData;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }
}
