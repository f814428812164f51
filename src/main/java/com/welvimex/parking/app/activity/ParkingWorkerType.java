/*
 * A TypeToken for a single ParkingWorker, used by ParkingWorkerLoadTask to parse its response.
 * owner keeps that task.
 */
package com.welvimex.parking.app.activity;

import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.bean.ParkingWorker;

class ParkingWorkerType extends TypeToken<ParkingWorker>
{
    final ParkingWorkerLoadTask owner;

    ParkingWorkerType(ParkingWorkerLoadTask loader)
    {
        super();
        owner = loader;
    }
}
