/*
 * Connects a game to the HMS game and payment agent and to a fusion backend reached through WZSDK,
 * and reports login and payment results to SYGSDK.handler. A lazily created singleton keeps the
 * first Context in a static field, so getInstatnce must run before the other calls, and several
 * paths cast that Context to Activity. Backend callbacks never act directly: they post numbered
 * messages to the private static handler, which shows toasts, forwards an HMS login to the
 * backend, checks for app updates, or stores init data and starts payment. Login runs FgLogin,
 * then HMS login, then message 5, then SendYsdkMessage, then the backend login, then
 * wrapLoginInfo. Payment runs FgPay, then a backend order, then message 22, then handleControl,
 * then doPay.
 */
package com.syrorix.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.syrorix.model.Fgpy;
import com.syrorix.model.Fguser;
import com.syrorix.model.RhPymentInfo;
import com.syrorix.util.HashmapToJson;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.sygsdk.common.ApiListenerInfo;
import com.sygsdk.common.ExitListener;
import com.sygsdk.common.InitListener;
import com.sygsdk.common.SYGSDK;
import com.sygsdk.config.AppConfig;
import com.sygsdk.http.ApiAsyncTask;
import com.sygsdk.http.ApiRequestListener;
import com.sygsdk.model.InitMsg;
import com.sygsdk.model.LoginMessage;
import com.sygsdk.model.LoginMessageinfo;
import com.sygsdk.model.PaymentInfo;
import com.sygsdk.model.UpdateApp;
import com.sygsdk.sdk.WZSDK;
import com.sygsdk.utils.Utils;
import com.sygsdk.view.UpdataDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class Fgysdk {
	private static final String appId = "YOUR_HUAWEI_APP_ID";
	private static final String cpId = "YOUR_HUAWEI_CP_ID";

	/**
	 * Private key that doPay passes to PaySignUtil to sign each PayReq.
	 */
	private static final String pay_priv_key = GameCofig.PAY_RSA_PRIVATE;
	// 支付公钥，用来验证支付结果签名
	private static final String pay_pub_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtIFCSmyXyRdP8XZ4hIx79DDPwKZind1oxBMdjYfORE2rpEUic4FKptdcPN9ZL3VBDlTVeqRMH8UMHk8tjb+MSVA83oAHakjVtPhC/pdimMlJ8S+CSEawpmlGQvemz+DmmwpyTXnHXs5gCXK1doWZj9U9GOfh6xRGDAvmO/E6htnKKLUxOFV8YAmj7M88YR6oXmvXByil+QlTeDr0ljHbUVU8ctg3X18Zyxs86roNbErLC/IfaVfpBpXAXWiqmtl9L2nQVE2sgTSaooLSvAWkxIndJ/+WUfsDbfiEKm1gnGEsgTrgDDFNUfV9sW+5+aVTZ6ZaZ+OwvrcvYAbHoqpFFQIDAQAB";

	/**
	 * Set only on the first getInstatnce call, and contexts passed to later calls are ignored;
	 * initsdk, the message 5 path and the payment path cast it to Activity.
	 */
	public static Context mContext;
	public static Fgysdk mRhysdk;
	public ApiAsyncTask mInittask;
	public ApiAsyncTask mPaytask;
	public static ApiAsyncTask mLogintask;
	public static ApiAsyncTask mBacktask;
	private static ApiAsyncTask updateTask;
	/**
	 * Agent string read once in getInstatnce; it stays "" if Utils.getAgent throws, and
	 * updateVersion then reads the agent again.
	 */
	public static String ver_id = "";
	private String pkversion;
	private static boolean up = false;
	private static boolean isone = false;
	public static boolean isinit = false;

	/**
	 * Stored by FgInit only when the backend returns a non-null init result; handleControl and
	 * contrastUpdate call it later.
	 */
	public static InitListener mInitlistener;
	private static Handler uiHandler = null;
	private static String buoyPrivateKey = null;
	private static int RELOAD_BUTTON = 1;
	private static int HIDE_BUTTON = 2;
	/**
	 * Backend order id from the latest successful FgPay; doPay sends it as extReserved, so a newer
	 * order replaces an older one.
	 */
	static String orderid;
	static Boolean isCallLogin = false;
	static Boolean isInitSuccess = false;
	public static ApiListenerInfo mListener;
	static ApiListenerInfo paylistener;
	// 选择升级 / 强制升级提示框
	public static UpdataDialog data;
	public static UpdataDialog coerce;

	private static final int FLAG_AUTO_LOGIN = 9;
	private static final int FLAG_AUTO_LOGIN_HTTP = 10;
	/**
	 * Message codes in the same handler switch as the literal codes 5, 7, 20, 21 and 22, so any
	 * new code must differ from all of them.
	 */
	private static final int UPDATE = 32;
	private static final int UPDATE_SUCCESS = 33;

	/**
	 * The first call creates the instance, stores the context and reads the agent; later calls
	 * return the same instance and ignore their argument. Any exception from getAgent is swallowed
	 * and leaves ver_id empty.
	 */
	public static Fgysdk getInstatnce(Context context) {

		if (mRhysdk == null) {
			mRhysdk = new Fgysdk();
			mContext = context;
			try {
				ver_id = Utils.getAgent(mContext);
			} catch (Exception e) {
			}
		}

		return mRhysdk;

	}

	// 初始化，游戏生命周期

	public void onCreate(Activity activity) {
		/**
		 * 检测游戏新版本
		 */
		HMSAgent.checkUpdate(activity, new CheckUpdateHandler() {

			// The update check result is only logged.
			public void onResult(int rst) {
				showLog("----初始化" + rst);
			}
		});
		HMSAgent.connect(activity, new ConnectHandler() {
			@Override
			public void onConnect(int rst) {
				// 此处会返回errCode值，请根据errCode的值进行下一步流程
				showLog("HMS connect end:" + rst);
				// Results 13 and 14 call initsdk, which connects again through mContext; 0 reports
				// a failed login through wrapLoginInfo; any other result is only logged.
				if(rst == 13){
					initsdk();
				}else if(rst == 14){
					initsdk();
				}else if(rst == 0){
					wrapLoginInfo("fail", "", "", "","","");
				}

				Log.e("移动服务",rst+"");
			}
		});

	}

	public void onResume(Activity activity) {
		// The HMS float window is shown on resume and hidden again in onPause, so these two calls
		// must stay paired.
		HMSAgent.Game.showFloatWindow(activity);
	}

	public void onPause(Activity activity) {
		HMSAgent.Game.hideFloatWindow(activity);
	}

	public void onstop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public static void onNewIntent(Intent intent) {
	}

	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
	}

	public static void sendData(int num, Object data, Handler callback) {

		// obtainMessage binds the message to callback, so the data is handled on that handler's
		// thread and not on the caller's.
		Message msg = callback.obtainMessage();
		msg.what = num;
		msg.obj = data;
		msg.sendToTarget();
	}

	// 初始化
	public void FgInit(final Context context, final InitListener listener) {

		// A non-null result stores the listener and posts message 21, which handleControl reads as
		// an InitMsg; a null result and onError both post message 7, a toast, and the listener is
		// never called.
		mInittask = WZSDK.get().startFusionInit(context, AppConfig.appId,
				AppConfig.appKey, ver_id, new ApiRequestListener() {

					@Override
					public void onSuccess(Object obj) {

						if (obj != null) {
							mInitlistener = listener;
							sendData(21, obj, Fgysdk.handler);
						} else {

							sendData(7, "网络连接失败，请检查您的网络连接!", Fgysdk.handler);
						}

					}

					@Override
					public void onError(int statusCode) {
						sendData(7, "网络连接失败，请检查您的网络连接!", Fgysdk.handler);
					}
				});

	}

	// 初始化
	private static void initsdk() {
		/**
		 * 检测游戏新版本
		 */
		HMSAgent.checkUpdate((Activity) mContext, new CheckUpdateHandler() {

			@Override
			public void onResult(int rst) {
				showLog("check app update rst:" + rst);
			}
		});
		// Repeats the connect from onCreate through mContext; each 13 or 14 result starts another
		// round of initsdk.
		HMSAgent.connect((Activity) mContext, new ConnectHandler() {
			@Override
			public void onConnect(int rst) {
				// 此处会返回errCode值，请根据errCode的值进行下一步流程
				showLog("HMS connect end:" + rst);
				if(rst == 13){
					initsdk();
				}else if(rst == 14){
					initsdk();
				}else if(rst == 0){
					wrapLoginInfo("fail", "", "", "","","");
				}

				Log.e("移动服务",rst+"");
			}
		});

	}


	// 登录

	public void FgLogin(Activity context, ApiListenerInfo listener) {

		// Kept in a static field; login(1) passes auth type 1 to the HMS login.
		mListener = listener;
		login(1);

	}

	private static void login(int authType) {

		Log.e("2222222222222", "");
		showLog("game login: begin");
		HMSAgent.Game.login(new LoginHandler() {
			@Override
			public void onResult(int retCode, GameUserData userData) {
				// Only retCode 0 with non-null data can reach the backend; retCode 0 with null
				// data falls into the generic failure branch below.
				if (retCode == 0
						&& userData != null) {
					showLog("game login: onResult: retCode=" + retCode
							+ "  user=" + userData.getDisplayName() + "|"
							+ userData.getPlayerId() + "|"
							+ userData.getIsAuth() + "|"
							+ userData.getPlayerLevel());

					// Only authenticated players go on: the fixed cpId and appId are added to the
					// player id, ts, level and sign, and message 5 hands them to SendYsdkMessage
					// on the handler thread. An unauthenticated result is only logged.
					if (userData.getIsAuth() == 1) {
						Fguser fguser = new Fguser();
						fguser.setPlayerId(userData.getPlayerId());
						fguser.setCpid(cpId);
						fguser.setAppid(appId);
						fguser.setTs(userData.getTs());
						fguser.setPlayerLevel(userData.getPlayerLevel().toString());
						fguser.setGameAuthSign(userData.getGameAuthSign());
						sendData(5, fguser, Fgysdk.handler);
					} else {
						showLog("game login: onResult: retCode=" + retCode);
						Log.e("11111111111111", "" + retCode);

					}
				} else if (retCode != 7004 && retCode != 7014 && retCode != 7013 && retCode != 7003) {
					wrapLoginInfo("fail", "", "", "","","");
				}
				if (retCode == 7004) {
					Log.e("取消1",""+ retCode);
					if (retCode == 7004) {
						wrapLoginInfo("fail", "", "", "","","");
					}

				}
				if (retCode == 7014) {
					Log.e("取消2",""+ retCode);
					if (retCode == 7014) {
						wrapLoginInfo("fail", "", "", "","","");
					}
				}
				if (retCode == 7013) {
					Log.e("取消3",""+ retCode);
					if (retCode == 7013) {
						wrapLoginInfo("fail", "", "", "","","");
					}
				}
				if (retCode == 7003) {
					Log.e("取消4",""+ retCode);
					if (retCode == 7003) {
						wrapLoginInfo("fail", "", "", "","","");
					}
				}
			}

			@Override
			public void onChange() {
				// Any change notice from the login handler is reported as a failed login.
				wrapLoginInfo("fail", "", "", "","","");
			}
		}, authType);
	}



	/**
	 * Bound to the looper of the thread that first loads this class. Every case runs inside a
	 * catch-all, so a wrong cast or a null context ends the message silently.
	 */
	private static Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			try {
				String resultmsg = "";
				switch (msg.what) {
				// Codes 20 and 7 both expect a String in obj and show it as a long toast.
				case 20:
					resultmsg = (String) msg.obj;
					Toast.makeText(mContext, resultmsg, Toast.LENGTH_LONG)
							.show();

					break;
				case 7:
					resultmsg = (String) msg.obj;
					Toast.makeText(mContext, resultmsg, Toast.LENGTH_LONG)
							.show();

					break;
				// An authenticated HMS player is sent to the backend for login.
				case 5:
					SendYsdkMessage((Activity) mContext, (Fguser) msg.obj);
					break;
				case UPDATE:
					updateVersion();
					break;
				case UPDATE_SUCCESS:
					// The UpdateApp posted by updateHttp when its result is true.
					UpdateApp result = (UpdateApp) msg.obj;
					contrastUpdate(result.getNewversion(),
							result.getUpdatetype(), result.getVersionurl(),
							result.getUpdatecontent());
					break;
				// Init (21) and payment (22) results share handleControl, which picks the action
				// by the runtime type of obj.
				case 21:
					handleControl(msg.obj);
					break;
				case 22:
					handleControl(msg.obj);
					break;
				}
			} catch (Exception e) {

			}

		}
	};

	/**
	 * An InitMsg whose result is true stores the session id, token, qq and phone in AppConfig,
	 * calls the init listener and then sets isinit; a false result does nothing. An RhPymentInfo
	 * starts doPay only when payself is "0", and its subject is passed as both the description and
	 * the product name.
	 */
	private static void handleControl(Object object) {
		if (null != object) {
			try {
				if (object instanceof InitMsg) {
					InitMsg initMsg = (InitMsg) object;

					if (initMsg.isResult()) {
						AppConfig.Sessid = initMsg.getSessid();
						AppConfig.Token = initMsg.getToken();
						AppConfig.initMap.put("qq",
								String.valueOf(initMsg.getQq()));
						AppConfig.initMap.put("phone",
								String.valueOf(initMsg.getPhone()));
						mInitlistener.Success("success");
						isinit = true;
					}
				} else if (object instanceof RhPymentInfo) {
					RhPymentInfo rhPaymentInfo = (RhPymentInfo) object;

					if (rhPaymentInfo.getPayself().equals("0")) {
						doPay((Activity) mContext, rhPaymentInfo.getAmount(),
								rhPaymentInfo.getBillno(),
								rhPaymentInfo.getSubject(),
								rhPaymentInfo.getSubject());

					}

				}
			} catch (Exception e) {

			}
		}

	}

	/**
	 * Packs the six login fields into a JSON string for the backend. On success, AppConfig
	 * receives the token, time, uid, URLs and name, and the caller gets the session id saved at
	 * init. A false result passes on the backend message, while a null result or a network error
	 * reports an empty failure.
	 */
	private static void SendYsdkMessage(final Context context, Fguser fguser) {

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("playerId", fguser.getPlayerId());
		params.put("appid", fguser.getAppid());
		params.put("ts", fguser.getTs());
		params.put("cpid", fguser.getCpid());
		params.put("gameAuthSign", fguser.getGameAuthSign());
		params.put("playerLevel", fguser.getPlayerLevel());
		String returnJson = new HashmapToJson().toJson(params);

		mLogintask = WZSDK.get().startFusionLogin(mContext, AppConfig.appId,
				AppConfig.appKey, ver_id, returnJson, new ApiRequestListener() {

					@Override
					public void onSuccess(Object obj) {

						if (obj != null) {

							LoginMessage result = (LoginMessage) obj;
							if (result.getResult()) {
								AppConfig.gametoken = result.getGametoken();
								AppConfig.time = result.getTime();
								AppConfig.uid = result.getUid();
								AppConfig.USERURL = result.getUserurl();
								AppConfig.ORDERURL = result.getOrderurl();
								AppConfig.userName = result.getUname();

								// Queued before the login result is posted, so the update check
								// runs after this callback returns, on the handler thread.
								handler.sendEmptyMessage(UPDATE);
								wrapLoginInfo("success", result.getMsg(),
										result.getUid(), result.getTime(),
										result.getGametoken(), AppConfig.Sessid);

							} else {
								wrapLoginInfo("fail", result.getMsg(), "", "","","");
							}

						} else {
							wrapLoginInfo("fail", "", "", "","","");

							return;
						}

					}

					@Override
					public void onError(int statusCode) {

						wrapLoginInfo("fail", "", "", "","","");

					}
				});

	}

	// 回调
	private static void wrapLoginInfo(String result, String msg, String uid,
			String time, String gametoken, String sessid) {

		// Every login outcome ends here as a LoginMessageinfo sent with what 1 to SYGSDK.handler;
		// failures carry empty strings.
		LoginMessageinfo login = new LoginMessageinfo();
		login.setMsg(msg);
		login.setResult(result);
		login.setTime(time);
		login.setGametoken(gametoken);

		login.setUid(uid);
		login.setSessid(sessid);

		Message mssg = new Message();
		mssg.obj = login;
		mssg.what = 1;

		SYGSDK.handler.sendMessage(mssg);

	}

	/**
	 * 接受支付回调数据处理
	 */
	public static void callBack(String billno) {
		// Payment results reach SYGSDK.handler as what 2, with the bill number as obj.
		Message mssg = new Message();
		mssg.obj = billno;
		mssg.what = 2;

		SYGSDK.handler.sendMessage(mssg);

	}

	/**
	 * @方法描述 显示提示信息
	 */
	public static void Show(Context context, String msg) {
		// Uses the context passed in rather than mContext.
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	// 检测版本
	public static void updateVersion() {

		// Uses ver_id when it is set and falls back to a fresh agent read otherwise; if getAgent
		// throws, no request is sent, even when ver_id is already set.
		try {
			String agent = Utils.getAgent(mContext);
			if ("".equals(ver_id)) {
				updateHttp(agent);
			} else {
				updateHttp(ver_id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void updateHttp(String ver) {

		// A true result posts UPDATE_SUCCESS with the UpdateApp, a false one toasts the backend
		// message, and a null result or a network error also ends as a toast (code 20).
		updateTask = WZSDK.get().startUpdateApp(mContext, AppConfig.appId,
				AppConfig.appKey, ver, new ApiRequestListener() {

					@Override
					public void onSuccess(Object obj) {
						if (obj != null) {

							UpdateApp result = (UpdateApp) obj;
							if (result.getResult()) {
								sendData(UPDATE_SUCCESS, obj, Fgysdk.handler);

							} else {

								sendData(20, result.getMsg(), Fgysdk.handler);
							}

						} else {

							sendData(20, "请求错误!", Fgysdk.handler);
							return;
						}

					}

					@Override
					public void onError(int statusCode) {

						sendData(20, "网络连接失败，请检查您的网络连接!", Fgysdk.handler);
					}
				});

	}

	// 版本对比更新
	public static void contrastUpdate(Boolean newversion, String updatetype,
			String url, String updatecontent) {

		// Nothing happens when no new version exists, and the init listener is not called. Type
		// "2" shows the optional dialog and reports "success"; any other type, for example "1",
		// shows the forced dialog and reports "update".
		if (newversion) {

			if (updatetype.equals("2")) {
				SelectUpdata(updatecontent, url);
				mInitlistener.Success("success");

			} else {
				CoerceUpdata(updatecontent, url);
				mInitlistener.Success("update");
				return;
			}

		}

	}

	public static void Downloadwebview(String url) {
		// Opens the download URL with a VIEW intent started from mContext.
		Intent viewIntent = new Intent("android.intent.action.VIEW",
				Uri.parse(url));
		mContext.startActivity(viewIntent);
	}

	// 更新
	public static void SelectUpdata(String text, final String app_url) {
		// Reuses the current dialog while it is showing; otherwise a new one is built. Either way
		// it is shown at the end. The update button opens the URL and the next button only
		// dismisses.
		if (null == data || !data.isShowing()) {
			data = new UpdataDialog(mContext,
					AppConfig.resourceId(mContext, "syg_MyDialog", "style"),
					text, false, new UpdataDialog.UpdataListener() {
						@Override
						public void onClick(View v) {
							if (v.getId() == AppConfig.resourceId(mContext,
									"button_updata", "id")) {

								Downloadwebview(app_url);
								data.dismiss();
							}

							else if (v.getId() == AppConfig.resourceId(mContext,
									"next_button_updata", "id")) {

								data.dismiss();

							}

						}
					});
		}
		data.show();
	}

	public static void CoerceUpdata(String text, final String app_url) {

		// A new dialog is built on every call, with the same two buttons as SelectUpdata.
		coerce = new UpdataDialog(mContext, AppConfig.resourceId(mContext,
				"syg_MyDialog", "style"), text, true, new UpdataDialog.UpdataListener() {
				
					@Override
					public void onClick(View v) {
						if (v.getId() == AppConfig.resourceId(mContext,
								"button_updata", "id")) {

							Downloadwebview(app_url);
							coerce.dismiss();
						}

						else if (v.getId() == AppConfig.resourceId(mContext,
								"next_button_updata", "id")) {

							coerce.dismiss();

						}

					}
				});
		// Not cancelable, so the back key cannot close the forced-update dialog.
		coerce.setCancelable(false);
		coerce.show();
	}


	// 上传角色
	public void setExtData(Context context, String scene_Id, String roleId,
			String roleName, String roleLevel, String zoneId, String zoneName,
			String balance, String Vip, String partyName, String roleCTime,
			String roleLevelMTime) {

		showLog("game savePlayerInfo: begin");
		// Only the zone id, role level and role name reach HMS, with the guild left empty; the
		// result is only logged.
		GamePlayerInfo gpi = new GamePlayerInfo();
		gpi.area = zoneId;
		gpi.rank = roleLevel;
		gpi.role = roleName;
		gpi.sociaty = "";
		HMSAgent.Game.savePlayerInfo(gpi, new SaveInfoHandler() {
			@Override
			public void onResult(int retCode) {
				showLog("game savePlayerInfo: onResult=" + retCode);

				Log.e("------------------上传------------------", "" + retCode);
			}

		});

	}

	public void exit(Activity activity, ExitListener exitlistener) {
		// Exit is handled entirely by SYGSDK.Myexit.
		SYGSDK.Myexit(activity, exitlistener);
	}

	// 支付
	public void FgPay(Activity activity, final PaymentInfo payInfo,
			ApiListenerInfo listener) {
		paylistener = listener;

		String returnJson = "";

		// Registers the order with the backend before any HMS payment. On success, the caller's
		// fields and the backend's payself, uid and purl are copied into an RhPymentInfo and
		// posted as message 22; a failure shows the backend message or the network toast.
		mPaytask = WZSDK.get().startFusionPay(activity, AppConfig.appId,
				AppConfig.appKey, ver_id, returnJson, payInfo.getBillno(),
				payInfo.getAmount(), payInfo.getExtrainfo(),
				payInfo.getServerid(), payInfo.getIstest(),
				payInfo.getRolename(), payInfo.getRolelevel(),
				payInfo.getRoleid(), pkversion, new ApiRequestListener() {

					@Override
					public void onSuccess(Object obj) {

						if (obj != null) {

							Fgpy fpay = (Fgpy) obj;
							if (fpay.isResult()) {
								RhPymentInfo rhPaymentInfo = new RhPymentInfo();
								rhPaymentInfo.setPayself(fpay.getPayself());
								rhPaymentInfo.setUid(fpay.getUid());
								// Saved before message 22 is posted, so doPay can read it as
								// extReserved.
								orderid = fpay.getOrderid();
								rhPaymentInfo.setBillno(payInfo.getBillno());
								rhPaymentInfo.setAgent(payInfo.getAgent());
								rhPaymentInfo.setAmount(payInfo.getAmount());
								rhPaymentInfo.setExtrainfo(payInfo
										.getExtrainfo());
								rhPaymentInfo.setIstest(payInfo.getIstest());
								rhPaymentInfo.setRoleid(payInfo.getRoleid());
								rhPaymentInfo.setRolelevel(payInfo
										.getRolelevel());
								rhPaymentInfo.setRolename(payInfo.getRolename());
								rhPaymentInfo.setServerid(payInfo.getServerid());
								rhPaymentInfo.setSubject(payInfo.getSubject());
								rhPaymentInfo.setPurl(fpay.getPurl());
								sendData(22, rhPaymentInfo, Fgysdk.handler);

							} else {
								sendData(7, fpay.getMsg(), Fgysdk.handler);

							}

						} else {
							sendData(7, "网络连接失败，请检查您的网络连接!", Fgysdk.handler);

							return;
						}

					}

					@Override
					public void onError(int statusCode) {
						sendData(7, "网络连接失败，请检查您的网络连接!", Fgysdk.handler);
					}
				});

	}


	private static void doPay(Activity activity, String price,
			String requestId, String Subject, String productName) {
		showLog("game pay: begin");

		// A non-numeric price throws here; handleControl's catch stops the payment without a
		// message.
		Float totalAmount = Float.valueOf(price);

		PayReq payReq = new PayReq();
		// Always two decimals, for example "6" becomes "6.00" and "9.9" becomes "9.90".
		String amount = String.format("%.2f", totalAmount);
		payReq.productName = productName;// 商品名
		payReq.productDesc = Subject;
		payReq.merchantId = cpId;
		payReq.applicationID = appId;
		payReq.amount = amount;// 金额
		payReq.requestId = requestId;// 订单号
		payReq.country = "CN";
		payReq.currency = "CNY";
		payReq.sdkChannel = 1;
		payReq.urlVer = "2";
		payReq.merchantName = "Example Merchant Ltd.";
		payReq.serviceCatalog = "X6";
		payReq.extReserved = orderid;

		// 签名参数
		payReq.sign = PaySignUtil.calculateSignString(payReq, pay_priv_key);
		HMSAgent.Pay.pay(payReq, new PayHandler() {

			public void onResult(int retCode, PayResultInfo payInfo) {
				// A successful result has its signature checked with the public key, and the
				// outcome is only logged; the three listed codes are not logged, and any other
				// code is logged as a failure.
				if (retCode == 0 && payInfo != null) {
					// 支付成功时，需要对返回的支付结果进行签名验证
					boolean checkRst = PaySignUtil.checkSign(payInfo,
							pay_pub_key);
					showLog("game pay: onResult: pay success and checksign="
							+ checkRst);
				} else if (retCode != -1005 && retCode != 30002
						&& retCode != 30005) {
					showLog("game pay: onResult: pay fail=" + retCode);
				}
			}
		});
	}

	public static void flashScreen(Activity activity) {
		// Covers the whole window with the inflated "rhwecome" layout, which swallows clicks.
		final ViewGroup rootView = (ViewGroup) activity.getWindow()
				.getDecorView();
		LayoutInflater lf = activity.getLayoutInflater();
		final ViewGroup coverView = (ViewGroup) lf.inflate(AppConfig
				.resourceId(activity, "rhwecome", "layout"), null);

		rootView.addView(coverView);
		coverView.setOnClickListener(new View.OnClickListener() {
			// 点击开屏不做跳转
			public void onClick(View v) {

			}
		});

		// Alpha goes from 1 to 1, so the cover stays fully opaque; the 1500 ms animation serves
		// only as a timer, and its end removes the cover.
		AlphaAnimation anim = new AlphaAnimation(1, 1);
		anim.setDuration(1500);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				coverView.clearAnimation();
				rootView.removeView(coverView);
			}
		});
		coverView.startAnimation(anim);
	}

	public static void switchAccount() {
		// Only logs the request and does not switch accounts.
		Log.i("kk", "触发切换账号");
	}

	/**
	 * Grows with every showLog call and is never cleared in this class.
	 */
	static StringBuffer sbLog = new StringBuffer();

	// 将带时间戳的日志行追加到内存日志中
	private static void showLog(String logLine) {
		// hh is the 12-hour clock, so 14:05:09.123 on 3 March is written as 0303020509123.
		DateFormat format = new SimpleDateFormat("MMddhhmmssSSS");
		String time = format.format(new Date());

		sbLog.append(time + ":" + logLine);
		sbLog.append('\n');

		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
			}
		});
	}

}
