/*
 * Bean for an order answer with no checks: result stays false and the five strings stay null until
 * they are set.
 */
package com.syrorix.model;

// 融合服务器下单的应答
public class Fgpy {
	/**
	 * WZSDK sets orderid, payself, uid and purl only when result is true, so a refused order
	 * leaves them null and carries only msg.
	 */
	private boolean result;
	private String msg;
	private String payself;
	private String uid;
	private String orderid;
	private String purl;

	public boolean isResult() { return result; }
	public void setResult(boolean result) { this.result = result; }
	public String getMsg() { return msg; }
	public void setMsg(String msg) { this.msg = msg; }
	public String getPayself() { return payself; }
	public void setPayself(String payself) { this.payself = payself; }
	public String getUid() { return uid; }
	public void setUid(String uid) { this.uid = uid; }
	public String getOrderid() { return orderid; }
	public void setOrderid(String orderid) { this.orderid = orderid; }
	public String getPurl() { return purl; }
	public void setPurl(String purl) { this.purl = purl; }
}
