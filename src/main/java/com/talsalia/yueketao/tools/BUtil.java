/*
 * Static helpers shared across the app: input checks for phone numbers, passwords and blank text,
 * clipboard access, package and screen queries, URLs built against the shop host, distance and
 * digit formatting, masking of phone and account strings, and bitmap merging and PNG storage under
 * external storage. Few methods call each other: getShopUrl, getImgUrl and getDomainUrl reuse
 * isNull, and getEalipay reuses isPhone. saveBitmap and getFile share the same data folder. The
 * only shared state is the static last-click timestamp that isNotFastClick reads and rewrites, so
 * every caller in the process shares one click window.
 */
package com.talsalia.yueketao.tools;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.talsalia.yueketao.AppSettings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BUtil {

	//防止快速点击，或重复点击
	private static long lastClickTime;
	private static final int MIN_DELAY_TIME = 1000;// 两次点击间隔不能少于1000ms

	
	/**
	 * 判断是否是手机号
	 * */
	public static boolean isPhone(String str) {
		Pattern p = Pattern.compile("[0-9]*"); // 设置正则表达式,这里是要求输入的字符串只要是0——9即可
		Matcher m = p.matcher(str); // 获取文本匹配器
		// Only an 11-character all-digit string passes. The empty string matches the pattern but
		// fails the length test, and a null argument makes matcher throw.
		if (m.matches() && str.replace(" ", "").length() == 11) {
			return true; // 已经判断字符串符合后再加个判断，确定字符串长度为11;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断字符串是否为空
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNull(String str) {
		// True for null, for text made only of space characters (tabs and newlines are not
		// removed), and for the literal word null.
		if (str == null || str.replace(" ", "").equals("") || str.equals("null"))
			return true;
		else
			return false;
	}

	/**
	 * 判断密码输入格式 英文+数字
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isPwd(String str) {
		Pattern p = Pattern.compile("[a-zA-Z0-9]*"); // 设置正则表达式
		Matcher m = p.matcher(str); // 获取文本匹配器
		// Accepts 6 to 15 ASCII letters or digits. For example, abc123 (six characters) passes,
		// while abc12 (five) and any string containing a symbol fail.
		if (m.matches() && str.length() > 5 && str.length() < 16) {
			return true; // 已经判断字符串符合后再加个判断，确定字符串长度;
		} else {
			return false;
		}
	}

	/**
	 * 判断是否是图片链接
	 * 
	 * @param url
	 * @return
	 */
	public static boolean isImage(String url) {
		// Only the http prefix is checked, so both http and https addresses pass whatever they
		// point to, and null throws.
		if (url.startsWith("http"))
			return true;
		else
			return false;

	}

	/**
	 * 剪贴板查看
	 * 
	 * @param context
	 * @return
	 */
	public static String paste(Context context) {
		String s = "";
		try {
			ClipboardManager cmb = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// getText returns null when the clipboard holds no text, and the resulting exception
			// is caught, so the method then answers with an empty string.
			s = cmb.getText().toString().trim();

		} catch (Exception e) {

		}
		return s;
	}

	/**
	 * 复制
	 * 
	 * @param context
	 */
	public static boolean copy(Context context, String content) {
		boolean flag = false;
		try {
			ClipboardManager cmb = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// A null content throws here and the catch leaves flag false, so true means the
			// trimmed text was handed to the clipboard.
			cmb.setText(content.trim());
			flag = true;
		} catch (Exception e) {
		}
		return flag;
	}

	public static String getVCodeStr() {
		Random r = new Random();
		Double d = r.nextDouble();
		String dx = d + "";
		// The string form of a random double in [0,1) looks like 0.123456789, and characters 3 to
		// 8 of it give six digits, here 234567.
		return dx.substring(3, 9);
	}

	/**
	 * 获取当前版本号
	 * 
	 * @param mContext
	 * @return
	 */
	public static int getVersionCode(Context mContext) {
		int versionCode = 0;
		try {
			// Falls back to 0 when the package lookup fails.
			versionCode = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 获取版本名称
	 * 
	 * @param context
	 * @return
	 */
	public static String getVerName(Context context) {
		String verName = "";
		try {
			// Falls back to the empty string when the package lookup fails.
			verName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verName;
	}

	/**
	 * 获取屏幕高度
	 * 
	 * @param context
	 * @return
	 */
	public static int getScreenHeightPx(Context context) {
		int heightPixels = 0;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		if (windowManager != null) {
			// getRealMetrics reports the full display, including areas taken by system bars.
			// Without a WindowManager the height stays 0.
			windowManager.getDefaultDisplay().getRealMetrics(dm);
			heightPixels = dm.heightPixels;
		}

		return heightPixels;
	}

	/**
	 * 隐藏键盘
	 * 
	 * @param act
	 */
	public static void hideSoftInput(Activity act) {
		try {
			InputMethodManager imm = (InputMethodManager) act
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// With no focused view, getCurrentFocus returns null, and the catch turns that into a
			// silent no-op.
			imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
		}
	}

	/**
	 * 获取shopurl
	 * 
	 * @param str
	 * @return
	 */
	public static String getShopUrl(String str) {
		String url;
		// When logged in, this builds an autologin address whose token is MD5.toMD5 of phone,
		// password and a fixed suffix, followed by phone and password as parameters; a non-blank
		// str is URL-encoded and appended as rurl. When logged out, it returns the shop root for a
		// blank str and str unchanged otherwise.
		if (AppSettings.Companion.inst().isLogin()) {
			if (BUtil.isNull(str))
				url = "https://shop.example/" + "index.php/api/autologin?token="
						+ MD5.toMD5(AppSettings.Companion.inst().getPhone()
								+ AppSettings.Companion.inst().getPassword() + "taocms")
						+ "&phone=" + AppSettings.Companion.inst().getPhone() + "&password="
						+ AppSettings.Companion.inst().getPassword();
			else
				url = "https://shop.example/" + "index.php/api/autologin?token="
						+ MD5.toMD5(AppSettings.Companion.inst().getPhone()
								+ AppSettings.Companion.inst().getPassword() + "taocms")
						+ "&phone=" + AppSettings.Companion.inst().getPhone() + "&password="
						+ AppSettings.Companion.inst().getPassword() + "&rurl="
						+ URLEncoder.encode(str);
		} else {
			if (BUtil.isNull(str))
				url = "https://shop.example/";
			else
				url = str;
		}
		return url;
	}
	
	
	//判断当前用户不是快速点击
	public static boolean isNotFastClick() {
		boolean flag = false;
		long currentClickTime = System.currentTimeMillis();
		if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
			flag = true;
		}
		// Every call overwrites the timestamp, even a rejected one. So taps at 0, 500 and 1200 ms
		// give true, false, false, because 1200 is only 700 ms after 500.
		lastClickTime = currentClickTime;
		return flag;
	}

	
	/**
	 * 检查手机是否安装应用程序
	 * @param context
	 * @param packageName 包名
	 * @return
	 */
	public static boolean checkPackage(Context context, String packageName) {
		if (packageName == null || "".equals(packageName))
			return false;
		try {
			// GET_UNINSTALLED_PACKAGES also finds apps removed with their data kept. Any lookup
			// miss returns false.
			context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 距离转换
	 * 
	 * @param s
	 */
	public static String getMeter(int s) {
		String k = "";
		// Below 1000 the value stays in metres, so 850 gives 850m. From 1000 up it is divided by
		// 1000 and printed with two decimals, so 1500 gives 1.50km. Negative input takes the metre
		// branch.
		if (s < 1000) {
			k = s + "m";
		} else {
			double ss = s / 1000.0;
			DecimalFormat df = new DecimalFormat("#.00");
			String ttt = df.format(ss);
			k = ttt + "km";
		}
		return k;
	}

	/**
	 * 图片url
	 * 
	 * @param url
	 * @return
	 */
	public static String getImgUrl(String url) {
		if (!isNull(url) && !url.startsWith("http")) {
			// The trailing slash of the shop root is dropped before joining, so a relative path
			// starting with a slash ends up with a single slash. Blank or already absolute values
			// come back unchanged.
			url = "https://shop.example/".substring(0, "https://shop.example/".length() - 1) + url;
		}
		return url;
	}

	/**
	 * 获取url 域名
	 * 
	 * @param url
	 * @return
	 */
	public static String getDomainUrl(String url) {
		String ss = "";
		if (BUtil.isNull(url))
			ss = "";
		else {
			Uri uri = Uri.parse(url);
			// The authority is the host plus any port or user info, and a URI without one gives
			// null.
			ss = uri.getAuthority();// www.baidu.com
		}
		return ss;
	}

	/*
	 * 从一串字符提取数字
	 */
	public static int getInt(String str) {
		// 这里是匹配特殊字符，当然你可以写你要去掉的字符
		String regEx = "[^0-9]";
		// 生成一个样式模板
		Pattern p = Pattern.compile(regEx);
		// 生成一个匹配器对象
		Matcher m = p.matcher(str);
		String s = m.replaceAll("").trim();// 将要提取的结果得到
		// Every non-digit is stripped and the rest joined, so a12b34 gives 1234. No digits gives
		// 0, and more digits than an int holds throw NumberFormatException.
		int count = s.isEmpty() ? 0 : Integer.valueOf(s);
		return count;
	}

	/**
	 * 位图叠加
	 * @param bkg
	 * @param fg
	 * @return
	 */
	public static Bitmap toBitmap(Bitmap bkg, Bitmap fg) {
		Bitmap bmp = null;
		if (bkg == null) {
			return null;
		}
		// The result takes the background's size. fg is drawn at the origin on top of it, and
		// anything beyond that size is clipped.
		int width = bkg.getWidth();
		int height = bkg.getHeight();
		// create the new blank bitmap
		bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		//标识bmp  
		Canvas cv = new Canvas(bmp);
		// draw bkg into
		//在 0，0坐标开始画入bkg 
		cv.drawBitmap(bkg, 0, 0, null);
		// draw fg into
		//在 0，0坐标开始画入fg ，可以从任意位置画入
		cv.drawBitmap(fg, 0, 0, null);
		//保存 
		cv.save(Canvas.ALL_SAVE_FLAG);
		//存储
		cv.restore();
		return bmp;

	}

	public static String getPhone(String str) {
		StringBuilder strb = new StringBuilder(str.replace(" ", ""));
		// Spaces are removed first. An 11-character result has positions 3 to 6 masked, so
		// 12345678901 becomes 123****8901; other lengths come back without spaces.
		if (strb.length() == 11) {
			return strb.replace(3, 7, "****").toString();
		} else {
			return strb.toString();
		}

	}

	public static void saveBitmap(Bitmap bmp, String name) {
		String fileName = name;
		//image name
		String sdpath = Environment.getExternalStorageDirectory() + "/data";
		// The data folder under the external storage root is created on first use, and getFile
		// reads from the same place.
		File file = new File(sdpath);
		if (!file.exists()) {
			file.mkdirs();
		}
		File currentFile = new File(sdpath, fileName);
		FileOutputStream out = null;
		try {
			// An existing file of that name is overwritten, and since PNG is lossless the quality
			// 100 has no effect. Errors are printed and swallowed, and the finally block closes
			// the stream on every path.
			out = new FileOutputStream(currentFile);
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static File getFile(String name) {

		String sdpath = Environment.getExternalStorageDirectory() + "/data/";
		File file = new File(sdpath, name);

		// Null means no file with that name exists in the folder.
		if (file.exists()) {
			return file;
		}

		return null;
	}

	/**
	 * 显示支付宝帐号方法
	 * 
	 * @param str
	 * @return
	 */
	public static String getEalipay(String str) {
		String s = str;
		// Strings under 10 characters are shown as they are. Phone numbers keep the first three
		// and the last four digits. Other accounts keep the first character and everything from
		// index 5, so user12345@mail becomes u****2345@mail.
		if (str.length() >= 10) {
			if (BUtil.isPhone(str))// 手机号码
			{
				s = str.substring(0, 3) + "****"
						+ str.substring(7, str.length());
			} else {
				s = str.substring(0, 1) + "****"
						+ str.substring(5, str.length());
			}
		}
		return s;

	}
}
