package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static server.Store.obj;
import static server.Store.str;

/**
 * Stand-in for the app's backend: the icallApi.php actions of ApiService (accounts, calls, wallet, notices, ads).
 * Backend has checked the request's code = MD5(phone + sign_key + agent_id) before any of these runs.
 */
final class Api {

	private Api() {
	}

	static Map<String, Object> msg(int code, String msg) {
		return obj("code", code, "msg", msg);
	}

	static Object login(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		if (a == null) {
			return msg(3, "该手机号尚未注册，请先注册");
		}
		if (!a.pwd.equals(r.p("pwd"))) {
			return msg(0, "密码错误");
		}
		return obj("code", 1, "msg", "登录成功", "data", obj("uid", String.valueOf(a.id)));
	}

	static Object register(Store s, Backend.Req r) {
		String phone = r.p("phone"), pwd = r.p("pwd"), from = r.p("from").trim();
		if (phone.isEmpty() || pwd.isEmpty()) {
			return msg(0, "手机号和密码不能为空");
		}
		if (s.accounts.containsKey(phone)) {
			return msg(0, "该手机号已注册");
		}
		Store.Account inviter = from.isEmpty() ? null : s.inviter(from);
		if (!from.isEmpty() && inviter == null) {
			return msg(0, "邀请码无效");
		}
		Store.Account a = s.newAccount(phone, pwd, inviter);
		return obj("code", 1, "msg", "注册成功", "data", obj("uid", String.valueOf(a.id)));
	}

	/** The app makes the SMS code itself; the server keeps it as the message it would send. */
	static Object sendCode(Store s, Backend.Req r) {
		if (r.p("vcode").isEmpty()) {
			return msg(0, "验证码为空");
		}
		s.sms.add(obj("phone", r.p("phone"), "vcode", r.p("vcode"), "valid", r.p("time"), "sent", Store.now()));
		return msg(1, "验证码已发送");
	}

	static Object findPwd(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		if (a == null) {
			return msg(0, "该手机号尚未注册");
		}
		return obj("code", 1, "msg", "找回密码成功", "data", obj("pwd", a.pwd));
	}

	static Object resetPwd(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		if (a == null) {
			return msg(0, "该手机号尚未注册");
		}
		if (r.p("pwd").isEmpty()) {
			return msg(0, "密码不能为空");
		}
		a.pwd = r.p("pwd");
		return msg(1, "密码修改成功");
	}

	static Object balance(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		if (a == null) {
			return msg(0, "账号不存在");
		}
		return obj("code", 1, "msg", "", "data", obj("balance", a.balance.toPlainString(), "valid_date", a.validDate));
	}

	static Object profile(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		if (a == null) {
			return msg(0, "账号不存在");
		}
		return obj("code", 1, "msg", "", "data", obj("icon", r.url(a.icon), "nickname", a.nickname));
	}

	/** FX_UPLOADUSER (multipart): a new nickname and/or avatar file "usericon"; status 0 means done. */
	static Object upload(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		Store.Upload icon = r.files.get("usericon");
		String nick = r.p("nickname").trim();
		if (a == null || icon == null && nick.isEmpty()) {
			return obj("status", 1, "msg", a == null ? "账号不存在" : "没有要修改的资料");
		}
		if (!nick.isEmpty()) {
			a.nickname = nick;
		}
		if (icon != null) {
			a.icon = s.store(icon.name, icon.type, icon.data);
		}
		return obj("status", 0, "msg", "修改成功", "data", obj("icon", r.url(a.icon), "nickname", a.nickname));
	}

