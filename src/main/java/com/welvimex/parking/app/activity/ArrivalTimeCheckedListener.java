package com.welvimex.parking.app.activity;

import android.widget.RadioGroup;

import com.welvimex.parking.app.R;

/** The arrival option checked sets the minutes the booking expects the user in: ¼ to all of the advance. */
class ArrivalTimeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final PayDetailActivity activity;

    ArrivalTimeCheckedListener(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_one) activity.expectArriveMinutes = activity.quarterAdvance;
        else if (checkedId == R.id.rb_two) activity.expectArriveMinutes = activity.halfAdvance;
        else if (checkedId == R.id.rb_three) activity.expectArriveMinutes = activity.threeQuarterAdvance;
        else if (checkedId == R.id.rb_four) activity.expectArriveMinutes = activity.fullAdvance;
    }
}
