/*
 * Static helpers for display text and small conversions: great-circle distance labels, relative
 * and reformatted dates from "yyyy-MM-dd HH:mm:ss" strings, tag icons, two-digit padding,
 * mobile-number checks, dp-to-pixel conversion and single-image preview through PictureSelector.
 * It also keeps lookup tables of weights, check characters and province codes, and a static block
 * fills the province map once.
 */
package com.fenvavel.freight.utils;

import android.content.Context;
import android.text.TextUtils;

import com.fenvavel.freight.App;
import com.fenvavel.freight.MipmapIds;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CommonUtils {
    public static String formatDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = lat1 * 0.01745329252;
        double radLat2 = lat2 * 0.01745329252;
        double a = Math.sin(radLat1) * Math.sin(radLat2);
        double b = Math.cos(radLat1) * Math.cos(radLat2);
        double cos = Math.cos(lng1 * 0.01745329252 - lng2 * 0.01745329252);
        double ab = a + b * cos;
        // Rounding can push the cosine slightly past ±1, where Math.acos gives NaN, so it is
        // clamped; equal points give 1 and a distance of 0.
        double s = ab > 1.0d ? 1.0d : ab < -1d ? -1d : ab;

        double radius = 6370693.5;
        double d = radius * Math.acos(s);
        // Given the radius above, d is in metres: 850.7 prints as "850m" by truncation, while
        // 12345 prints as Math.round(12.345) = "12km".
        String distance = (d < 1000 ? (int) d + "m" : Math.round(d / 1000) + "km");

        return distance;
    }

    /**
     * Computes the elapsed time from the parsed moment to now and reports the coarsest unit
     * greater than one; a string that does not parse returns a fixed error text instead of
     * throwing.
     */
    public static String formatTimeAgo(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = sdf.parse(dateTime);
            Date now = new Date();

            // 计算时间差返回结果
            long timeDiff = now.getTime() - date.getTime();
            long hours = TimeUnit.MILLISECONDS.toHours(timeDiff);
            long days = TimeUnit.MILLISECONDS.toDays(timeDiff);
            long months = 0;

            // 计算月份差
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTime(now);
            // Advances a copy of the start one calendar month at a time and counts only the steps
            // still before now, giving whole months elapsed; a future date leaves 0.
            while (calendar.before(calendarNow)) {
                calendar.add(Calendar.MONTH, 1);
                if (calendar.before(calendarNow)) {
                    months++;
                }
            }

            // 返回相对时间差
            if (months > 1) {
                return months + "月前";
            } else if (days > 1) {
                return days + "天前";
            } else if (hours > 1) {
                return hours + "小时前";
            } else {
                return TimeUnit.MILLISECONDS.toMinutes(timeDiff) + "分钟前";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "日期格式错误";
        }
    }

    /**
     * 重新格式化日期
     *
     * @param dateTime 原始数据
     * @param patterns 新格式 如：yyyy-MM-dd
     * @return 指定格式数据
     */
    public static String reformatDate(String dateTime, String patterns) {
        // Null or empty input comes back unchanged, as does input that fails to parse.
        if (TextUtils.isEmpty(dateTime)) {
            return dateTime;
        }

        // The input must be in this fixed shape; only the output pattern varies.
        SimpleDateFormat prettyFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat actualFormat = new SimpleDateFormat(patterns);
        try {
            return actualFormat.format(prettyFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTime;
    }

    public static String formatDate(String dateTime) {
        // Empty input gives null here, not the empty string that reformatDate would return.
        if (TextUtils.isEmpty(dateTime)) return null;
        return reformatDate(dateTime, "yyyy-MM-dd");
    }

    public static int getTagIcon(String labelType) {
        // 根据标签类型选择图标
        int iconResId = MipmapIds.ic_home_tag_1;
        if (labelType != null) {
            // Types "1" to "4" map to icons 2 to 5; null and any other value keep icon 1.
            switch (labelType) {
                default:
                    iconResId = MipmapIds.ic_home_tag_1;
                    break;
                case "1":
                    iconResId = MipmapIds.ic_home_tag_2;
                    break;
                case "2":
                    iconResId = MipmapIds.ic_home_tag_3;
                    break;
                case "3":
                    iconResId = MipmapIds.ic_home_tag_4;
                    break;
                case "4":
                    iconResId = MipmapIds.ic_home_tag_5;
                    break;
            }
        }
        return iconResId;
    }

    /**
     * 将整数单位数格式化为两位数字符串。
     *
     * @param time 一个整数单位数。
     * @return 一个格式化为两位数的字符串。
     */
    public static String formatTwoDigits(int time) {
        // Pads to at least two digits without cutting: 5 gives "05", 123 gives "123".
        DecimalFormat decimalFormat = new DecimalFormat("00");
        return decimalFormat.format(time);
    }

    /**
     * 正则校验用户输入的手机号
     * <p>
     * phone:输入的手机号
     *
     * @return 是否有效
     */
    public static boolean isValidPhone(String phone) {
        if (phone == null || TextUtils.isEmpty(phone)) {
            return false;
        } else {
            // Exactly 11 digits: a 1, then a digit from 3 to 9, then nine more; spaces or a
            // country prefix fail.
            String rule = "^1[3-9]\\d{9}$";
            Pattern pattern = Pattern.compile(rule);
            Matcher matcher = pattern.matcher(phone);
            return matcher.matches();
        }
    }

    public static int dpToPx(float dp) {
        // App.instance must be set before the first call.
        float density = App.instance.getResources().getDisplayMetrics().density;  // 获取屏幕密度
        // Adding 0.5 before the cast rounds positive values: 3 dp at density 1.5 is 4.5 + 0.5 = 5
        // px.
        return (int) (dp * density + 0.5f);  // 四舍五入取整
    }

    /**
     * 预览 Activity 中显示图片
     *
     * @param context    Context
     * @param remotePath 需要预览的图片路径，支持网络、本地、Loader等资源路径
     */
    public static void previewImage(Context context, String remotePath) {
        // The single path becomes a one-item list, previewed from index 0.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(remotePath);
        selectList.add(media);
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(ImageEngineHolder.engine)
                .startActivityPreview(0, true, selectList);
    }
    // 权重因子数组
    public static final int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    // 校验码数组
    public static final char[] checkChars = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    // 省份代码与省份名称映射
    public static final HashMap<Integer, String> provinceNames = new HashMap<>();
    static {
        // 添加映射
        provinceNames.put(11, "北京");
        // Keys are Integer codes, so lookups take 11 rather than "11"; an unlisted code gets null.
        provinceNames.put(12, "天津");
        provinceNames.put(13, "河北");
        provinceNames.put(14, "山西");
        provinceNames.put(15, "内蒙古");
        provinceNames.put(21, "辽宁");
        provinceNames.put(22, "吉林");
        provinceNames.put(23, "黑龙江");
        provinceNames.put(31, "上海");
        provinceNames.put(32, "江苏");
        provinceNames.put(33, "浙江");
        provinceNames.put(34, "安徽");
        provinceNames.put(35, "福建");
        provinceNames.put(36, "江西");
        provinceNames.put(37, "山东");
        provinceNames.put(41, "河南");
        provinceNames.put(42, "湖北");
        provinceNames.put(43, "湖南");
        provinceNames.put(44, "广东");
        provinceNames.put(45, "广西");
        provinceNames.put(46, "海南");
        provinceNames.put(50, "重庆");
        provinceNames.put(51, "四川");
        provinceNames.put(52, "贵州");
        provinceNames.put(53, "云南");
        provinceNames.put(54, "西藏");
        provinceNames.put(61, "陕西");
        provinceNames.put(62, "甘肃");
        provinceNames.put(63, "青海");
        provinceNames.put(64, "宁夏");
        provinceNames.put(65, "新疆");
        provinceNames.put(71, "台湾");
        provinceNames.put(81, "香港");
        provinceNames.put(82, "澳门");
        provinceNames.put(91, "外国");
    }
}
