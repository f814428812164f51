/*
 * Bundles the parking-side data an app view needs into one serializable object: lock,
 * space-sharing, parking lot, fee and fee-rule DTOs. Each is a nested reference with a getter and
 * setter, and none is derived from another.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * 车场收费APP关联实体对象
 */
public class ParkingFeeAppDto implements Serializable {

    /**
     * Serializing this object also writes every non-null nested DTO, which throws
     * NotSerializableException if any of their classes is not Serializable.
     */
    private static final long serialVersionUID = 1L;
    private ParkingSpaceLockTaskDto parkingSpaceLockTaskDto; // 车场车位锁
    private ParkingSpaceShareTaskDto parkingSpaceShareTaskDto; // 车场车位分享
    private ParkingTaskDto parkingTaskDto; // 停车场
    private ParkingFeeTaskDto parkingFeeTaskDto; // 车场收费
    private ParkingFeePageTaskDto parkingFeePageTaskDto; // 车场计费规则

    /**
     * All five references start null.
     */
    public ParkingFeeAppDto() {
    }
    /**
     * Sets only the fee and fee-rule parts. The lock, sharing and parking lot parts stay null
     * until their setters run, so readers must expect null there.
     */
    public ParkingFeeAppDto(ParkingFeeTaskDto parkingFeeTaskDto, ParkingFeePageTaskDto parkingFeePageTaskDto) {
        this.parkingFeeTaskDto = parkingFeeTaskDto;
        this.parkingFeePageTaskDto = parkingFeePageTaskDto;
    }

    public ParkingFeeTaskDto getParkingFeeTaskDto() {
        return parkingFeeTaskDto;
    }

    public void setParkingFeeTaskDto(ParkingFeeTaskDto parkingFeeTaskDto) {
        this.parkingFeeTaskDto = parkingFeeTaskDto;
    }

    public ParkingFeePageTaskDto getParkingFeePageTaskDto() {
        return parkingFeePageTaskDto;
    }

    public void setParkingFeePageTaskDto(ParkingFeePageTaskDto parkingFeePageTaskDto) {
        this.parkingFeePageTaskDto = parkingFeePageTaskDto;
    }

    public ParkingTaskDto getParkingTaskDto() {
        return parkingTaskDto;
    }

    public void setParkingTaskDto(ParkingTaskDto parkingTaskDto) {
        this.parkingTaskDto = parkingTaskDto;
    }

    public ParkingSpaceShareTaskDto getParkingSpaceShareTaskDto() {
        return parkingSpaceShareTaskDto;
    }

    public void setParkingSpaceShareTaskDto(ParkingSpaceShareTaskDto parkingSpaceShareTaskDto) {
        this.parkingSpaceShareTaskDto = parkingSpaceShareTaskDto;
    }

    public ParkingSpaceLockTaskDto getParkingSpaceLockTaskDto() {
        return parkingSpaceLockTaskDto;
    }

    public void setParkingSpaceLockTaskDto(ParkingSpaceLockTaskDto parkingSpaceLockTaskDto) {
        this.parkingSpaceLockTaskDto = parkingSpaceLockTaskDto;
    }
}