	/** SERVERCALL: places a call-back for the user; no phone network is reached here, so it lasts 0 s. */
	static Object call(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		String called = r.p("called").trim();
		if (a == null) {
			return msg(0, "账号不存在，请先登录");
		}
		if (called.isEmpty()) {
			return msg(0, "被叫号码为空");
		}
		String now = String.valueOf(Store.now() / 1000);
		s.calls.add(obj("calltype", "回拨", "starttime", now, "endtime", now, "calltime", "0", "caller", a.phone,
				"called", called, "price", "0.00", "prefixprice", "0.00"));
		return msg(1, "正在为您回拨 " + called + "，请注意接听来电");
	}

	/** CALLLOG: the user's calls, newest first, page p (from 1) of num (default 20). */
	static Object callLog(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		if (a == null) {
			return msg(0, "账号不存在");
		}
		List<Map<String, Object>> mine = new ArrayList<>();
		for (int i = s.calls.size() - 1; i >= 0; i--) {
			if (a.phone.equals(s.calls.get(i).get("caller"))) {
				mine.add(s.calls.get(i));
			}
		}
		return obj("code", 1, "msg", "", "data", page(mine, Store.num(r.p("p")).intValue(), Store.num(r.p("num")).intValue(), 20));
	}

	/** RECHARGE: a card from the data file, once; "balance" cards add call balance (and days), others shopping cash. */
	static Object recharge(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		Map<String, Object> card = s.cards.get(r.p("cardnum").trim());
		if (a == null) {
			return msg(0, "该手机号尚未注册");
		}
		if (card == null || !str(card, "password").equals(r.p("cardpwd").trim())) {
			return msg(0, "卡号或密码错误");
		}
		if (card.containsKey("used_by")) {
			return msg(0, "该卡已被使用");
		}
		card.put("used_by", a.phone);
		card.put("used_at", Store.now());
		BigDecimal amount = Store.money(card.get("amount"));
		if ("balance".equals(str(card, "kind"))) {
			a.balance = a.balance.add(amount);
			long days = Store.num(card.get("days")).longValue();
			a.validDate = Math.max(a.validDate, Store.now()) + days * 86400000L;
			return msg(1, "充值成功，余额增加" + amount + "元，当前余额" + a.balance + "元");
		}
		a.gwMoney = a.gwMoney.add(amount);
		return msg(1, "充值成功，购物金增加" + amount + "元，当前购物金" + a.gwMoney + "元");
	}

