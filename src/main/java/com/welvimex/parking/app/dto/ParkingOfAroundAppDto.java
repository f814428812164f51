/*
 * Groups a list of nearby parking lots with one fee record into a single serializable response.
 * Both fields start null and are set only through the setters, and the list setter keeps the
 * passed list itself rather than a copy.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.List;

public class ParkingOfAroundAppDto implements Serializable {

    private List<ParkingOfAroundTaskDto> parkingOfAroundTaskDtoList;

    private ParkingFeeTaskDto parkingFeeTaskDto;


    public List<ParkingOfAroundTaskDto> getParkingOfAroundTaskDtoList() {
        return parkingOfAroundTaskDtoList;
    }

    public void setParkingOfAroundTaskDtoList(List<ParkingOfAroundTaskDto> parkingOfAroundTaskDtoList) {
        this.parkingOfAroundTaskDtoList = parkingOfAroundTaskDtoList;
    }

    public ParkingFeeTaskDto getParkingFeeTaskDto() {
        return parkingFeeTaskDto;
    }

    public void setParkingFeeTaskDto(ParkingFeeTaskDto parkingFeeTaskDto) {
        this.parkingFeeTaskDto = parkingFeeTaskDto;
    }
}
