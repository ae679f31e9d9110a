/*
 * Carries only the shared card fields; a null object gives an item with default fields, because
 * CommonItem.parse returns early.
 */
package com.uc.application.infoflow.model.bean.dataitem.carditem;

import org.json.JSONObject;

/**
 * A stocks card.
 */
public class StocksItem extends CommonItem {
    public static StocksItem parse(JSONObject jsonObject) {
        StocksItem stocksItem = new StocksItem();
        parse(jsonObject, stocksItem);
        return stocksItem;
    }
}
