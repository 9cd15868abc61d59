package com.zensabex.manager;

/**
 * The game's ad network IDs: placeholders for the owner to replace. An empty ID skips its network.
 */
public class GameConfig {
    public static String UNITY_ID = "unity-game-id";
    public static String VUNGLE_ID = "vungle-app-id";
}
