/*
 * Holds the prefix for game info lookups; callers append the game id after "id=".
 */
package com.weldelio.weldelio.base.constants;

public class UrlConstants {
    // 根据游戏id查询游戏信息的url
    public static final String GAME_INFO_URL = "com.guaimao.guaimaoapp.http://m.gamesite.example/api/index.php?action=game.info&id=";
}
