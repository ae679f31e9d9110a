package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the news-feed server that the in-tree client (com.uc.application.infoflow, InfoFlowNetWorkApi)
 * talks to: a small HTTP server on 127.0.0.1 with its state in memory, seeded from feed-data.json (channels,
 * cities, articles). Answers carry the client's status envelope {"status":0,"message":"ok","data":{...}}; a
 * non-zero status is an error the client hands to onErrorResponse.
 * Paths (under /iflow/api/v1/, or at the root): GET channels, channel/ID (recoid/method/count/content_ratio
 * paging), article/ID, article/ID/related, cities, page/ID (the article's page), img/thumb.png;
 * POST article/ID/notin, dislike, cmt/article/ID/comment, user/follow, client_event (gzip bodies accepted).
 * Run: {@code java -cp ... server.FeedServer <port> [data file]} (port 0 takes a free port and prints it);
 * in-process: {@code int port = FeedServer.start(0);} then
 * {@code setMainHost("http://127.0.0.1:" + port + "/iflow/api/v1/")}, and {@code FeedServer.stop()}.
 */
public final class FeedServer {

	/** Default data file, relative to the current directory (the project directory). */
	public static final String DATA = "stubs/server/feed-data.json";
	static final String PREFIX = "/iflow/api/v1/";
	static final int BAD_REQUEST = 400;
	static final int NOT_FOUND = 404;
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	private static HttpServer server;
	private static ExecutorService executor;

	private FeedServer() {
	}

	public static int start(int port) throws IOException {
		return start(port, DATA);
	}

	/** Starts the server (stopping one already running) and returns the port it listens on. */
	public static synchronized int start(int port, String dataFile) throws IOException {
		stop();
		final Feed feed = new Feed(Paths.get(dataFile).toAbsolutePath());
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				feed.handle(ex);
			}
		});
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
		server.start();
		return server.getAddress().getPort();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			executor.shutdownNow();
			server = null;
		}
	}

	public static void main(String[] args) throws IOException {
		int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : DATA);
		System.out.println("FeedServer on http://127.0.0.1:" + port + PREFIX);
	}

	/** One paging session of a channel: where "his" goes on from and the newest article "new" has shown. */
	static final class Session {
		final String id;
		final long channel;
		int cursor;
		long newest;

		Session(String id, long channel) {
			this.id = id;
			this.channel = channel;
		}
	}

	/** The feed's state and its answers; every answer holds the lock, so requests see each other's changes. */
	static final class Feed {
		final Path dir;
		final JsonArray channels;
		final JsonArray cities;
		final Map<String, JsonObject> articles = new LinkedHashMap<>();
		final Map<String, Session> sessions = new HashMap<>();
		final Map<String, Set<String>> notIn = new HashMap<>();
		final Map<String, Set<String>> follows = new HashMap<>();
		final Map<String, List<JsonObject>> comments = new HashMap<>();
		final List<JsonElement> feedback = new ArrayList<>();
		final List<JsonElement> events = new ArrayList<>();
		long sessionCount;

		Feed(Path dataFile) throws IOException {
			dir = dataFile.getParent();
			JsonObject data;
			try (Reader in = new InputStreamReader(Files.newInputStream(dataFile), StandardCharsets.UTF_8)) {
				data = JsonParser.parseReader(in).getAsJsonObject();
			}
			channels = data.getAsJsonArray("channels");
			cities = data.getAsJsonArray("cities");
			for (JsonElement a : data.getAsJsonArray("articles")) {
				articles.put(a.getAsJsonObject().get("id").getAsString(), a.getAsJsonObject());
			}
		}

		void handle(HttpExchange ex) throws IOException {
			try {
				String path = ex.getRequestURI().getPath();
				path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
				String[] p = path.split("/");
				boolean post = "POST".equals(ex.getRequestMethod());
				Map<String, String> q = query(ex.getRequestURI().getRawQuery());
				String base = "http://" + ex.getRequestHeaders().getFirst("Host") + PREFIX;
				JsonElement body = post ? readBody(ex) : null;
				JsonObject answer;
				synchronized (this) {
					if (!post && path.equals("channels")) {
						answer = ok(object("channel", channels));
					} else if (!post && p.length == 2 && p[0].equals("channel")) {
						answer = channel(p[1], q, base);
					} else if (!post && p.length == 2 && p[0].equals("article")) {
						answer = article(p[1], q, base);
					} else if (!post && p.length == 3 && p[0].equals("article") && p[2].equals("related")) {
						answer = related(p[1], q, base);
					} else if (!post && path.equals("cities")) {
						answer = ok(object("cities", cities));
					} else if (post && p.length == 3 && p[0].equals("article") && p[2].equals("notin")) {
						answer = notIn(p[1], q, body);
					} else if (post && path.equals("dislike")) {
						answer = dislike(body);
					} else if (post && p.length == 4 && path.startsWith("cmt/article/") && p[3].equals("comment")) {
						answer = comment(p[2], body);
					} else if (post && path.equals("user/follow")) {
						answer = follow(q, body);
					} else if (post && path.equals("client_event")) {
						answer = clientEvent(body);
					} else if (!post && p.length == 2 && p[0].equals("page") && articles.containsKey(p[1])) {
						send(ex, 200, "text/html; charset=utf-8", page(articles.get(p[1])).getBytes(StandardCharsets.UTF_8));
						return;
					} else if (!post && path.equals("img/thumb.png")) {
						send(ex, 200, "image/png", Files.readAllBytes(dir.resolve("feed-thumb.png")));
						return;
					} else {
						send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
						return;
					}
				}
				send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
			} catch (Exception e) {
				send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			}
		}

		/**
		 * A page of a channel, newest first. A new session (no or unknown recoid, another channel, or
		 * method=renew) starts at content_ratio; with the session's recoid, "his" goes on with older articles
		 * and "new" gives those published after the newest the session has shown.
		 */
		JsonObject channel(String id, Map<String, String> q, String base) {
			long cid = number(id, -1);
			if (!channelExists(cid)) {
				return error(NOT_FOUND, "no such channel: " + id);
			}
			String imei = param(q, "imei");
			List<JsonObject> list = channelArticles(cid, imei);
			int count = (int) Math.max(1, Math.min(50, number(q.get("count"), 10)));
			String method = param(q, "method");
			Session s = sessions.get(param(q, "recoid"));
			List<JsonObject> page = new ArrayList<>();
			if (s == null || s.channel != cid || method.equals("renew")) {
				s = new Session("reco" + (++sessionCount), cid);
				sessions.put(s.id, s);
				s.cursor = (int) Math.max(0, number(q.get("content_ratio"), 0));
				page.addAll(list.subList(Math.min(s.cursor, list.size()), Math.min(s.cursor + count, list.size())));
				s.cursor += page.size();
				s.newest = list.isEmpty() ? 0 : time(list.get(0));
			} else if (method.equals("his")) {
				page.addAll(list.subList(Math.min(s.cursor, list.size()), Math.min(s.cursor + count, list.size())));
				s.cursor += page.size();
			} else {
				for (JsonObject a : list) {
					if (time(a) > s.newest && page.size() < count) {
						page.add(a);
					}
				}
				s.cursor += page.size();
				if (!page.isEmpty()) {
					s.newest = time(page.get(0));
				}
			}
			JsonArray items = new JsonArray();
			JsonObject bodies = new JsonObject();
			for (JsonObject a : page) {
				JsonObject item = object("id", a.get("id"));
				item.addProperty("map", "articles");
				items.add(item);
				bodies.add(a.get("id").getAsString(), present(a, base, imei, s.id));
			}
			JsonObject data = object("recoid", GSON.toJsonTree(s.id));
			data.add("items", items);
			data.add("articles", bodies);
			data.addProperty("is_clean_cache", 0);
			return ok(data);
		}

		JsonObject article(String id, Map<String, String> q, String base) {
			JsonObject a = articles.get(id);
			return a == null ? error(NOT_FOUND, "no such article: " + id) : ok(present(a, base, param(q, "imei"), ""));
		}

		/** Other articles ranked by shared tags and category, then by time; count defaults to 3. */
		JsonObject related(String id, Map<String, String> q, String base) {
			final JsonObject a = articles.get(id);
			if (a == null) {
				return error(NOT_FOUND, "no such article: " + id);
			}
			String imei = param(q, "imei");
			List<JsonObject> list = new ArrayList<>();
			for (JsonObject o : articles.values()) {
				if (o != a && !excluded(o, imei)) {
					list.add(o);
				}
			}
			Collections.sort(list, new Comparator<JsonObject>() {
				@Override
				public int compare(JsonObject x, JsonObject y) {
					int d = shared(a, y) - shared(a, x);
					return d != 0 ? d : Long.compare(time(y), time(x));
				}
			});
			JsonArray out = new JsonArray();
			int count = (int) Math.max(1, number(q.get("count"), 3));
			for (JsonObject o : list.subList(0, Math.min(count, list.size()))) {
				out.add(present(o, base, imei, ""));
			}
			return ok(object("articles", out));
		}

		/** "Not interested": the article leaves this device's (imei's) channel pages. */
		JsonObject notIn(String id, Map<String, String> q, JsonElement body) {
			if (!articles.containsKey(id)) {
				return error(NOT_FOUND, "no such article: " + id);
			}
			if (body != null && !(body.isJsonObject() && body.getAsJsonObject().has("infos"))) {
				return error(BAD_REQUEST, "infos expected");
			}
			set(notIn, param(q, "imei")).add(id);
			return ok(object("id", GSON.toJsonTree(id)));
		}

		JsonObject dislike(JsonElement body) {
			if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("infos")) {
				return error(BAD_REQUEST, "infos expected");
			}
			feedback.add(body);
			return ok(object("received", GSON.toJsonTree(feedback.size())));
		}

		/** Takes a comment whose comid is md5(md5(content) + timestamp), lower-case hex. */
		JsonObject comment(String id, JsonElement body) throws Exception {
			JsonObject a = articles.get(id);
			if (a == null) {
				return error(NOT_FOUND, "no such article: " + id);
			}
			if (a.has("cmt_enabled") && !a.get("cmt_enabled").getAsBoolean()) {
				return error(BAD_REQUEST, "comments are closed");
			}
			JsonObject c = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
			String content = text(c, "content");
			if (content.isEmpty() || text(c, "ucid").isEmpty() || !c.has("timestamp")) {
				return error(BAD_REQUEST, "content, ucid and timestamp expected");
			}
			if (!md5(md5(content) + c.get("timestamp").getAsLong()).equals(text(c, "comid"))) {
				return error(BAD_REQUEST, "bad comid");
			}
			List<JsonObject> list = comments.get(id);
			if (list == null) {
				comments.put(id, list = new ArrayList<>());
			}
			list.add(c);
			JsonObject data = object("comid", c.get("comid"));
			data.addProperty("cmt_cnt", list.size());
			return ok(data);
		}

		/** Body: [{"type","name","follow":1|0}]; the followed names mark wm_author.is_followed for this imei. */
		JsonObject follow(Map<String, String> q, JsonElement body) {
			if (body == null || !body.isJsonArray()) {
				return error(BAD_REQUEST, "follow items expected");
			}
			Set<String> names = set(follows, param(q, "imei"));
			for (JsonElement e : body.getAsJsonArray()) {
				JsonObject f = e.getAsJsonObject();
				if (f.get("follow").getAsInt() == 1) {
					names.add(text(f, "name"));
				} else {
					names.remove(text(f, "name"));
				}
			}
			return ok(object("followed", GSON.toJsonTree(names)));
		}

		JsonObject clientEvent(JsonElement body) {
			if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("logs")) {
				return error(BAD_REQUEST, "logs expected");
			}
			JsonArray logs = body.getAsJsonObject().getAsJsonArray("logs");
			for (JsonElement e : logs) {
				events.add(e);
			}
			JsonObject data = object("received", GSON.toJsonTree(logs.size()));
			data.addProperty("total", events.size());
			return ok(data);
		}

		/** The article as the client reads it: its page url, absolute thumbnails, comment count and recoid. */
		JsonObject present(JsonObject a, String base, String imei, String recoid) {
			JsonObject o = a.deepCopy();
			String id = o.get("id").getAsString();
			o.remove("channels");
			o.addProperty("url", base + "page/" + id);
			if (!o.has("share_url")) {
				o.addProperty("share_url", base + "page/" + id);
			}
			o.addProperty("recoid", recoid);
			List<JsonObject> c = comments.get(id);
			o.addProperty("cmt_cnt", c == null ? 0 : c.size());
			if (o.has("thumbnails")) {
				for (JsonElement t : o.getAsJsonArray("thumbnails")) {
					String url = text(t.getAsJsonObject(), "url");
					if (!url.contains("://")) {
						t.getAsJsonObject().addProperty("url", base + url);
					}
				}
			}
			if (o.has("wm_author")) {
				JsonObject w = o.getAsJsonObject("wm_author");
				w.addProperty("is_followed", set(follows, imei).contains(text(w, "name")));
			}
			return o;
		}

		String page(JsonObject a) {
			return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(text(a, "title"))
					+ "</title></head><body><h1>" + html(text(a, "title")) + "</h1><p>" + html(text(a, "source_name"))
					+ "</p><p>" + html(text(a, "content")) + "</p></body></html>";
		}

		boolean channelExists(long cid) {
			for (JsonElement c : channels) {
				if (c.getAsJsonObject().get("id").getAsLong() == cid) {
					return true;
				}
			}
			return false;
		}

		List<JsonObject> channelArticles(long cid, String imei) {
			List<JsonObject> list = new ArrayList<>();
			for (JsonObject a : articles.values()) {
				if (!excluded(a, imei)) {
					for (JsonElement c : a.getAsJsonArray("channels")) {
						if (c.getAsLong() == cid) {
							list.add(a);
							break;
						}
					}
				}
			}
			Collections.sort(list, new Comparator<JsonObject>() {
				@Override
				public int compare(JsonObject x, JsonObject y) {
					return Long.compare(time(y), time(x));
				}
			});
			return list;
		}

		boolean excluded(JsonObject a, String imei) {
			return set(notIn, imei).contains(a.get("id").getAsString());
		}

		static int shared(JsonObject a, JsonObject b) {
			int n = 0;
			for (String key : new String[] {"tags", "category"}) {
				if (a.has(key) && b.has(key)) {
					for (JsonElement e : a.getAsJsonArray(key)) {
						n += b.getAsJsonArray(key).contains(e) ? 1 : 0;
					}
				}
			}
			return n;
		}
	}

	static Set<String> set(Map<String, Set<String>> map, String key) {
		Set<String> s = map.get(key);
		if (s == null) {
			map.put(key, s = new HashSet<>());
		}
		return s;
	}

	static JsonObject ok(JsonObject data) {
		JsonObject o = error(0, "ok");
		o.add("data", data);
		return o;
	}

	static JsonObject error(int status, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("status", status);
		o.addProperty("message", message);
		return o;
	}

	static JsonObject object(String key, JsonElement value) {
		JsonObject o = new JsonObject();
		o.add(key, value);
		return o;
	}

	static long time(JsonObject a) {
		return a.has("publish_time") ? a.get("publish_time").getAsLong() : 0;
	}

	static String text(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}

	static String param(Map<String, String> q, String key) {
		String v = q.get(key);
		return v == null ? "" : v;
	}

	static long number(String s, long fallback) {
		try {
			return Long.parseLong(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	static String md5(String s) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static Map<String, String> query(String raw) throws IOException {
		Map<String, String> q = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) {
					q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
				}
			}
		}
		return q;
	}

	/** The JSON body, gunzipped when sent with Content-Encoding gzip; null when empty or not JSON. */
	static JsonElement readBody(HttpExchange ex) throws IOException {
		InputStream in = ex.getRequestBody();
		String enc = ex.getRequestHeaders().getFirst("Content-Encoding");
		if (enc != null && enc.contains("gzip")) {
			in = new GZIPInputStream(in);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0; ) {
			out.write(buf, 0, n);
		}
		String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
		try {
			return text.isEmpty() ? null : JsonParser.parseString(text);
		} catch (RuntimeException e) {
			return null;
		}
	}

	static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
