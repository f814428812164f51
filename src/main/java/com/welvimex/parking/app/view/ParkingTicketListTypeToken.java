/*
 * Named TypeToken subclass whose getType reports List<ParkingTicketOrder>, letting Gson build a
 * typed order list in ParkingTicketListTask.
 */
package com.welvimex.parking.app.view;

import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.bean.ParkingTicketOrder;

import java.util.List;

class ParkingTicketListTypeToken extends TypeToken<List<ParkingTicketOrder>> {

    final ParkingTicketListTask task;

    ParkingTicketListTypeToken(final ParkingTicketListTask task) {
        this.task = task;
    }
}
