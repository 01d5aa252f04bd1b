// Stand-in: the fusion game SDK and its server; each answer is computed from the request, no network.
package com.sygsdk.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.syrorix.model.Fgpy;
import com.sygsdk.config.AppConfig;
import com.sygsdk.http.ApiAsyncTask;
import com.sygsdk.http.ApiRequestListener;
import com.sygsdk.model.InitMsg;
import com.sygsdk.model.LoginMessage;
import com.sygsdk.model.UpdateApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class WZSDK {
	private static final WZSDK sdk = new WZSDK();
	private UpdateApp newer;

	public static WZSDK get() {
		return sdk;
	}

	// 仅供测试：设定服务器上的新版本（updatetype "2" 为可选更新，其余为强制），null 为无新版本
	public void setNewVersion(String updatetype, String url, String content) {
		newer = null;
		if (updatetype != null) {
			newer = new UpdateApp();
			newer.setUpdatetype(updatetype);
			newer.setVersionurl(url);
			newer.setUpdatecontent(content);
		}
	}

	public ApiAsyncTask startFusionInit(Context context, String appId, String appKey, String agent,
			ApiRequestListener listener) {
		InitMsg msg = new InitMsg();
		msg.setResult(!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey));
		if (msg.isResult()) {
			msg.setSessid(UUID.randomUUID().toString());
			msg.setToken(UUID.randomUUID().toString());
		}
		return new ApiAsyncTask(listener, msg);
	}

	public ApiAsyncTask startFusionLogin(Context context, String appId, String appKey, String agent,
			String json, ApiRequestListener listener) {
		LoginMessage msg = new LoginMessage();
		String player;
		try {
			player = new JSONObject(json).optString("playerId");
		} catch (JSONException e) {
			player = "";
		}
		msg.setResult(!player.isEmpty());
		msg.setMsg(msg.getResult() ? "登录成功" : "登录失败");
		if (msg.getResult()) {
			msg.setUid(appId + "_" + player);
			msg.setUname(player);
			msg.setTime(String.valueOf(System.currentTimeMillis() / 1000));
			msg.setGametoken(UUID.nameUUIDFromBytes((json + msg.getTime()).getBytes()).toString());
			msg.setUserurl("http://localhost/user?uid=" + msg.getUid());
			msg.setOrderurl("http://localhost/order?uid=" + msg.getUid());
		}
		return new ApiAsyncTask(listener, msg);
	}

	public ApiAsyncTask startUpdateApp(Context context, String appId, String appKey, String agent,
			ApiRequestListener listener) {
		UpdateApp msg = newer != null ? newer : new UpdateApp();
		msg.setResult(true);
		msg.setNewversion(newer != null);
		return new ApiAsyncTask(listener, msg);
	}

	public ApiAsyncTask startFusionPay(Context context, String appId, String appKey, String agent,
			String json, String billno, String amount, String extrainfo, String serverid, String istest,
			String rolename, String rolelevel, String roleid, String pkversion, ApiRequestListener listener) {
		Fgpy pay = new Fgpy();
		try {
			pay.setResult(Double.parseDouble(amount) > 0);
		} catch (RuntimeException e) {
			pay.setResult(false);
		}
		pay.setMsg(pay.isResult() ? "下单成功" : "金额错误:" + amount);
		if (pay.isResult()) {
			pay.setOrderid(UUID.randomUUID().toString().replace("-", ""));
			pay.setPayself("0");
			pay.setUid(AppConfig.uid);
			pay.setPurl(AppConfig.ORDERURL + "&orderid=" + pay.getOrderid());
		}
		return new ApiAsyncTask(listener, pay);
	}
}
