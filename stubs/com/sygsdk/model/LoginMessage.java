// Stand-in: the fusion game SDK that loads this adapter.
package com.sygsdk.model;

public class LoginMessage {
	private boolean result;
	private String msg;
	private String uid;
	private String gametoken;
	private String time;
	private String uname;
	private String userurl;
	private String orderurl;

	public boolean getResult() { return result; }
	public void setResult(boolean result) { this.result = result; }
	public String getMsg() { return msg; }
	public void setMsg(String msg) { this.msg = msg; }
	public String getUid() { return uid; }
	public void setUid(String uid) { this.uid = uid; }
	public String getGametoken() { return gametoken; }
	public void setGametoken(String gametoken) { this.gametoken = gametoken; }
	public String getTime() { return time; }
	public void setTime(String time) { this.time = time; }
	public String getUname() { return uname; }
	public void setUname(String uname) { this.uname = uname; }
	public String getUserurl() { return userurl; }
	public void setUserurl(String userurl) { this.userurl = userurl; }
	public String getOrderurl() { return orderurl; }
	public void setOrderurl(String orderurl) { this.orderurl = orderurl; }
}
