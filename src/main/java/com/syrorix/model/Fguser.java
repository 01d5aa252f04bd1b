/*
 * Six strings, null until set, each with a getter and setter; playerId, ts, playerLevel and
 * gameAuthSign share names with GameUserData's getters.
 */
package com.syrorix.model;

public class Fguser {
	private String playerId;
	private String cpid;
	private String appid;
	private String ts;
	/**
	 * This is a String here, while GameUserData returns the level as an Integer, so the value must
	 * be converted when copied across.
	 */
	private String playerLevel;
	private String gameAuthSign;

	public String getPlayerId() { return playerId; }
	public void setPlayerId(String playerId) { this.playerId = playerId; }
	public String getCpid() { return cpid; }
	public void setCpid(String cpid) { this.cpid = cpid; }
	public String getAppid() { return appid; }
	public void setAppid(String appid) { this.appid = appid; }
	public String getTs() { return ts; }
	public void setTs(String ts) { this.ts = ts; }
	public String getPlayerLevel() { return playerLevel; }
	public void setPlayerLevel(String playerLevel) { this.playerLevel = playerLevel; }
	public String getGameAuthSign() { return gameAuthSign; }
	public void setGameAuthSign(String gameAuthSign) { this.gameAuthSign = gameAuthSign; }
}
