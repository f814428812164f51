/*
 * Hosts the main screen's pager of merchant, parking and scan pages, driven by the bottom radio
 * group. initPagers uses mViewPager and rg_bottom, so it depends on onCreateView having bound them
 * first. Picking the scan button does not change page: it reverts the selection to merchant and
 * opens the QR capture screen. Page start and end are reported to Umeng analytics on resume and
 * pause.
 */
package com.welvimex.parking.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.adapter.ContentAdapter;
import com.welvimex.parking.app.pager.BasePager;
import com.welvimex.parking.app.pager.MerchantPager;
import com.welvimex.parking.app.pager.ParkingPager;
import com.welvimex.parking.app.pager.ScanPager;
import com.welvimex.parking.app.qrcode.CaptureActivity;
import com.welvimex.parking.app.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ContentFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.nsvp_content_fragment)
    NoScrollViewPager mViewPager;
    @Bind(R.id.rg_bottom)
    RadioGroup rg_bottom;
	
	@Bind(R.id.rb_merchant)
    RadioButton rb_merchant;
    private List<BasePager> pagers;

    @Override
    public void initPagers() {
        super.initPagers();

        pagers = new ArrayList<BasePager>();
		pagers.add(new MerchantPager());
        pagers.add(new ParkingPager());
		pagers.add(new ScanPager());

        ContentAdapter adapter = new ContentAdapter(getFragmentManager(), this.pagers, activity);
        mViewPager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every page within the retained range whichever
        // page is current.
        mViewPager.setOffscreenPageLimit(3);
		
		rg_bottom.setOnCheckedChangeListener(this);
		// This check fires onCheckedChanged only because the listener is registered on the line
		// before, which moves the pager to page 0.
		rg_bottom.check(R.id.rb_merchant);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_merchant:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rb_parking:
                mViewPager.setCurrentItem(1);
                break;
			case R.id.rb_scan:
				// Re-checking merchant re-enters this method and moves the pager to page 0.
				// Example: a user on the parking page taps scan, the pager jumps to merchant, and
				// the capture activity starts.
				rg_bottom.check(R.id.rb_merchant);
				startActivity(new Intent(getActivity(), CaptureActivity.class));
				break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(activity, R.layout.content_fragment, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
	
	//页面统计
	@Override
	public void onPause() {
	    super.onPause();
	    com.umeng.analytics.MobclickAgent.onPageEnd("ContentFragment"); 
	}
	@Override
	public void onResume() {
	    super.onResume();
	    com.umeng.analytics.MobclickAgent.onPageStart("ContentFragment");
	}


}
