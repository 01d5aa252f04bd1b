// Stand-in: the fusion game SDK that loads this adapter.
package com.sygsdk.model;

public class UpdateApp {
	private boolean result;
	private String msg;
	private Boolean newversion;
	private String updatetype;
	private String versionurl;
	private String updatecontent;

	public boolean getResult() { return result; }
	public void setResult(boolean result) { this.result = result; }
	public String getMsg() { return msg; }
	public Boolean getNewversion() { return newversion; }
	public void setNewversion(Boolean newversion) { this.newversion = newversion; }
	public String getUpdatetype() { return updatetype; }
	public void setUpdatetype(String updatetype) { this.updatetype = updatetype; }
	public String getVersionurl() { return versionurl; }
	public void setVersionurl(String versionurl) { this.versionurl = versionurl; }
	public String getUpdatecontent() { return updatecontent; }
	public void setUpdatecontent(String updatecontent) { this.updatecontent = updatecontent; }
}
