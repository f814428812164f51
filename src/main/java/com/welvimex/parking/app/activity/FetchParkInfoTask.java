/*
 * Shows the lot's free shared spaces once the server answers. OrderCallTask runs call() in the
 * background and then passes the answer's message to onAnswer on the main thread. onAnswer stores
 * the parsed DTO on the activity, where ParkItemClickListener later reads it by row, and then
 * fills the count, the list and the refresh state.
 */
package com.welvimex.parking.app.activity;

import android.widget.ArrayAdapter;

import app.parking.util.PlateUtil;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dto.ParkingSpaceShareAppDto;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;

import java.util.ArrayList;
import java.util.List;

/** Loads the lot's free shared spaces: their count and a row for each (floor, space, rate). */
class FetchParkInfoTask extends OrderCallTask {
    final ParkLotInfoActivity activity;
    final String parkingId;

    FetchParkInfoTask(ParkLotInfoActivity activity, String userId, String parkingId) {
        super(activity, activity.component, activity.loadingDialog);
        this.activity = activity;
        // Replaces the userId that the OrderCallTask constructor read from preferences with the
        // one given by the screen.
        this.userId = userId;
        this.parkingId = parkingId;
    }

    @Override
    public AjaxResponseBean call() {
        // The sign covers the same two values, in the same order, that the request sends.
        return api.getParkingInfo(userId, parkingId, sign(userId, parkingId));
    }

    @Override
    void onAnswer(String message) {
        // Kept on the activity so a tapped row can be mapped back to its share.
        activity.parkingSpaceShare = parse(message, ParkingSpaceShareAppDto.class);
        List<String> rows = new ArrayList<>();
        for (ParkingSpaceShareTaskDto share : activity.parkingSpaceShare.getListParkingSpaceShareTaskDto()) {
            // Price is in fen; for example, 250 becomes 2.5f before formatting, with a rate of 15
            // minutes.
            rows.add("第" + share.getFloor() + "层" + share.getSpaceCode() + "号车位  "
                    + PlateUtil.formatMoney(share.getPrice() / 100f) + "元/15分钟");
        }
        // The count is the number of rows, which is one per share in the answer.
        activity.tv_vacant_num.setText(String.valueOf(rows.size()));
        activity.pullToRefreshList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        // Stops the pull-to-refresh indicator once the new adapter is set.
        activity.pullToRefreshList.onRefreshComplete();
    }
}
