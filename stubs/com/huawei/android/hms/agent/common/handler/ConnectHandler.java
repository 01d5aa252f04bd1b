// Stand-in: Huawei HMS agent, not rebuilt.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
	void onConnect(int rst);
}
