package com.uc.application.infoflow.model.bean.dataitem;

/**
 * One entry of a feed page's ordered list: a card id and the name of the map that holds its body.
 */
public class Item {
    /**
     * Both fields are null until set.
     */
    private String id;
    private String map;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }
}
