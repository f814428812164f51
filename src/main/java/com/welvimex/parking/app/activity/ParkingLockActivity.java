/*
 * Shows whether a parking lock is risen or dropped, and toggles it through a DDTCBleOper that
 * calls back into this activity as its OperListener. The position is a boolean under "lock_state"
 * in the "lockInto" preferences. onCreate draws the saved position, shows the loading dialog and
 * starts the service, and onInit and onConnectResult then connect and close the dialog. A tap
 * reads the saved position and asks for the opposite move; onOperResult saves the new position and
 * redraws only on 23004. onPause releases the operator and onResume builds a new one, so the
 * connection is set up again after every pause.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.ixrovel.sdk.bleBasic.DDTCBleOper;
import com.ixrovel.sdk.bleBasic.OperListener;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.view.LoadingDialog;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_parking_lock)
public class ParkingLockActivity extends AppCompatActivity implements OperListener{
	@ViewInject(R.id.tv_title) private TextView titleView;
	@ViewInject(R.id.iv_state_change) private ImageView stateChangeView;
	@ViewInject(R.id.iv_drop_bg) private ImageView dropBgView;
	@ViewInject(R.id.iv_rise_bg) private ImageView riseBgView;
	
	private DDTCBleOper bleOper;
	/**
	 * Name and MAC passed to connectDevice, both in onCreate and in onInit.
	 */
	private String deviceName = "DWD4F513604CD9";
	private String deviceMac = "D4:F5:13:60:4C:D9";
    /**
     * Sent with every rise or drop request.
     */
    private String lockKey = "YOUR_LOCK_KEY";
    
    /**
     * Set from preferences on each tap and read back in onOperResult() to decide which state to save, so it
     * holds the position from before the operation.
     */
    private Boolean isRisen;

	@Event(R.id.back)
	private void back(View view) {
		// Back opens MainActivity explicitly and finishes this screen, rather than returning along
		// the back stack.
		startActivity(new Intent(ParkingLockActivity.this, MainActivity.class));
		finish();
	}
	@ViewInject(R.id.parking_lock_state) private TextView stateTextView;
	private SharedPreferences prefs;
	private LoadingDialog loadingDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		x.view().inject(this);
		titleView.setText("遥控车锁");

		prefs= getSharedPreferences("lockInto", MODE_PRIVATE);
		Boolean lock_state = prefs.getBoolean("lock_state", false);
		// A missing value reads as false, so before any successful operation the lock is drawn as
		// dropped, and the button offers a rise.
		if (!lock_state) {
			dropBgView.setVisibility(View.VISIBLE);
			riseBgView.setVisibility(View.GONE);
			stateChangeView.setImageResource(R.mipmap.parking_lock_rise_icon);
			stateTextView.setText(getString(R.string.parking_lock_drop));
		} else if (lock_state) {
			riseBgView.setVisibility(View.VISIBLE);
			dropBgView.setVisibility(View.GONE);
			stateChangeView.setImageResource(R.mipmap.parking_lock_drop_icon);
			stateTextView.setText(getString(R.string.parking_lock_rise));
		}
		
		// The dialog stays up until a callback or one of the failure branches below dismisses it.
		loadingDialog = LoadingDialog.createLoadingDialog(ParkingLockActivity.this, 3);
		loadingDialog.show();
		
		// bleOper is null on first creation, so it is built here; onResume then finds it set and
		// does not build a second one.
		if(bleOper == null) bleOper = new DDTCBleOper(this);
        bleOper.setListener(ParkingLockActivity.this);
		
		Log.i("ParkingLockActivity", "连接地锁");
		// The result may be handled here at once or later in onInit; 22001 and 22005 are handled
		// the same way in both places, while 22006 leaves the dialog showing for onInit to settle.
		int result = bleOper.initService();
		if(result==22001){
			int connect = bleOper.connectDevice(deviceName,deviceMac);
			// Codes other than 23001 leave the dialog showing for onConnectResult to close.
			if(connect==23001){
				Toast.makeText(ParkingLockActivity.this, "蓝牙服务没有开启", Toast.LENGTH_SHORT).show();
				loadingDialog.dismiss();
            }else if(connect==23002){
            	Toast.makeText(ParkingLockActivity.this, "已经连接上", Toast.LENGTH_SHORT).show();
            }
        }else if(result==22005){
        	Toast.makeText(ParkingLockActivity.this, "蓝牙服务没有开启", Toast.LENGTH_SHORT).show();
            loadingDialog.dismiss();
        }else if(result==22006){
        	Toast.makeText(ParkingLockActivity.this, "正在打开蓝牙服务", Toast.LENGTH_SHORT).show();

        }
	}
	
	// 蓝牙服务初始化结果
	@Override
    public void onInit(int result) {
		Log.i("ParkingLockActivity", "service连接结果..."+result);
        if(result==22001){
            // Same connect step as in onCreate, run when the service result arrives through the
            // callback; here 23002 also closes the dialog.
            int connect = bleOper.connectDevice(deviceName,deviceMac);
            if(connect==23001){
            	Toast.makeText(ParkingLockActivity.this, "蓝牙服务没有开启", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }else if(connect==23002){
            	Toast.makeText(ParkingLockActivity.this, "已经连接上", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        }else if(result==22005){
        	Toast.makeText(ParkingLockActivity.this, "蓝牙服务没有开启", Toast.LENGTH_SHORT).show();
            loadingDialog.dismiss();
        }
    }
	
    // 连接结果
    @Override
    public void onConnectResult(int conn_result) {
    	Log.i("ParkingLockActivity", "连接结果..."+conn_result);
        if(conn_result==23001){
        	Toast.makeText(ParkingLockActivity.this, "连接超时", Toast.LENGTH_SHORT).show();
        }else if(conn_result==23002){
        	Toast.makeText(ParkingLockActivity.this, "连接成功", Toast.LENGTH_SHORT).show();
        }   
        // Dismissed for every code, including codes neither branch matches.
        loadingDialog.dismiss();
    }

    // 操作结果
    @Override
    public void onOperResult(int opr_result) {
    	Log.i("ParkingLockActivity", "操作结果..."+opr_result);
        if(opr_result==23004) {
        	Toast.makeText(ParkingLockActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
        	SharedPreferences.Editor editor = prefs.edit();
    		// isRisen holds the position from before the tap, so false means the lock was just
    		// raised: true is saved and the risen view is drawn.
    		if (!isRisen) {
    			editor.putBoolean("lock_state", true);
    			Log.i("ParkingLockActivity", "升起地锁");
    			dropBgView.setVisibility(View.GONE);
    			riseBgView.setVisibility(View.VISIBLE);
    			stateChangeView.setImageResource(R.mipmap.parking_lock_drop_icon);
    			stateTextView.setText(getString(R.string.parking_lock_rise));
    		} else if (isRisen) {
    			editor.putBoolean("lock_state", false);
    			Log.i("ParkingLockActivity", "降下地锁");
    			riseBgView.setVisibility(View.GONE);
    			dropBgView.setVisibility(View.VISIBLE);
    			stateChangeView.setImageResource(R.mipmap.parking_lock_rise_icon);
    			stateTextView.setText(getString(R.string.parking_lock_drop));
    		}
    		// commit writes synchronously, so the next tap or the next onCreate reads the new
    		// position.
    		editor.commit();
        }else if(opr_result==23003){
        	Toast.makeText(ParkingLockActivity.this, "操作超时", Toast.LENGTH_SHORT).show();
        }else if(opr_result==23008){
        	Toast.makeText(ParkingLockActivity.this, "操作成功但汇报失败", Toast.LENGTH_SHORT).show();
        }
        loadingDialog.dismiss();
    }
	/**
	 * 按钮控制 提示
	 * @param view
	 */
	public void onLockOperationClicked(View view) {
		loadingDialog.show();
		
		// The stored value, not the view on screen, picks the move: false asks for rise, true for
		// drop.
		isRisen = prefs.getBoolean("lock_state", false);
		if (!isRisen) {
			boolean riseResult = bleOper.operate(DDTCBleOper.OPER.rise,lockKey);
			// A false return closes the dialog at once; on true it stays up until onOperResult
			// dismisses it.
			if(!riseResult){
				Log.i("ParkingLockActivity", "升起地锁");
				Toast.makeText(ParkingLockActivity.this, "操作蓝牙设备失败", Toast.LENGTH_SHORT).show();
				loadingDialog.dismiss();
			}
		} else if (isRisen) {
			boolean drop_result = bleOper.operate(DDTCBleOper.OPER.drop,lockKey);
			if(!drop_result){
				Log.i("ParkingLockActivity", "降下地锁");
				Toast.makeText(ParkingLockActivity.this, "操作蓝牙设备失败", Toast.LENGTH_SHORT).show();
				loadingDialog.dismiss();
			}
		}
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPause(ParkingLockActivity.this);
		// Released on every pause, even when the activity will come back.
		if(bleOper!=null){
			bleOper.release();
		}
		// onResume builds and connects a new one.
		bleOper = null;
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(ParkingLockActivity.this);
		if (bleOper == null) { // after a pause: connects again through onInit
			bleOper = new DDTCBleOper(this);
			bleOper.setListener(this);
			// The return value is not checked here; connecting goes on in onInit, and the loading
			// dialog is not shown again.
			bleOper.initService();
		}
	}
}
