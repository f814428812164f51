/*
 * Fetches a further page of nearby parking lots and appends it to the pager's existing list and
 * adapter. A non-empty page is added to parkingList, the adapter is notified, and its JSON array
 * is merged into the cached "parkingMessage" string. An empty page shows a "no more data" footer
 * that RemoveFooterRunnable takes down after 1000 ms. After any successful response,
 * RefreshAfterLoadRunnable ends the refresh state 500 ms later.
 */
package com.welvimex.parking.app.pager.parking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.ParkingJsonParser;
import com.welvimex.parking.app.utils.ToastUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.AroundParking;

import java.net.ConnectException;
import java.util.ArrayList;

/**
 * 加载更多停车场数据
 *
 */
class LoadMoreParkingTask extends BackgroundTask <AjaxResponseBean>{

	final ParkingListPager pager;
	
	final String center;
	final int radius;
	final int pageSize;
	
	final int page;
	final String sign;
	
	final Context context;
	LoadMoreParkingTask(ParkingListPager pager,String center,int radius,
			int pageSize,int page,String sign,Context context){
		this.pager = pager;
		this.center = center;
		this.radius = radius;
		this.pageSize = pageSize;
		
		this.page = page;
		this.sign = sign;
		
		this.context = context;
	}

	/**
	 * Passes the fields as given to searchParkingAround, so the page number picks which page comes
	 * back.
	 */
	public AjaxResponseBean requestPage() throws Exception{
		AjaxResponseBean response = pager.component.getService()
				// 调用接口
				.searchParkingAround(center,
						radius, pageSize, page, sign);
		return response;
	}
	
	@Override
	protected void onResult(AjaxResponseBean bean) throws Exception {
		super.onResult(bean);
		// A null bean does nothing, and a failed result reports the error without ending the
		// refresh state; only a successful result posts RefreshAfterLoadRunnable.
		if (bean != null) {
			// 若查询结果失败
			if (!bean.isResult()) {
				// 显示消息 错误信息
				ErrorHandler.handleError(context, bean.getMessage());
			} else {
				// 若消息结果正常
				if (!TextUtils.isEmpty(bean.getMessage())) {
					//解析json
					ArrayList<AroundParking> moreParkings = ParkingJsonParser.parseAroundParkings(bean.getMessage());
					// A null or empty parse is treated as the end of the data.
					if (moreParkings!=null && moreParkings.size() > 0) {
						pager.parkingList.addAll(moreParkings);
						// 停车列表数据发生变化
						pager.adapter.notifyDataSetChanged();
						
						// 将新数据合并到已缓存的json数组中
						SharedPreferences prefs =
								pager.getContext().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
						String oldMessage = prefs.getString("parkingMessage", "");
						// Merging relies on both strings being bracketed JSON arrays: stripping
						// the outer brackets and joining with a comma turns "[a]" and "[b,c]" into
						// "[a,b,c]".
						String innerMessage = oldMessage.substring(1, oldMessage.length()-1);
						
						String newMessage = bean.getMessage();
						newMessage = newMessage.substring(1,newMessage.length()-1);
						oldMessage = "["+innerMessage + "," + newMessage +"]";
						Log.w("parkingMOREdata",oldMessage);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putString("parkingMessage", oldMessage);
						editor.commit();
						}else{
							// 提示没有更多数据了
							final TextView tv_nomore = new TextView(context);
							tv_nomore.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
							tv_nomore.setGravity(Gravity.CENTER);
							tv_nomore.setText("没有更多数据了");
							// The footer is added as not selectable, so taps on it trigger no item
							// click.
							pager.listView.addFooterView(tv_nomore,null,false);
							// 撤销 FootView
							pager.listView.postDelayed(new RemoveFooterRunnable(this,tv_nomore), 1000); 
						}
				}
				// 延时结束刷新状态
				pager.listView.postDelayed(new RefreshAfterLoadRunnable(this), 500);
			}
		}
	}
	
	/***
	 * 异常 加载停车场列表失败
	 * 
	 */
	@Override
	protected void onException(java.lang.Exception ex)
			throws java.lang.RuntimeException {
		super.onException(ex);
		if (pager.loadingDialog != null) {
			pager.loadingDialog.dismiss();
		}
		// 连接异常
		if (ex instanceof ConnectException) {
			// Only a ConnectException adds a toast to the dialog dismissal.
			ToastUtil.show(context, pager.getResources().getString(
					R.string.fail_connection));
		}

	}
	
	@Override
	public AjaxResponseBean call() throws Exception {
		return requestPage();
	}
}
