/*
 * A TypeToken that captures List<ParkingTicketOrder>. Its getType() lets Gson parse the ticket
 * order list for ParkingTicketLoadTask.
 */
package com.welvimex.parking.app.activity;

import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.bean.ParkingTicketOrder;

import java.util.List;

class ParkingTicketListType extends TypeToken<List<ParkingTicketOrder>>
{
    final ParkingTicketLoadTask owner;

    ParkingTicketListType(ParkingTicketLoadTask loader)
    {
        super();
        owner = loader;
    }
}
