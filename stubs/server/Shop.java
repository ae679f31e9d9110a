package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Store.money;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.str;

/**
 * Stand-in for the app's backend: ShopService's paths (shop sign-in and token, member info, fans, orders, income,
 * withdrawals, Alipay binding, local shops and their coupons, uploads, tutorials, slides).
 * Orders earn their owner xiaoguoyugu (status 1 paid, 2 settled, 3 invalid); an inviter earns the data file's
 * team_share of its level-1 and level-2 fans' order income. Settled income less withdrawals is the balance.
 */
final class Shop {

	private static final String[] STATUS = {"", "订单付款", "订单结算", "订单失效"};

	private Shop() {
	}

	private static Map<String, Object> fail(String msg) {
		return obj("code", 0, "msg", msg, "tips", msg);
	}

	private static Map<String, Object> done(String tips) {
		return obj("code", 1, "msg", tips, "tips", tips);
	}

	private static final Map<String, Object> NO_LOGIN = fail("请先登录");

	static Object slides(Store s, Backend.Req r) {
		return slide(s, r, r.p("type"));
	}

	static Object slide(Store s, Backend.Req r, String type) {
		List<Map<String, Object>> out = new ArrayList<>();
		List<Map<String, Object>> rows = s.slides.get(type);
		for (Map<String, Object> x : rows != null ? rows : new ArrayList<Map<String, Object>>()) {
			out.add(obj("img_src", r.url(str(x, "img_src")), "link_url", str(x, "link_url")));
		}
		return obj("code", 1, "data", out);
	}

	static Object login(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		if (a == null || !a.pwd.equals(r.p("password"))) {
			return obj("code", "0", "msg", a == null ? "该手机号尚未注册" : "密码错误");
		}
		return obj("code", "1", "msg", "登录成功", "token", s.newToken(a));
	}

	static Object me(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		BigDecimal[] month = income(s, a, Store.start(1), Long.MAX_VALUE), last = income(s, a, Store.start(2), Store.start(1));
		BigDecimal history = settled(s, a);
		return obj("code", 1, "data", obj("gw_money", a.gwMoney.toPlainString(), "real_name", a.realName, "alipay", a.alipay,
				"taobao_uid", a.taobaoUid, "invate_code", Store.inviteCode(a), "level", a.level,
				"fans", obj("all", String.valueOf(s.fans(a, 0).size()), "level1", String.valueOf(s.fans(a, 1).size()), "level2", String.valueOf(s.fans(a, 2).size())),
				"dealer", obj("balance", history.subtract(withdrawn(s, a)).toPlainString(), "history", history.toPlainString()),
				"income", obj("thismonth", month[1].add(month[2]).toPlainString(), "lastmonth", last[1].add(last[2]).toPlainString())));
	}

