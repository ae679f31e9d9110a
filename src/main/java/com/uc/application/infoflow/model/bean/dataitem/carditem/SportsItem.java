/*
 * Parses a sports card: the CommonItem fields plus a games array, where each object element
 * becomes a Game filled by its own parseFrom and is appended to games in array order.
 */
package com.uc.application.infoflow.model.bean.dataitem.carditem;

import com.uc.application.infoflow.model.bean.dataitem.Game;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SportsItem extends CommonItem {
    public List<Game> games;

    /**
     * Starts with an empty list so parse can append to it; the list-taking constructor stores
     * whatever it is given.
     */
    public SportsItem() {
        this(new ArrayList<>());
    }

    public SportsItem(List<Game> games) {
        this.games = games;
    }

    public static SportsItem parse(JSONObject jsonObject) {
        SportsItem sportsItem = new SportsItem();
        if (jsonObject != null) {
            parse(jsonObject, sportsItem);
            JSONArray gameList = jsonObject.optJSONArray("games");
            if (gameList != null && gameList.length() > 0) {
                for (int i = 0; i < gameList.length(); i++) {
                    // Elements that are not JSON objects are skipped rather than stopping the
                    // loop.
                    JSONObject jsonObj = gameList.optJSONObject(i);
                    if (jsonObj != null) {
                        Game game = new Game();
                        game.parseFrom(jsonObj);
                        sportsItem.games.add(game);
                    }
                }
            }
        }
        return sportsItem;
    }
}
