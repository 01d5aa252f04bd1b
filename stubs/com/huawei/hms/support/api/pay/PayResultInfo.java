// Stand-in: Huawei HMS agent, not rebuilt.
package com.huawei.hms.support.api.pay;

public class PayResultInfo {
	public int returnCode;
	public String orderID;
	public String requestId;
	public String amount;
	public String time;
	public String sign;
}
