/*
 * Plain data holder for a status flag and a game's icon and name.
 */
package com.weldelio.weldelio.model;

public class GameInfoEntity {

    public boolean status;
    public String game_icon;
    public String game_name;

}
