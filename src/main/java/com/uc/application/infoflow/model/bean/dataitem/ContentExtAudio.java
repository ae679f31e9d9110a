/*
 * Holds one audio attachment of a content item and parses the content_ext_audios array of an
 * item's JSON into a list of them. parseContentExtAudio creates one object per array entry and
 * fills it with parseFrom. serializeTo writes the same three keys that parseFrom reads, so its
 * output can be read back by parseFrom. article_id is read and written by neither method and is
 * filled only through its setter.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentExtAudio implements InfoFlowJsonConstDef {
   private String album_id;
   private String article_id;
   private String audio_id;
   private String title;

   public static List<ContentExtAudio> parseContentExtAudio(JSONObject json) {
      JSONArray audioJsonArray = json.optJSONArray("content_ext_audios");
      // Returns null rather than an empty list when the key is absent or the array has no
      // elements, so callers must check for null.
      if (audioJsonArray == null || audioJsonArray.length() <= 0) {
         return null;
      }

      List<ContentExtAudio> audios = new ArrayList();
      for(int i = 0; i < audioJsonArray.length(); ++i) {
         JSONObject audioJson = audioJsonArray.optJSONObject(i);
         // Non-object entries are skipped, so the returned list can be shorter than the array.
         if (audioJson != null) {
            ContentExtAudio audio = new ContentExtAudio();
            audio.parseFrom(audioJson);
            audios.add(audio);
         }
      }

      return audios;
   }

   public String getAlbum_id() {
      return this.album_id;
   }

   public String getArticle_id() {
      return this.article_id;
   }

   public String getAudioId() {
      return this.audio_id;
   }

   public String getTitle() {
      return this.title;
   }

   public void parseFrom(JSONObject json) {
      this.audio_id = json.optString("audio_id");
      this.album_id = json.optString("album_id");
      this.title = json.optString("title");
   }

   public JSONObject serializeTo() throws JSONException {
      JSONObject json = new JSONObject();
      json.put("audio_id", this.audio_id);
      json.put("album_id", this.album_id);
      json.put("title", this.title);
      return json;
   }

   public void setAlbum_id(String album_id) {
      this.album_id = album_id;
   }

   public void setArticle_id(String article_id) {
      this.article_id = article_id;
   }

   public void setAudio_id(String audio_id) {
      this.audio_id = audio_id;
   }

   public void setTitle(String title) {
      this.title = title;
   }
}
