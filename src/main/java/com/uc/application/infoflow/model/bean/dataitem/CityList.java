/*
 * Reads the data.cities array of a response into CityItem objects holding each city's letter, name
 * and code. The result list is attached up front, so a null docs or a missing data or cities key
 * yields an empty list rather than null.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.bean.local.CityItem;
import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityList implements InfoFlowJsonConstDef {
   private List<CityItem> mCities;

   public static CityList parse(JSONObject docs) {
      CityList cityList = new CityList();
      List<CityItem> cities = new ArrayList();
      cityList.setCities(cities);
      if (docs != null) {
         JSONObject itemData = docs.optJSONObject("data");
         if (itemData != null) {
            JSONArray cityJsonArray = itemData.optJSONArray("cities");
            if (cityJsonArray != null) {
               try {
                  for(int i = 0; i < cityJsonArray.length(); ++i) {
                     // getJSONObject throws instead of returning null when an element is not an
                     // object, and that exception ends the whole loop through the catch below.
                     JSONObject cityJson = cityJsonArray.getJSONObject(i);
                     if (cityJson != null) {
                        CityItem cityItem = new CityItem();
                        // optString turns a missing key into an empty string, so a city entry
                        // lacking any of the three fields is still added.
                        cityItem.mCityLetter = cityJson.optString("letter");
                        cityItem.mCityName = cityJson.optString("name");
                        cityItem.mCityCode = cityJson.optString("code");
                        cities.add(cityItem);
                     }
                  }
               } catch (JSONException e) {
                  // stop at the first malformed entry, keeping the cities parsed so far
               }
            }
         }
      }

      return cityList;
   }

   public List<CityItem> getCities() {
      return this.mCities;
   }

   public void setCities(List<CityItem> cities) {
      this.mCities = cities;
   }
}
