/*
 * Carries a parking lot's id and name together with a rental unit, given as an id, its text and a
 * count, as a serializable bean. Values pass through unchanged. Nothing here checks that the unit
 * id and text agree or that the count is positive.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class ParkingProcessDto implements Serializable {
    /**
     * With an explicit version id, adding a field does not on its own break reading of instances
     * serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    private String parkingId;          //停车场Id

    private String parkingName;        //停车场名称

    /**
     * The rent unit id and count are primitives, so they read 0 when the no-argument constructor
     * is used and they are never set.
     */
    private int rentUnitId;            //出租单位ID

    private String rentUnitValue;      //出租单位

    private int rentUnitCount;         //单位数量

    public ParkingProcessDto() {}

    public ParkingProcessDto(String parkingId, String parkingName,
                             int rentUnitId,
                             String rentUnitValue,int rentUnitCount) {

        this.parkingId = parkingId;
        this.parkingName = parkingName;
        this.rentUnitId = rentUnitId;
        this.rentUnitValue = rentUnitValue;
        this.rentUnitCount = rentUnitCount;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public int getRentUnitId() {
        return rentUnitId;
    }

    public void setRentUnitId(int rentUnitId) {
        this.rentUnitId = rentUnitId;
    }

    public String getRentUnitValue() {
        return rentUnitValue;
    }

    public void setRentUnitValue(String rentUnitValue) {
        this.rentUnitValue = rentUnitValue;
    }

    public int getRentUnitCount() {
        return rentUnitCount;
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
    }
}
