/*
 * Receives WeChat pay results. onCreate and onNewIntent pass the intent to an IWXAPI, which calls
 * back onResp. For pay responses it posts errCode to the "PAY_STATUS" LiveEventBus channel, shows
 * a toast for success, failure or cancel, and then finishes. Requests are ignored.
 */
package com.fenvavel.freight.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.fenvavel.freight.StringIds;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXEntryActivity";
	/**
	 * Created in onCreate; onNewIntent relies on it being set by then.
	 */
	private IWXAPI api;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns the newest one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public final void onReq(BaseReq req) {}

	@Override
	public final void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Posted before the switch, so subscribers get every code, including ones that show no
			// toast.
			LiveEventBus.get("PAY_STATUS").post(resp.errCode);
			switch(resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(WXPayEntryActivity.this, StringIds.pay_success, Toast.LENGTH_SHORT).show();
					Log.d(TAG,"onResp: resp.errCode = 0   支付成功");
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(WXPayEntryActivity.this, StringIds.pay_fail, Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onResp: resp.errCode = -1  支付错误");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.d(TAG, "onResp: resp.errCode = -2  用户取消");
                    Toast.makeText(WXPayEntryActivity.this, StringIds.pay_cancel, Toast.LENGTH_SHORT).show();
                    break;
				// Other error codes are still posted but show no toast.
				default:
					break;
            }
			// The activity finishes only for pay responses; other response types leave it open.
			finish();

		}
	}
}
