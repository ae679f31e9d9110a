package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the in-memory state of the server stand-in (accounts, sign-in tokens, cards,
 * calls, orders, shops, coupons, withdrawals, uploads...) and the catalogue it is seeded with from
 * backend-data.json. Catalogue rows stay plain maps as the data file gives them.
 */
final class Store {

	/** One user account; the same phone and password sign in to the shop side. */
	static final class Account {
		int id;
		String phone, pwd, nickname = "", icon = "", level = "0", taobaoUid = "", realName = "", alipay = "";
		Account inviter;
		BigDecimal balance = money(0), gwMoney = money(0);
		long validDate, created;
	}

	/** A file sent to the server (avatar, shop image), served back under /uploads/. */
	static final class Upload {
		final String name, type;
		final byte[] data;

		Upload(String name, String type, byte[] data) {
			this.name = name;
			this.type = type;
			this.data = data;
		}
	}

	final String signKey, agentId;
	final Path dir;
	final Map<String, Account> accounts = new LinkedHashMap<>();
	final Map<String, Account> tokens = new HashMap<>();
	final Map<String, Map<String, Object>> cards = new LinkedHashMap<>();
	final Map<String, List<Map<String, Object>>> slides = new HashMap<>();
	final Map<String, Object> ads;
	final List<Map<String, Object>> icons, icons2, help, notices, packages, categories, shops, tutorials, orders,
			goodsOrders;
	final Map<Integer, Map<String, Object>> coupons = new HashMap<>();
	final Map<String, Object> update, alipay;
	/** The merchant's Alipay RSA key pair, made at each start. */
	final KeyPair alipayKeys;
	final String about;
	final BigDecimal share1, share2;
	final List<Map<String, Object>> sms = new ArrayList<>(), calls = new ArrayList<>(), feedback = new ArrayList<>(),
			packageOrders = new ArrayList<>(), received = new ArrayList<>(), withdrawals = new ArrayList<>();
	final Map<String, Upload> uploads = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	private int nextAccount = 10001, nextShop = 1, nextUpload = 1;

