/*
 * Backs an expandable list of parking fee payments. groups holds each group's heading, and
 * groupedFees, at the same index, holds the fees listed under it. Child rows are recycled through
 * a view holder and show payment time, parking name, amount due and amount paid; group rows show
 * only the heading. Neither list is null-checked, and groupedFees needs an entry for every group
 * index.
 */
package com.welvimex.parking.app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.ParkingFee;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ParkingFeeAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ArrayList<ParkingFee>> groupedFees;
    private List<String> groups;

    public ParkingFeeAdapter(Context context, List<String> groups, List<ArrayList<ParkingFee>> groupedFees) {
        this.context = context;
        this.groups = groups;
        this.groupedFees = groupedFees;

    }


    /**
     * Always two decimals: 12.5 gives 12.50 and 3 gives 3.00.
     */
    private String formatFee(float money) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(money);//format 返回的是字符串

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupedFees.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so with hasStableIds returning true they stay stable only while no
        // fee is inserted, removed or reordered within a group.
        return  childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ParkingFeeAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_parking_fee, null);
            holder = new ParkingFeeAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParkingFeeAdapter$ViewHolder) convertView.getTag();
        }
        // Day of month followed by 日, then 24-hour hours and minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("dd日 HH:mm");
        String paymentTime = sdf.format(groupedFees.get(groupPosition).get(childPosition).getPaymentTimestamp());
        holder.tv_pay_date.setText(paymentTime);
        // Each fee must have a parking worker with a parking, since this chain is dereferenced
        // directly.
        holder.tv_merchant_name.setText(groupedFees.get(groupPosition).get(childPosition).getParkingWorker().getParking().getParkingName() + "");
        // Amounts are in hundredths: a total fee of 1250 becomes 12.5 and shows as 12.50元.
        // intValue drops any fraction before the division.
        holder.tv_should_money.setText(formatFee(groupedFees.get(groupPosition).get(childPosition).getTotalFee().intValue() / 100f) + "元");
        holder.tv_practical_money.setText(formatFee(groupedFees.get(groupPosition).get(childPosition).getRealFee().intValue() / 100f) + "元");
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Log.d("Children", groupPosition+"");
        // Needs an entry in groupedFees at this group index, otherwise get throws
        // IndexOutOfBoundsException.
        return groupedFees.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        Log.d("groupPosition", groups.size() + "");
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        // Inflates a fresh row on every call instead of reusing the passed view, and sets only the
        // heading text.
        View groupView = View.inflate(context, R.layout.item_parking_fee_group, null);
        TextView tv_group_date = (TextView)groupView.findViewById(R.id.tv_parking_fee_group_date);
          ImageView iv_group_circle =(ImageView) groupView.findViewById(R.id.iv_parking_fee_group_circle);
           LinearLayout rl_group_layout = (LinearLayout) groupView.findViewById(R.id.rl_parking_fee_group);
           tv_group_date.setText(groups.get(groupPosition));
         return groupView;

    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets child rows take clicks and selection in the ExpandableListView.
        return true;
    }
}
