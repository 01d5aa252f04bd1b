/*
 * Drives Fgysdk under Robolectric against the HMSAgent and WZSDK classes on the class path. WZSDK
 * answers and SYGSDK messages are posted to the main looper, so each call is followed by idle()
 * before any assertion. setUp clears the static state these classes keep, and game and inits
 * record what reaches the game side.
 */
package com.syrorix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.sygsdk.config.AppConfig;
import com.sygsdk.model.LoginMessageinfo;
import com.sygsdk.model.PaymentInfo;
import com.sygsdk.sdk.WZSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FgysdkTest {
	/**
	 * game collects login answers, paid bill numbers and pay listener calls; inits collects init
	 * and exit messages.
	 */
	private final List<Object> game = new ArrayList<Object>();
	private final List<String> inits = new ArrayList<String>();
	private Activity activity;
	private Fgysdk sdk;

	@Before
	public void setUp() {
		// These statics outlive a test, so each is reset before the instance is fetched below;
		// otherwise an earlier init would leave isinit true.
		Fgysdk.mRhysdk = null;
		Fgysdk.isinit = false;
		Fgysdk.data = null;
		Fgysdk.sbLog.setLength(0);
		// With loginCode 0, HMS login succeeds with made-up player data; with lastReq null, a test
		// can see whether pay reached HMS at all.
		HMSAgent.Game.loginCode = 0;
		HMSAgent.Pay.lastReq = null;
		WZSDK.get().setNewVersion(null, null, null);
		AppConfig.appId = "10001";
		AppConfig.appKey = "key";
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		sdk = Fgysdk.getInstatnce(activity);
		// SYGSDK.handler passes its messages to mListener, so this routes them into game even in
		// tests that never call FgLogin.
		Fgysdk.mListener = game::add;
	}

	/**
	 * ApiAsyncTask posts each WZSDK answer to the main looper, so asserting before this would see
	 * none of them.
	 */
	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private LoginMessageinfo lastLogin() {
		return (LoginMessageinfo) game.get(game.size() - 1);
	}

	private void initAndLogin() {
		sdk.FgInit(activity, inits::add);
		idle();
		sdk.FgLogin(activity, game::add);
		idle();
	}

	@Test
	public void startChecksUpdateAndConnectsThenReportsFail() {
		// This calls onCreate without FgInit. The log must show that the update check and the
		// connect both ended with 0, and the game must still get a fail login result.
		sdk.onCreate(activity);
		idle();
		assertTrue(Fgysdk.sbLog.toString().contains("----初始化0"));
		assertTrue(Fgysdk.sbLog.toString().contains("HMS connect end:0"));
		assertEquals("fail", lastLogin().getResult());
	}

	@Test
	public void initFillsSessionAndCallsSuccess() {
		sdk.FgInit(activity, inits::add);
		idle();
		assertEquals("[success]", inits.toString());
		assertTrue(Fgysdk.isinit);
		assertTrue(AppConfig.Sessid.length() > 0 && AppConfig.Token.length() > 0);
		assertTrue(AppConfig.initMap.containsKey("qq") && AppConfig.initMap.containsKey("phone"));
	}

	@Test
	public void initWithEmptyAppKeyIsRefused() {
		AppConfig.appKey = "";
		sdk.FgInit(activity, inits::add);
		idle();
		assertTrue(inits.isEmpty());
		assertFalse(Fgysdk.isinit);
	}

	@Test
	public void loginSignsInAtHmsAndFusionServer() {
		initAndLogin();
		LoginMessageinfo info = lastLogin();
		assertEquals("success", info.getResult());
		assertEquals(AppConfig.uid, info.getUid());
		// WZSDK forms the uid as appId, an underscore and the playerId it is sent, so player 10045
		// becomes 10001_10045, and both urls end in that uid.
		assertTrue(AppConfig.uid.startsWith("10001_"));
		assertEquals(AppConfig.time, info.getTime());
		assertEquals(AppConfig.gametoken, info.getGametoken());
		assertEquals(AppConfig.Sessid, info.getSessid());
		assertTrue(AppConfig.userName.length() > 0 && AppConfig.USERURL.contains(AppConfig.uid)
				&& AppConfig.ORDERURL.contains(AppConfig.uid));
	}

	@Test
	public void loginCancelAndChangeReportFail() {
		// Any non-zero code makes HMSAgent's login call back with null user data, and each such
		// code must end in fail.
		for (int code : new int[] { 7004, 7014, 7013, 7003 }) {
			HMSAgent.Game.loginCode = code;
			game.clear();
			sdk.FgLogin(activity, game::add);
			idle();
			assertEquals("fail", lastLogin().getResult());
		}
		game.clear();
		// loginHandler keeps the handler from the last login, so its callbacks can be fired by
		// hand afterwards.
		HMSAgent.Game.loginHandler.onChange();
		idle();
		assertEquals("fail", lastLogin().getResult());
		game.clear();
		// This sends code 0 with an empty playerId; WZSDK's login answer is false whenever the
		// playerId it reads is empty.
		HMSAgent.Game.loginHandler.onResult(0, new GameUserData("", "", 1, "0", ""));
		idle();
		assertEquals("fail", lastLogin().getResult());
	}

	@Test
	public void optionalUpdateShowsDialogAndOpensUrl() {
		// Type "2" is an optional update, so the test expects two init successes and the data
		// dialog open.
		WZSDK.get().setNewVersion("2", "http://localhost/app.apk", "新版本");
		initAndLogin();
		assertTrue(Fgysdk.data.isShowing());
		assertEquals("[success, success]", inits.toString());
		assertEquals("新版本", text(Fgysdk.data.findViewById(id("updata_text"))));
		Fgysdk.data.findViewById(id("button_updata")).performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://localhost/app.apk", view.getDataString());
		assertFalse(Fgysdk.data.isShowing());
	}

	@Test
	public void forcedUpdateHasNoLaterButtonAndCannotBeCancelled() {
		WZSDK.get().setNewVersion("1", "http://localhost/app.apk", "必须更新");
		initAndLogin();
		assertEquals("[success, update]", inits.toString());
		assertTrue(Fgysdk.coerce.isShowing());
		assertEquals(View.GONE, Fgysdk.coerce.findViewById(id("next_button_updata")).getVisibility());
		Fgysdk.coerce.onBackPressed();
		assertTrue(Fgysdk.coerce.isShowing());
	}

	private PaymentInfo bill(String amount) {
		PaymentInfo pay = new PaymentInfo();
		pay.setBillno("B100");
		pay.setAmount(amount);
		pay.setSubject("60 元宝");
		return pay;
	}

	@Test
	public void payReachesHmsWithTheOrder() {
		initAndLogin();
		sdk.FgPay(activity, bill("6"), game::add);
		idle();
		PayReq req = HMSAgent.Pay.lastReq;
		assertEquals("6.00", req.amount);
		assertEquals("B100", req.requestId);
		assertEquals("60 元宝", req.productName);
		assertTrue(req.extReserved.length() > 0);
		assertEquals(Fgysdk.orderid, req.extReserved);
		// Pay.paid stays null, so HMS pay answers -1 and the log records a failed payment.
		assertTrue(Fgysdk.sbLog.toString().contains("game pay: onResult: pay fail=-1"));
	}

	@Test
	public void refusedOrderShowsMessageAndDoesNotPay() {
		// No login comes first here. The amount "six" fails Double.parseDouble in startFusionPay,
		// so the order is refused and HMS gets no request.
		sdk.FgPay(activity, bill("six"), game::add);
		idle();
		assertEquals("金额错误:six", ShadowToast.getTextOfLatestToast());
		assertNull(HMSAgent.Pay.lastReq);
	}

	@Test
	public void roleReportReachesHms() {
		// Argument order matters: the third becomes the HMS role, the fourth the rank and the
		// fifth the area.
		sdk.setExtData(activity, "1", "r1", "勇者", "30", "z9", "九区", "0", "1", "", "", "");
		assertEquals("z9", HMSAgent.Game.playerInfo.area);
		assertEquals("30", HMSAgent.Game.playerInfo.rank);
		assertEquals("勇者", HMSAgent.Game.playerInfo.role);
	}

	@Test
	public void exitReachesTheGame() {
		// There is no idle, so the exit message must reach the listener synchronously and exactly
		// once.
		sdk.exit(activity, inits::add);
		assertEquals(1, inits.size());
	}

	@Test
	public void floatWindowFollowsResumeAndPause() {
		sdk.onResume(activity);
		assertTrue(HMSAgent.Game.floatShown);
		sdk.onPause(activity);
		assertFalse(HMSAgent.Game.floatShown);
	}

	@Test
	public void splashCoverIsTakenOffAfterItsTime() {
		ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
		int views = root.getChildCount();
		Fgysdk.flashScreen(activity);
		assertEquals(views + 1, root.getChildCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		assertEquals(views, root.getChildCount());
	}

	@Test
	public void payCallbackHandsTheBillToTheGame() {
		// The bill number only arrives after idling, so it travels through a main-looper post.
		Fgysdk.callBack("B100");
		idle();
		assertEquals("[B100]", game.toString());
	}

	private int id(String name) {
		return AppConfig.resourceId(activity, name, "id");
	}

	private String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
