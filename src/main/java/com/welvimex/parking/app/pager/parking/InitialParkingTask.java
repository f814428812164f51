/*
 * Loads the first page of parking lots near a center point through the pager's service and
 * rebuilds the pager's list from it. On a successful response with a message, the parsed lots
 * replace parkingList, a new ParkAdapter is set on the list view, the raw JSON is cached in
 * SharedPreferences for LoadMoreParkingTask to extend, and the footer is updated. The loading
 * dialog is dismissed after every result and after every exception.
 */
package com.welvimex.parking.app.pager.parking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.ParkingJsonParser;
import com.welvimex.parking.app.utils.ToastUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.adapter.ParkAdapter;
import com.welvimex.parking.app.bean.AjaxResponseBean;

import java.net.ConnectException;

/**
 * 初始化请求加载所有停车场任务
 *
 */
class InitialParkingTask extends BackgroundTask <AjaxResponseBean>{

	final ParkingListPager pager;
	
	final String center;
	final int radius;
	final int pageSize;
	
	final int page;
	final String sign;
	
	final Context context;
	
	InitialParkingTask(ParkingListPager pager,String center,int radius,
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
	 * Sends the stored center, radius, page size, page number and sign unchanged to
	 * searchParkingAround; call() returns this result.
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
		// A null bean skips all list work; only the dialog dismissal below still runs.
		if (bean != null) {
			// 若查询结果失败
			if (!bean.isResult()) {
				// 显示消息 错误信息
				ErrorHandler.handleError(pager.context, bean.getMessage());
			} else {
				// 若消息结果正常
				if (!TextUtils.isEmpty(bean.getMessage())) {
					// 默认获取的是第一组列表，所以直接清理舍弃原来的，重构初始化。
					pager.parkingList.clear();
					// The old list is emptied before the field points at the freshly parsed list,
					// which the new adapter below is built over.
					pager.parkingList = ParkingJsonParser
							.parseAroundParkings(bean.getMessage());
					// 若数量过少，直接修改list模式
					if (pager.parkingList.size() < pageSize) {
						// A short first page means there is nothing more to load: with pageSize 10
						// and 7 lots, only pull-from-start stays enabled.
						pager.ptr_park
								.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					}
					// 构建停车查询用的adapter
					pager.adapter = new ParkAdapter(
							pager.getActivity(),
							pager.parkingList);
					// 进一步设置listview
					pager.listView.setAdapter(pager.adapter);
					
					// 将本次json缓存到SharedPreferences
					Log.w("parkingINITdata",bean.getMessage());
					// The string cached under "parkingMessage" is what LoadMoreParkingTask later
					// merges further pages into.
					SharedPreferences prefs =
							context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("parkingMessage", bean.getMessage());
					editor.commit();
					
					// 更新列表底部
					pager.updateFooter();
				}
			}
		}
		// 关闭进度条
		if (pager.loadingDialog != null) {
			pager.loadingDialog.dismiss();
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
			// Only a ConnectException adds a toast; other exceptions just close the dialog.
			ToastUtil.show(context, pager.getResources().getString(
					R.string.fail_connection));
		}

	}
	
	@Override
	public AjaxResponseBean call() throws Exception {
		return requestPage();
	}
}
