package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * Referenced only as a field or list element type by the other DTOs.
 */
public class ParkingWorkerTaskDto implements Serializable {
}
