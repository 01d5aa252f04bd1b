// Stand-in: Huawei HMS agent, not rebuilt.
package com.huawei.hms.support.api.entity.game;

public class GameUserData {
	private final String playerId;
	private final String displayName;
	private final Integer playerLevel;
	private final String ts;
	private final String gameAuthSign;

	public GameUserData(String playerId, String displayName, Integer playerLevel, String ts, String gameAuthSign) {
		this.playerId = playerId;
		this.displayName = displayName;
		this.playerLevel = playerLevel;
		this.ts = ts;
		this.gameAuthSign = gameAuthSign;
	}

	public String getPlayerId() { return playerId; }
	public String getDisplayName() { return displayName; }
	/**
	 * Always 1 here; the HMS class returns the player's actual auth state.
	 */
	public Integer getIsAuth() { return 1; }
	public Integer getPlayerLevel() { return playerLevel; }
	public String getTs() { return ts; }
	public String getGameAuthSign() { return gameAuthSign; }
}
