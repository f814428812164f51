package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * A parking space lock: its code, the space it holds and that space's parking, and its state.
 */
public class ParkingSpaceLockTaskDto implements Serializable {
    private String lockId;                      //锁Id
    private String lockCode;                    //锁编码
    private String parkingName;                 //停车场
    private int floor;                          //楼层
    private String spaceCode;                   //车位码
    private String parkingSpaceLockStatusValue; //锁状态

    public String getLockId() {
        return lockId;
    }

    public String getLockCode() {
        return lockCode;
    }

    public String getParkingName() {
        return parkingName;
    }

    public int getFloor() {
        return floor;
    }

    public String getSpaceCode() {
        return spaceCode;
    }

    public String getParkingSpaceLockStatusValue() {
        return parkingSpaceLockStatusValue;
    }
}