	static Object packages(Store s, Backend.Req r) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> p : s.packages) {
			out.add(obj("id", str(p, "id"), "describe", str(p, "describe"), "price", str(p, "price")));
		}
		return obj("code", 1, "msg", "", "data", out);
	}

	/** PACKAGEORDER: records an unpaid order for a package; paytype 1 is Alipay, 2 WeChat. */
	static Object packageOrder(Store s, Backend.Req r) {
		Store.Account a = s.accounts.get(r.p("phone"));
		Map<String, Object> pkg = null;
		for (Map<String, Object> p : s.packages) {
			if (str(p, "id").equals(r.p("goodsid"))) {
				pkg = p;
			}
		}
		String no = r.p("order_no").trim();
		if (a == null || pkg == null) {
			return msg(0, a == null ? "账号不存在" : "套餐不存在");
		}
		if (!r.p("paytype").matches("[12]") || no.isEmpty()) {
			return msg(0, "订单参数错误");
		}
		for (Map<String, Object> o : s.packageOrders) {
			if (no.equals(o.get("order_no"))) {
				return msg(0, "订单号重复");
			}
		}
		s.packageOrders.add(obj("order_no", no, "phone", a.phone, "goodsid", str(pkg, "id"), "price", str(pkg, "price"),
				"paytype", r.p("paytype"), "paid", false, "created", Store.now()));
		return msg(1, "下单成功");
	}

	/** WXPAY: no WeChat Pay merchant account exists here, so there are no payment settings to hand out. */
	static Object wechat(Store s, Backend.Req r) {
		return msg(0, "暂无支付参数");
	}

	/** ALIPAY: the merchant's settings, its private key as Base64 PKCS#8 and its public key as Base64 X.509. */
	static Object alipay(Store s, Backend.Req r) {
		Base64.Encoder b64 = Base64.getEncoder();
		return obj("code", 1, "msg", "", "data", obj("partner", str(s.alipay, "partner"), "seller", str(s.alipay, "seller"),
				"rsa_private", b64.encodeToString(s.alipayKeys.getPrivate().getEncoded()),
				"rsa_public", b64.encodeToString(s.alipayKeys.getPublic().getEncoded())));
	}

	static Object about(Store s, Backend.Req r) {
		return obj("code", 1, "msg", "", "data", s.about);
	}

	static Object feedback(Store s, Backend.Req r) {
		String text = r.p("contents").trim();
		if (text.isEmpty()) {
			return msg(0, "反馈内容不能为空");
		}
		s.feedback.add(obj("phone", r.p("phone"), "contents", text, "created", Store.now()));
		return msg(1, "感谢您的反馈");
	}

	static Object help(Store s, Backend.Req r) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> h : s.help) {
			out.add(obj("title", str(h, "title"), "content", str(h, "content")));
		}
		return obj("code", 1, "msg", "", "data", out);
	}

	/** NEWS: the latest notice. */
	static Object news(Store s, Backend.Req r) {
		if (s.notices.isEmpty()) {
			return msg(0, "暂无公告");
		}
		Map<String, Object> n = s.notices.get(s.notices.size() - 1);
		return obj("code", 1, "msg", "", "data", obj("title", str(n, "title"), "content", str(n, "content")));
	}

	/** GETAD: the dialer's (pic1) and the discover tab's (pic2) banners, the ticker texts and the hotline. */
	@SuppressWarnings("unchecked")
	static Object ads(Store s, Backend.Req r) {
		Map<String, Object> data = obj();
		for (String k : new String[]{"pic1", "pic2"}) {
			List<String> img = new ArrayList<>(), link = new ArrayList<>();
			for (Map<String, Object> ad : Store.list(s.ads, k)) {
				img.add(r.url(str(ad, "img")));
				link.add(str(ad, "url"));
			}
			data.put(k, img);
			data.put(k + "_url", link);
		}
		data.put("txt1", s.ads.get("txt1"));
		data.put("hotline", s.ads.get("hotline"));
		return obj("code", 1, "msg", "", "data", data);
	}

	static Object icons(Store s, Backend.Req r) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> i : s.icons) {
			out.add(obj("url", str(i, "url"), "icon", r.url(str(i, "icon")), "title", str(i, "title")));
		}
		return obj("code", 1, "msg", "", "data", out);
	}

	static Object icons2(Store s, Backend.Req r) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> i : s.icons2) {
			out.add(obj("url", str(i, "url"), "icon", r.url(str(i, "icon"))));
		}
		return obj("code", 1, "msg", "", "data", out);
	}

	/** UPDATEAPP: the newest version and where to download its package. */
	static Object update(Store s, Backend.Req r) {
		return obj("code", 1, "msg", "", "data", obj("version", str(s.update, "version"), "path", r.base + "/download/" + apkName(s)));
	}

	/** The update package's file name, from its version. */
	static String apkName(Store s) {
		return "yueketao-" + str(s.update, "version") + ".apk";
	}

	/** The update package: a zip archive (the .apk container) whose release.txt holds the version and its notes. */
	static byte[] apk(Store s) throws java.io.IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
			zip.putNextEntry(new java.util.zip.ZipEntry("release.txt"));
			zip.write(("version=" + str(s.update, "version") + "\nnotes=" + str(s.update, "notes") + "\n").getBytes("UTF-8"));
		}
		return out.toByteArray();
	}

	/** Page p (from 1) of n rows (def when n is 0 or less). */
	static <T> List<T> page(List<T> all, int p, int n, int def) {
		n = n > 0 ? n : def;
		int from = Math.max(p, 1) * n - n;
		return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + n, all.size())));
	}
}
