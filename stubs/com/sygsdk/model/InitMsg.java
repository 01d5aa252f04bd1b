// Stand-in: the fusion game SDK that loads this adapter.
package com.sygsdk.model;

public class InitMsg {
	private boolean result;
	private String sessid;
	private String token;
	private String qq = "";
	private String phone = "";

	public boolean isResult() { return result; }
	public void setResult(boolean result) { this.result = result; }
	public String getSessid() { return sessid; }
	public void setSessid(String sessid) { this.sessid = sessid; }
	public String getToken() { return token; }
	public void setToken(String token) { this.token = token; }
	public String getQq() { return qq; }
	public String getPhone() { return phone; }
}