	static Object fans(Store s, Backend.Req r, int level) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		List<Map<String, Object>> out = new ArrayList<>();
		for (Store.Account f : s.fans(a, level)) {
			out.add(obj("id", f.id, "phone", f.phone, "level", f.level, "createdAt", Store.time(f.created, "yyyy-MM-dd HH:mm"),
					"nickname", f.nickname, "img", r.url(f.icon)));
		}
		return obj("code", 1, "data", out);
	}

	/** The agent's orders, newest first; otype "" all, "2" valid (not invalid), else that status. */
	static Object orders(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		String otype = r.p("otype");
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> o : newest(s.orders)) {
			int st = num(o.get("status")).intValue();
			if (a.phone.equals(str(o, "phone")) && (otype.isEmpty() || (otype.equals("2") ? st != 3 : otype.equals(String.valueOf(st))))) {
				out.add(obj("order_no", str(o, "order_no"), "goods_title", str(o, "goods_title"),
						"created", Store.time((Long) o.get("created"), "yyyy-MM-dd HH:mm:ss"), "order_status", STATUS[st],
						"order_type", str(o, "order_type"), "payprice", str(o, "payprice"), "shangpindanjia", str(o, "shangpindanjia"),
						"fenchengbi", str(o, "fenchengbi"), "xiaoguoyugu", str(o, "xiaoguoyugu"), "suoshudianpu", str(o, "suoshudianpu"),
						"zhangguiwangwang", str(o, "zhangguiwangwang")));
			}
		}
		int offset = Math.max(num(r.p("offset")).intValue(), 0), limit = num(r.p("limit")).intValue();
		limit = limit > 0 ? limit : 20;
		return obj("code", 1, "data", obj("list", out.subList(Math.min(offset, out.size()), Math.min(offset + limit, out.size()))));
	}

	/** Income of today (0), this month (1) or last month (2): orders placed, own income, team income. */
	static Object income(Store s, Backend.Req r, int which) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		BigDecimal[] in = income(s, a, Store.start(which), which == 2 ? Store.start(1) : Long.MAX_VALUE);
		return obj("code", 1, "data", obj("count", in[0].toPlainString(), "income", in[1].toPlainString(), "orther", in[2].toPlainString()));
	}

	private static BigDecimal[] income(Store s, Store.Account a, long from, long to) {
		BigDecimal[] in = {BigDecimal.ZERO, money(0), money(0)};
		for (Map<String, Object> o : s.orders) {
			long t = (Long) o.get("created");
			if (t < from || t >= to) {
				continue;
			}
			if (a.phone.equals(str(o, "phone"))) {
				in[0] = in[0].add(BigDecimal.ONE);
			}
			in[1] = in[1].add(earned(s, a, o, 0));
			in[2] = in[2].add(earned(s, a, o, 1));
		}
		return in;
	}

	/** What an order earns the account: its own (part 0) or team share (part 1); nothing when invalid. */
	private static BigDecimal earned(Store s, Store.Account a, Map<String, Object> o, int part) {
		Store.Account owner = s.accounts.get(str(o, "phone"));
		if (owner == null || num(o.get("status")).intValue() == 3) {
			return BigDecimal.ZERO;
		}
		BigDecimal x = money(o.get("xiaoguoyugu"));
		if (part == 0) {
			return owner == a ? x : BigDecimal.ZERO;
		}
		BigDecimal share = owner.inviter == a ? s.share1 : owner.inviter != null && owner.inviter.inviter == a ? s.share2 : BigDecimal.ZERO;
		return x.multiply(share).setScale(2, RoundingMode.HALF_UP);
	}

	/** All settled income of the account, own and team. */
	private static BigDecimal settled(Store s, Store.Account a) {
		BigDecimal sum = money(0);
		for (Map<String, Object> o : s.orders) {
			if (num(o.get("status")).intValue() == 2) {
				sum = sum.add(earned(s, a, o, 0)).add(earned(s, a, o, 1));
			}
		}
		return sum;
	}

	private static BigDecimal withdrawn(Store s, Store.Account a) {
		BigDecimal sum = BigDecimal.ZERO;
		for (Map<String, Object> w : s.withdrawals) {
			if (a.phone.equals(str(w, "phone"))) {
				sum = sum.add(money(w.get("money")));
			}
		}
		return sum;
	}

	/** The user's own coupon-goods orders, newest first, 8 from offset. */
	static Object goodsOrders(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> o : newest(s.goodsOrders)) {
			if (a.phone.equals(str(o, "phone"))) {
				out.add(obj("oid", o.get("oid"), "goods_id", o.get("goods_id"), "goods_Title", str(o, "goods_Title"),
						"goods_Pic", r.url(str(o, "goods_Pic")), "goods_Org_Price", str(o, "goods_Org_Price"),
						"goods_Quan_price", str(o, "goods_Quan_price"), "order_billprice", str(o, "order_billprice"),
						"coupon_url", str(o, "coupon_url"), "created", Store.time((Long) o.get("created"), "yyyy-MM-dd HH:mm:ss")));
			}
		}
		int offset = Math.max(num(r.p("offset")).intValue(), 0);
		return obj("code", 1, "data", obj("list", out.subList(Math.min(offset, out.size()), Math.min(offset + 8, out.size()))));
	}

	/** The coupons the user has received, with their shop. */
	static Object couponPackage(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> got : s.received) {
			if (a.phone.equals(got.get("phone"))) {
				Map<String, Object> c = s.coupons.get((Integer) got.get("coupon_id")), shop = shop(s, str(c, "shop_id"));
				out.add(obj("id", c.get("id"), "title", str(c, "title"), "content", str(c, "content"),
						"start_time", str(c, "start_time"), "end_time", str(c, "end_time"), "store_name", str(shop, "name"),
						"random", got.get("random"), "store_id", shop.get("id"), "head_img", r.url(str(shop, "head_img"))));
			}
		}
		return obj("code", 1, "data", out);
	}

	static Object receive(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		int id = num(r.p("coupon_id")).intValue();
		if (!s.coupons.containsKey(id)) {
			return fail("优惠券不存在");
		}
		for (Map<String, Object> got : s.received) {
			if (a.phone.equals(got.get("phone")) && got.get("coupon_id").equals(id)) {
				return fail("您已领取过该优惠券");
			}
		}
		s.received.add(obj("coupon_id", id, "phone", a.phone, "random", s.randomCode(), "time", Store.now()));
		return done("领取成功，可在我的优惠券中查看");
	}

	/** A withdrawal to the bound Alipay account, out of the settled balance; it waits for review (is_paid 0). */
	static Object withdraw(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		BigDecimal m = money(r.p("money"));
		if (m.signum() <= 0) {
			return fail("请输入提现金额");
		}
		if (a.alipay.isEmpty() || a.realName.isEmpty()) {
			return fail("请先绑定支付宝");
		}
		if (m.compareTo(settled(s, a).subtract(withdrawn(s, a))) > 0) {
			return fail("可提现余额不足");
		}
		long now = Store.now();
		int id = s.withdrawals.size() + 1;
		s.withdrawals.add(obj("id", id, "phone", Long.parseLong(a.phone.replaceAll("\\D", "0")), "is_paid", 0, "money",
				m.toPlainString(), "application_time", Store.time(now, "yyyy-MM-dd HH:mm:ss"),
				"fake_id", "TX" + Store.time(now, "yyyyMMddHHmmss") + id));
		return done("提现申请已提交，请等待审核");
	}

	static Object withdrawLog(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> w : s.withdrawals) {
			if (a.phone.equals(str(w, "phone"))) {
				out.add(0, w);
			}
		}
		return obj("code", 1, "list", out);
	}

	static Object alipay(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		return obj("code", 1, "info", obj("real_name", a.realName, "alipay", a.alipay));
	}

	static Object bindAlipay(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		if (r.p("real_name").trim().isEmpty() || r.p("alipay").trim().isEmpty()) {
			return fail("请填写姓名和支付宝账号");
		}
		a.realName = r.p("real_name").trim();
		a.alipay = r.p("alipay").trim();
		return done("绑定成功");
	}

	/**
	 * Where Taobao's authorisation page sends the user back (redirect_uri, state = the app user's phone). No Taobao
	 * sign-in service exists here to trade the code for the Taobao user id, so the code stands for that id.
	 */
	static Object taobaoAuth(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("state"));
		if (a == null || r.p("code").trim().isEmpty()) {
			return fail("授权失败");
		}
		a.taobaoUid = r.p("code").trim();
		return done("授权成功");
	}

	/** The shops the user has opened, with their review state (online 1 checked, 0 waiting, -1 refused). */
	static Object myShops(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> x : s.shops) {
			if (a.phone.equals(str(x, "owner"))) {
				out.add(obj("id", x.get("id"), "name", str(x, "name"), "hot", x.get("hot"), "introduction", str(x, "introduction"),
						"business_hours", str(x, "business_hours"), "online", x.get("online"), "head_img", r.url(str(x, "head_img"))));
			}
		}
		return obj("code", 1, "data", out);
	}

	/** One shop, seen from lat/lng; each view makes it hotter. */
	static Object shop(Store s, Backend.Req r) {
		Map<String, Object> x = shop(s, r.p("id"));
		if (x.isEmpty()) {
			return fail("店铺不存在");
		}
		x.put("hot", num(x.get("hot")).longValue() + 1);
		List<String> imgs = new ArrayList<>();
		for (Object i : (List<?>) x.get("img_list")) {
			imgs.add(r.url(String.valueOf(i)));
		}
		return obj("code", 1, "data", obj("id", x.get("id"), "name", str(x, "name"), "phone", str(x, "owner"), "hot", x.get("hot"),
				"event", str(x, "event"), "introduction", str(x, "introduction"), "business_hours", str(x, "business_hours"),
				"address", str(x, "address"), "lat", str(x, "lat"), "lng", str(x, "lng"), "telephone", str(x, "telephone"),
				"online", x.get("online"), "distance", distance(x, r), "head_img", r.url(str(x, "head_img")),
				"bg_img", r.url(str(x, "bg_img")), "img_list", String.join(",", imgs), "coupon", coupons(x)));
	}

	/** Opens a shop for the user; it waits for review (online 0) before the lists show it. */
	static Object openShop(Store s, Backend.Req r) {
		Store.Account a = s.tokens.get(r.p("token"));
		if (a == null) {
			return NO_LOGIN;
		}
		boolean known = false;
		for (Map<String, Object> c : s.categories) {
			known |= str(c, "id").equals(r.p("c_id"));
		}
		if (r.p("name").trim().isEmpty()) {
			return fail("请填写店铺名称");
		}
		if (!known) {
			return fail("请选择店铺类别");
		}
		Map<String, Object> x = obj("id", (long) s.newShopId(), "c_id", num(r.p("c_id")).longValue(), "owner", a.phone,
				"name", r.p("name").trim(), "hot", 0L, "online", 0L, "created", Store.now(), "coupon", new ArrayList<>(),
				"img_list", new ArrayList<>(r.all("img_list")));
		for (String k : new String[]{"introduction", "event", "business_hours", "address", "lat", "lng", "telephone", "head_img", "bg_img"}) {
			x.put(k, r.p(k));
		}
		s.shops.add(x);
		return done("提交成功，请等待审核");
	}

	static Object classes(Store s, Backend.Req r) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> c : s.categories) {
			out.add(obj("id", c.get("id"), "name", str(c, "name")));
		}
		return obj("code", 1, "data", out);
	}

	/**
	 * Page (from 1, 10 a page) of the checked shops of category c_id ("" or "0": all) matching keyword, four ways:
	 * nearest to lat/lng first, hottest first, those with coupons nearest first, newest first.
	 */
	static Object list(Store s, Backend.Req r) {
		String cid = r.p("c_id"), kw = r.p("keyword").trim();
		final List<Map<String, Object>> found = new ArrayList<>();
		for (Map<String, Object> x : s.shops) {
			if (num(x.get("online")).intValue() == 1 && (cid.isEmpty() || cid.equals("0") || cid.equals(str(x, "c_id")))
					&& (str(x, "name") + str(x, "introduction") + str(x, "address") + str(x, "event")).contains(kw)) {
				found.add(obj("id", x.get("id"), "name", str(x, "name"), "hot", x.get("hot"), "introduction", str(x, "introduction"),
						"business_hours", str(x, "business_hours"), "distance", distance(x, r), "head_img", r.url(str(x, "head_img")),
						"coupon", coupons(x), "created", x.get("created")));
			}
		}
		Comparator<Map<String, Object>> near = Comparator.comparingDouble(m -> (Double) m.get("distance"));
		List<Map<String, Object>> hot = new ArrayList<>(found), coupon = new ArrayList<>(), fresh = new ArrayList<>(found);
		Collections.sort(found, near);
		Collections.sort(hot, Comparator.comparingLong((Map<String, Object> m) -> num(m.get("hot")).longValue()).reversed());
		Collections.sort(fresh, Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("created")).reversed());
		for (Map<String, Object> m : found) {
			m.remove("created");
			if (!((List<?>) m.get("coupon")).isEmpty()) {
				coupon.add(m);
			}
		}
		int p = num(r.p("page")).intValue();
		return obj("code", 1, "data", obj("distance", Api.page(found, p, 10, 10), "hot", Api.page(hot, p, 10, 10),
				"coupon", Api.page(coupon, p, 10, 10), "new", Api.page(fresh, p, 10, 10)));
	}

	static Object uploadImg(Store s, Backend.Req r) {
		Store.Upload u = r.files.get("image");
		if (u == null || u.data.length == 0) {
			return fail("没有收到图片");
		}
		return obj("code", 1, "msg", "上传成功", "img_src", r.url(s.store(u.name, u.type, u.data)));
	}

	static Object tutorials(Store s, Backend.Req r) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> t : s.tutorials) {
			out.add(obj("img", r.url(str(t, "img")), "url", str(t, "url"), "title", str(t, "title")));
		}
		return obj("code", 1, "data", out);
	}

	private static Map<String, Object> shop(Store s, String id) {
		for (Map<String, Object> x : s.shops) {
			if (str(x, "id").equals(id)) {
				return x;
			}
		}
		return obj();
	}

	private static List<Map<String, Object>> coupons(Map<String, Object> shop) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> c : Store.list(shop, "coupon")) {
			out.add(obj("id", c.get("id"), "title", str(c, "title"), "content", str(c, "content")));
		}
		return out;
	}

	/** Metres from the request's lat/lng to the shop (great-circle), whole metres. */
	private static double distance(Map<String, Object> x, Backend.Req r) {
		double la1 = Math.toRadians(num(r.p("lat")).doubleValue()), lo1 = Math.toRadians(num(r.p("lng")).doubleValue());
		double la2 = Math.toRadians(num(x.get("lat")).doubleValue()), lo2 = Math.toRadians(num(x.get("lng")).doubleValue());
		double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
		return Math.rint(2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h))));
	}

	private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
		List<Map<String, Object>> out = new ArrayList<>(rows);
		Collections.sort(out, Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("created")).reversed());
		return out;
	}
}
