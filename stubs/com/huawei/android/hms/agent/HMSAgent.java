// Stand-in: Huawei HMS agent, not rebuilt.
package com.huawei.android.hms.agent;

import android.app.Activity;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

public class HMSAgent {

	/**
	 * Answers 0 at once, unlike the HMS agent, which first checks for an update.
	 */
	public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
		handler.onResult(0);
	}

	public static void connect(Activity activity, ConnectHandler handler) {
		handler.onConnect(0);
	}

	public static class Game {
		public static boolean floatShown;
		public static GamePlayerInfo playerInfo;
		public static LoginHandler loginHandler;
		// 仅供测试：非 0 时登录以此码结束（如取消 7004）
		public static int loginCode;

		public static void showFloatWindow(Activity activity) {
			floatShown = true;
		}

		public static void hideFloatWindow(Activity activity) {
			floatShown = false;
		}

		/**
		 * Makes up the player from the process uid and the clock; the HMS agent signs in a real
		 * account.
		 */
		public static void login(LoginHandler handler, int authType) {
			loginHandler = handler;
			String playerId = String.valueOf(android.os.Process.myUid());
			String ts = String.valueOf(System.currentTimeMillis());
			handler.onResult(loginCode, loginCode != 0 ? null : new GameUserData(playerId,
					"Player " + playerId, 1, ts, Integer.toHexString((playerId + ts).hashCode())));
		}

		public static void savePlayerInfo(GamePlayerInfo info, SaveInfoHandler handler) {
			playerInfo = info;
			handler.onResult(0);
		}
	}

	public static class Pay {
		public static PayReq lastReq;
		// 仅供测试：设了才算已支付，否则应答未支付
		public static PayResultInfo paid;

		public static void pay(PayReq req, PayHandler handler) {
			lastReq = req;
			handler.onResult(paid == null ? -1 : 0, paid);
		}
	}
}
