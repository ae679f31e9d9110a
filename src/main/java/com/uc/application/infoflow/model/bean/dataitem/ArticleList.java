/*
 * Reads the data.articles array of a response and turns each element into an ArticleItem through
 * ArticleItem.parse. The list is created and attached before any null check, so getArticles
 * returns a non-null list whenever parse built the object; a missing docs, data or articles key
 * just leaves it empty.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.bean.dataitem.carditem.ArticleItem;
import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArticleList implements InfoFlowJsonConstDef {
   private List<ArticleItem> mArticles;

   public static ArticleList parse(JSONObject docs) {
      ArticleList mArticleList = new ArticleList();
      List<ArticleItem> mArticles = new ArrayList();
      mArticleList.setArticles(mArticles);
      if (docs != null) {
         JSONObject itemData = docs.optJSONObject("data");
         if (itemData != null) {
            JSONArray articleJsonArray = itemData.optJSONArray("articles");
            if (articleJsonArray != null) {
               int size = articleJsonArray.length();

               for(int i = 0; i < size; ++i) {
                  // Every index is passed on and the result is added with no null filter, so the
                  // list grows by one per array element; a non-object element reaches
                  // ArticleItem.parse as null.
                  ArticleItem item = ArticleItem.parse(articleJsonArray.optJSONObject(i));
                  mArticles.add(item);
               }
            }
         }
      }

      return mArticleList;
   }

   public List<ArticleItem> getArticles() {
      return this.mArticles;
   }

   public void setArticles(List<ArticleItem> infoArticles) {
      this.mArticles = infoArticles;
   }
}
