/*
 * Groups what an app shows for parking fee payments: lists of cars and of parking ticket orders,
 * plus the fee collector, the parking lot and the fee record. It has only the implicit no-arg
 * constructor, so every field starts null and is filled through setters.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.List;

/**
 * APP 车场收费记录对象
 */
public class ParkingFeePamentLogAppDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A null list and an empty list are kept as different states; nothing here turns one into the
     * other.
     */
    private List<CarTaskDto> carList; // 车牌集合
    private List<ParkingTicketOrderTaskDto> parkingTicketOrderList;// 停车票订单
    private ParkingWorkerTaskDto parkingWorkerTaskDto; // 车场收费员
    private ParkingTaskDto parkingTaskDto; // 车场
    private ParkingFeeTaskDto parkingFeeTaskDto; // 车场收费

    /**
     * Returns the list held by reference, so adding to or removing from it changes this object's
     * contents.
     */
    public List<ParkingTicketOrderTaskDto> getParkingTicketOrderList() {
        return parkingTicketOrderList;
    }

    public void setParkingTicketOrderList(List<ParkingTicketOrderTaskDto> parkingTicketOrderList) {
        this.parkingTicketOrderList = parkingTicketOrderList;
    }

    public List<CarTaskDto> getCarList() {
        return carList;
    }

    public void setCarList(List<CarTaskDto> carList) {
        this.carList = carList;
    }

    public ParkingWorkerTaskDto getParkingWorkerTaskDto() {
        return parkingWorkerTaskDto;
    }

    public void setParkingWorkerTaskDto(ParkingWorkerTaskDto parkingWorkerTaskDto) {
        this.parkingWorkerTaskDto = parkingWorkerTaskDto;
    }

    public ParkingTaskDto getParkingTaskDto() {
        return parkingTaskDto;
    }

    public void setParkingTaskDto(ParkingTaskDto parkingTaskDto) {
        this.parkingTaskDto = parkingTaskDto;
    }

    public ParkingFeeTaskDto getParkingFeeTaskDto() {
        return parkingFeeTaskDto;
    }

    public void setParkingFeeTaskDto(ParkingFeeTaskDto parkingFeeTaskDto) {
        this.parkingFeeTaskDto = parkingFeeTaskDto;
    }
}
