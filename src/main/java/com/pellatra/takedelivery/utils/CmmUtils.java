package com.pellatra.takedelivery.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.models.UnitModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Shared helpers and the login-state values the screens hand to each other.
 */
public class CmmUtils {

    /**
     * 当前供应商名称
     */
    public static String Cmm_Supplier = "";
    /**
     * 当前供应商UID
     */
    public static String Cmm_Supplier_id = "";
    /**
     * 收货人（登录人员姓名）
     */
    public static String Cmm_Taker = "";
    /**
     * 当前部门
     */
    public static String Cmm_Department = "";
    /**
     * Store and group of the logged-in user. They stay null until set, so Retrofit leaves the
     * query parameters out.
     */
    public static String StoreId = null;
    public static String GroupId = null;
    /**
     * 门店名称，打印小票抬头
     */
    public static String Stroe_Name = "";
    /**
     * 精度: decimals kept by doubleValuefloat (setting jd_postion 0 gives 2, 1 gives 1).
     */
    public static int jdvalue = 2;
    /**
     * 是否称重模式. The receiving screens start in weight mode.
     */
    public static boolean isWeight = true;

    /**
     * One SharedPreferences file for the whole app.
     */
    private static final String SP_NAME = "takedelivery";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key was never saved, never null.
     */
    public static String getToSharedPreferences(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void saveToSharedPreferences(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static boolean getToBooleanSharedPreferences(Context context, String key) {
        return getSp(context).getBoolean(key, false);
    }

    public static void saveToBooleanSharedPreferences(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static int getToIntSharedPreferences(Context context, String key) {
        return getSp(context).getInt(key, 0);
    }

    public static void saveToIntSharedPreferences(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    /**
     * null 或空串
     */
    public static boolean isNull(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null 或空列表
     */
    public static boolean isNull(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * Parses a JSON array element by element into a new mutable list (empty for "[]").
     */
    public static <T> List<T> ConverList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    public static String dateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String nowTime() {
        return dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String nowsTime() {
        return dateFormat(new Date(), "yyyy-MM-dd");
    }

    /**
     * 一个月前的日期 yyyy-MM-dd
     */
    public static String getLastMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return dateFormat(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 是否是今天以前：true when the timestamp is NOT today (a stale record), false when it is
     * today.
     */
    public static boolean isToady(long millis) {
        return !nowsTime().equals(dateFormat(new Date(millis), "yyyy-MM-dd"));
    }

    /**
     * true when the day of date is before today.
     */
    public static boolean isLongAgo(Date date) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return date.before(today.getTime());
    }

    /**
     * 保留两位小数（四舍五入），e.g. 10/3 gives 3.33.
     */
    public static double doubleValueTwo(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 按精度 jdvalue 保留小数（四舍五入）.
     */
    public static double doubleValuefloat(double value) {
        return BigDecimal.valueOf(value).setScale(jdvalue, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Grams in one unit, or 0 for a unit that is not a known weight unit.
     */
    private static int gramsOf(String unit) {
        if (unit == null) {
            return 0;
        }
        switch (unit) {
            case "KG":
            case "kg":
            case "公斤":
            case "千克":
                return 1000;
            case "斤":
                return 500;
            case "克":
            case "g":
                return 1;
            default:
                return 0;
        }
    }

    /**
     * 是否是重量单位
     */
    public static boolean isWeightQ(String unit) {
        return gramsOf(unit) > 0;
    }

    /**
     * 重量单位换算, e.g. 1.5 KG → 3 斤. An unknown unit leaves the value unchanged.
     */
    public static double changeWeight(double value, String fromUnit, String toUnit) {
        int from = gramsOf(fromUnit);
        int to = gramsOf(toUnit);
        if (from == 0 || to == 0) {
            return value;
        }
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(from))
                .divide(BigDecimal.valueOf(to), MathContext.DECIMAL64).doubleValue();
    }

    /**
     * 字符串转十六进制：upper-case byte pairs separated by single spaces, "S 1" → "53 20 31".
     */
    public static String str2HexStr(String str) {
        char[] digits = "0123456789ABCDEF".toCharArray();
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(digits[(bytes[i] >> 4) & 0x0F]).append(digits[bytes[i] & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * 十六进制转字符串 (inverse of str2HexStr; spaces are optional).
     */
    public static String hexStr2Str(String hexStr) {
        String hex = hexStr.replace(" ", "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * 是否收到一帧的结束：true when the hex chunk holds the end byte 03 (ETX) the scale writes
     * after every S/U/F frame.
     */
    public static boolean isEndValue(String hexStr) {
        for (String s : hexStr.split(" ")) {
            if ("03".equals(s)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDoubleOrFloat(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getGuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Writes the bitmap as a JPEG into Pictures/Camera2tp (the folder the receiving screens
     * delete in onDestroy). Returns null on failure.
     */
    public static File getFile(Bitmap bitmap, Context context) {
        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "Camera2tp");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, getGuid() + ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                    return null;
                }
                fos.flush();
            } finally {
                fos.close();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除文件夹及其内容
     */
    public static void deleteDirectory(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFile(f);
            }
        }
        file.delete();
    }

    /**
     * 版本号，e.g. "V1.0"; "" on failure.
     */
    public static String getVersionInfo(Context context) {
        try {
            return "V" + context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Pads s with spaces to width receipt columns; a non-ASCII (CJK) char takes two columns
     * because GBK printers print it double width. Every caller passes mode 0: pad on the right.
     * A string already as wide is returned unchanged.
     */
    public static String fixStringLength(String s, int width, int mode) {
        int len = 0;
        for (int i = 0; i < s.length(); i++) {
            len += s.charAt(i) < 0x80 ? 1 : 2;
        }
        if (len >= width) {
            return s;
        }
        StringBuilder pad = new StringBuilder();
        for (int i = len; i < width; i++) {
            pad.append(' ');
        }
        return s + pad;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves (insert or update) every row before returning.
     */
    public static void saveOrderDetailModel(List<OrderDetailModel> list) {
        for (OrderDetailModel model : list) {
            model.save();
        }
    }

    /**
     * Same as saveOrderDetailModel; TDZbConfirmActivity calls it with OrderDetailModel rows.
     */
    public static void saveOrderDetailsModel(List<OrderDetailModel> list) {
        saveOrderDetailModel(list);
    }

    public static void saveUnitModel(List<UnitModel> list) {
        for (UnitModel model : list) {
            model.save();
        }
    }

    /**
     * Cookie value for the chosen user's JSON. Header values must be ASCII, so it is URL-encoded.
     */
    public static String getOsDisplay(String json) {
        try {
            return URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Dotted quad, each part 0–255.
     */
    public boolean isIpv4(String address) {
        String[] parts = address.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