	Store(Path file) throws IOException {
		dir = file.toAbsolutePath().getParent();
		JsonObject d;
		try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			d = JsonParser.parseReader(in).getAsJsonObject();
		}
		signKey = d.get("sign_key").getAsString();
		agentId = d.get("agent_id").getAsString();
		about = d.get("about").getAsString();
		ads = map(d.get("ads"));
		update = map(d.get("update"));
		alipay = map(d.get("alipay"));
		try {
			KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
			gen.initialize(2048);
			alipayKeys = gen.generateKeyPair();
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
		icons = rows(d, "icons");
		icons2 = rows(d, "icons2");
		help = rows(d, "help");
		notices = rows(d, "notices");
		packages = rows(d, "packages");
		categories = rows(d, "categories");
		tutorials = rows(d, "tutorials");
		Map<String, Object> share = map(d.get("team_share"));
		share1 = money(share.get("level1"));
		share2 = money(share.get("level2"));
		for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("slides").entrySet()) {
			slides.put(e.getKey(), rows(e.getValue().getAsJsonArray()));
		}
		for (Map<String, Object> c : rows(d, "cards")) {
			cards.put(str(c, "number"), c);
		}
		long now = now();
		for (Map<String, Object> a : rows(d, "accounts")) {
			Account acc = newAccount(str(a, "phone"), str(a, "pwd"), inviter(str(a, "from")));
			acc.nickname = str(a, "nickname");
			acc.level = str(a, "level");
			acc.balance = money(a.get("balance"));
			acc.gwMoney = money(a.get("gw_money"));
			acc.validDate = now + num(a.get("valid_days")).longValue() * 86400000L;
		}
		shops = rows(d, "shops");
		for (Map<String, Object> s : shops) {
			nextShop = Math.max(nextShop, num(s.get("id")).intValue() + 1);
			s.put("created", now - num(s.get("days_ago")).longValue() * 86400000L);
			for (Map<String, Object> c : list(s, "coupon")) {
				c.put("shop_id", s.get("id"));
				coupons.put(num(c.get("id")).intValue(), c);
			}
		}
		orders = rows(d, "orders");
		goodsOrders = rows(d, "goods_orders");
		for (Map<String, Object> o : orders) {
			o.put("created", now - num(o.get("days_ago")).longValue() * 86400000L);
		}
		for (Map<String, Object> o : goodsOrders) {
			o.put("created", now - num(o.get("days_ago")).longValue() * 86400000L);
		}
	}

	Account newAccount(String phone, String pwd, Account inviter) {
		Account a = new Account();
		a.id = nextAccount++;
		a.phone = phone;
		a.pwd = pwd;
		a.inviter = inviter;
		a.created = a.validDate = now();
		accounts.put(phone, a);
		return a;
	}

	/** The account an invite names: its phone, or its id as the app decodes an invite code to. */
	Account inviter(String from) {
		if (accounts.containsKey(from)) {
			return accounts.get(from);
		}
		for (Account a : accounts.values()) {
			if (String.valueOf(a.id).equals(from)) {
				return a;
			}
		}
		return null;
	}

	/** The invite code shown to a user: the account id in base 32, which the app decodes back. */
	static String inviteCode(Account a) {
		return Long.toString(a.id, 32).toUpperCase();
	}

	/** Fans of one level below the account (1: invited by it, 2: invited by those), or both for 0. */
	List<Account> fans(Account a, int level) {
		List<Account> out = new ArrayList<>();
		for (Account f : accounts.values()) {
			boolean l1 = f.inviter == a, l2 = f.inviter != null && f.inviter.inviter == a;
			if (level == 0 && (l1 || l2) || level == 1 && l1 || level == 2 && l2) {
				out.add(f);
			}
		}
		return out;
	}

	String newToken(Account a) {
		byte[] b = new byte[16];
		random.nextBytes(b);
		String t = hex(b);
		tokens.put(t, a);
		return t;
	}

	int randomCode() {
		return 100000 + random.nextInt(900000);
	}

	/** Whether the request carries this agent's id and code = MD5(phone + sign_key + agent_id). */
	boolean signed(String phone, String agent, String code) {
		return agentId.equals(agent) && md5(phone + signKey + agentId).equals(code);
	}

	String store(String fileName, String type, byte[] data) {
		String ext = fileName.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
		String name = "u" + nextUpload++ + ext;
		String guess = URLConnection.guessContentTypeFromName(name);
		uploads.put(name, new Upload(name, guess != null && (type == null || type.contains("*")) ? guess : type, data));
		return "/uploads/" + name;
	}

	int newShopId() {
		return nextShop++;
	}

	// ---- shared helpers ----

	/** The wall clock, read through java.util so that a host that fakes System.currentTimeMillis() (Robolectric) leaves it be. */
	static long now() {
		return new Date().getTime();
	}

	static String md5(String s) {
		try {
			return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String hex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b) {
			sb.append(String.format("%02x", x & 0xff));
		}
		return sb.toString();
	}

	static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	static String str(Map<String, Object> m, String k) {
		Object v = m.get(k);
		return v == null ? "" : v instanceof Number ? num(v).toPlainString() : v.toString();
	}

	static BigDecimal num(Object v) {
		try {
			return v == null ? BigDecimal.ZERO : new BigDecimal(v.toString().trim());
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	static BigDecimal money(Object v) {
		return num(v).setScale(2, RoundingMode.HALF_UP);
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> list(Map<String, Object> m, String k) {
		Object v = m.get(k);
		return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<Map<String, Object>>();
	}

	static String time(long ms, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(ms));
	}

	/** Start of today (0), of this month (1) or of last month (2), in milliseconds. */
	static long start(int which) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		if (which > 0) {
			c.set(Calendar.DAY_OF_MONTH, 1);
		}
		if (which > 1) {
			c.add(Calendar.MONTH, -1);
		}
		return c.getTimeInMillis();
	}

	private static List<Map<String, Object>> rows(JsonObject d, String k) {
		return d.has(k) ? rows(d.getAsJsonArray(k)) : new ArrayList<Map<String, Object>>();
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> rows(JsonArray a) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (JsonElement e : a) {
			out.add((Map<String, Object>) plain(e));
		}
		return out;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> map(JsonElement e) {
		return e == null ? new LinkedHashMap<String, Object>() : (Map<String, Object>) plain(e);
	}

	/** A data-file value as maps, lists, strings, longs, doubles and booleans. */
	private static Object plain(JsonElement e) {
		if (e.isJsonObject()) {
			Map<String, Object> m = new LinkedHashMap<>();
			for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
				m.put(x.getKey(), plain(x.getValue()));
			}
			return m;
		}
		if (e.isJsonArray()) {
			List<Object> l = new ArrayList<>();
			for (JsonElement x : e.getAsJsonArray()) {
				l.add(plain(x));
			}
			return l;
		}
		if (e.isJsonNull()) {
			return null;
		}
		if (e.getAsJsonPrimitive().isNumber()) {
			BigDecimal b = e.getAsBigDecimal();
			return b.scale() <= 0 ? (Object) b.longValue() : (Object) b.doubleValue();
		}
		return e.getAsJsonPrimitive().isBoolean() ? (Object) e.getAsBoolean() : e.getAsString();
	}
}
