/*
 * Runnable posted by ParkingWorkerLoadTask that writes the loaded worker's parking address into
 * parkingSiteView. worker must already be set when it runs.
 */
package com.welvimex.parking.app.activity;

class ParkingWorkerAddressUpdater implements Runnable
{
    final ParkingWorkerLoadTask task;

    ParkingWorkerAddressUpdater(ParkingWorkerLoadTask task)
    {

        this.task = task;
    }

    @Override
    public void run()
    {
        task.activity.parkingSiteView.setText(task.activity.worker.getParking().getAddress());
    }
}
