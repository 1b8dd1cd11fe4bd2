package com.cyvetix.th.staff.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.constance.URLService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers shared by the screens: dates as the server sends them ("yyyy-MM-dd",
 * "yyyy-MM-dd HH:mm:ss") and as they are shown, image URLs, leave types, device checks and the
 * request signature of the pre-sales API.
 *
 * Display codes of dateDisplay: 0 "yyyy-MM-dd" (the form getDateNow returns), 1 "dd MMMM yyyy",
 * 2 "dd MMM yyyy", 9 and any other code "dd/MM/yyyy". Time codes of timeDisplay: 1 "HH:mm",
 * 2 "HH:mm:ss".
 */
public class Utils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String URL_CHECK_LIST_PIC = URLService.API_PATH_FILE + "oppo_check_list/";
    private static final String SALT_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    //----------------------------------------------------------------------------------------------
    // dates

    private static SimpleDateFormat format(String pattern) {
        return format(pattern, Locale.US);
    }

    private static SimpleDateFormat format(String pattern, Locale locale) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
        sdf.setCalendar(new GregorianCalendar(locale));
        sdf.setLenient(false);
        return sdf;
    }

    /**
     * Reads a server date or date-time; the time part, when present, is kept. Returns null when
     * the text is null or no known form matches.
     */
    private static Date parse(String date) {
        if (date == null) return null;
        String[] patterns = {DATE_TIME, "yyyy-MM-dd HH:mm", DATE, "yyyy-MM"};
        for (String pattern : patterns) {
            try {
                return format(pattern).parse(date.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static Locale locale(Context context) {
        if (context == null) return Locale.getDefault();
        return context.getResources().getConfiguration().locale;
    }

    public static String today() {
        return format(DATE).format(new Date());
    }

    public static String getDateNow() {
        return format(DATE).format(new Date());
    }

    public static String dateNow() {
        return format(DATE).format(new Date());
    }

    public static String getDateTimeNow() {
        return format(DATE_TIME).format(new Date());
    }

    public static String dayNow() {
        return format("dd").format(new Date());
    }

    public static String monthNow() {
        return format("MM").format(new Date());
    }

    public static String yearNow() {
        return format("yyyy").format(new Date());
    }

    /**
     * Formats a server date for display with one of the codes listed on the class. Text that is
     * not a date is returned as it came, null as "".
     */
    public static String dateDisplay(Context context, String date, int format) {
        Date d = parse(date);
        if (d == null) return date == null ? "" : date;
        switch (format) {
            case 0:
                return format(DATE).format(d);
            case 1:
                return format("dd MMMM yyyy", locale(context)).format(d);
            case 2:
                return format("dd MMM yyyy", locale(context)).format(d);
            default:
                return format("dd/MM/yyyy").format(d);
        }
    }

    /**
     * The time of a date-time ("yyyy-MM-dd HH:mm:ss", "0000-00-00 HH:mm" …): code 1 "HH:mm",
     * code 2 "HH:mm:ss". Only the part after the space is read.
     */
    public static String timeDisplay(String dateTime, int format) {
        if (dateTime == null) return "";
        String time = dateTime.trim();
        int space = time.lastIndexOf(' ');
        if (space >= 0) time = time.substring(space + 1);
        Date d = null;
        for (String pattern : new String[]{"HH:mm:ss", "HH:mm"}) {
            try {
                d = format(pattern).parse(time);
                break;
            } catch (ParseException ignored) {
            }
        }
        if (d == null) return "";
        return format(format == 2 ? "HH:mm:ss" : "HH:mm").format(d);
    }

    public static String dateTimeDisplay(Context context, String dateTime, int dateFormat, int timeFormat) {
        if (dateTime == null || dateTime.isEmpty()) return "";
        return (dateDisplay(context, dateTime, dateFormat) + " " + timeDisplay(dateTime, timeFormat)).trim();
    }

    public static String AddMins(String dateTime, int minutes) {
        Date d = parse(dateTime);
        if (d == null) return dateTime;
        return format(DATE_TIME).format(new Date(d.getTime() + minutes * 60000L));
    }

    public static String addDate(String date, int days) {
        Date d = parse(date);
        if (d == null) return date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(DATE).format(calendar.getTime());
    }

    /**
     * "yyyy-MM-dd" to "dd/MM/yyyy".
     */
    public static String convDate(String date) {
        return dateDisplay(null, date, 9);
    }

    /**
     * The day of a date-time (or date) as a comparable number text, e.g. "20240517".
     */
    public static String convertDateTime(String dateTime) {
        return convertDateToInt(dateTime);
    }

    /**
     * The day of a date as a comparable number text, e.g. "2024-05-17" gives "20240517". Text that
     * is not a date gives "0".
     */
    public static String convertDateToInt(String date) {
        Date d = parse(date);
        if (d == null) return "0";
        return format("yyyyMMdd").format(d);
    }

    /**
     * The number of days of the month the date falls in, e.g. "29" for "2024-02-10 00:00:00".
     */
    public static String lastDayOfMonth(String date) {
        Date d = parse(date);
        if (d == null) return "0";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return String.valueOf(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Short month name of a month number ("01" to "12"); 13 counts on into January.
     */
    public static String monthNameMin(Context context, String month) {
        int m = Integer.parseInt(month.trim());
        return new DateFormatSymbols(locale(context)).getShortMonths()[(m + 11) % 12];
    }

    public static String yearFormat(String date) {
        Date d = parse(date);
        return d == null ? "" : format("yyyy").format(d);
    }

    public static String yearMonthFormat(String date) {
        Date d = parse(date);
        return d == null ? "" : format("yyyy-MM").format(d);
    }

    public static String yearMonthDayFormat(String date) {
        Date d = parse(date);
        return d == null ? "" : format(DATE).format(d);
    }

    /**
     * True when the start date-time lies before the end date-time.
     */
    public static boolean isCheckDateFromTo(String from, String to) {
        Date dFrom = parse(from);
        Date dTo = parse(to);
        return dFrom != null && dTo != null && dFrom.before(dTo);
    }

    /**
     * True when the day of date lies from the day of start to the day of end, both included.
     */
    public static boolean isWithinRange(String date, String start, String end) {
        int day = Integer.parseInt(convertDateToInt(date));
        int first = Integer.parseInt(convertDateToInt(start));
        int last = Integer.parseInt(convertDateToInt(end));
        return day != 0 && first != 0 && last != 0 && day >= first && day <= last;
    }

    //----------------------------------------------------------------------------------------------
    // image URLs: base of the photo kind, then the folders yyyy/yyyy-MM/yyyy-MM-dd of the photo's
    // date, then the file name (the layout of the store photos in ListImagesStoreAdapter)

    private static String imagePath(String base, String date, String file) {
        if (parse(date) == null) return base + file;
        return base + yearFormat(date) + "/" + yearMonthFormat(date) + "/" + yearMonthDayFormat(date) + "/" + file;
    }

    public static String getPathImagePC(String date, String file) {
        return imagePath(URLService.getURL_PC_PIC_NEW(), date, file);
    }

    public static String getPathImagePcm(String date, String file) {
        return imagePath(URLService.getURL_PCM_PIC(), date, file);
    }

    public static String getPathImageSales(String date, String file) {
        return imagePath(URLService.getURL_SALES_PIC_NEW(), date, file);
    }

    public static String getPathImageTms(String date, String file) {
        return imagePath(URLService.getURL_TMS_PIC(), date, file);
    }

    public static String getPathImageBm(String date, String file) {
        return imagePath(URLService.getURL_BM_IMAGE(), date, file);
    }

    public static String getPathImageOT(String date, String file) {
        return imagePath(URLService.getURL_OT_PIC(), date, file);
    }

    public static String getPathImageEvent(String date, String file) {
        return imagePath(URLService.getURL_EVENT_PIC(), date, file);
    }

    public static String getPathImageTraining(String date, String file) {
        return imagePath(URLService.getURL_PC_TRAINING(), date, file);
    }

    public static String getPathImageCheckList(String date, String file) {
        return imagePath(URL_CHECK_LIST_PIC, date, file);
    }

    /**
     * Check-in, check-out and certificate photos of any staff, under the base of the staff's group.
     */
    public static String getPathStaffCheckIn(String groupId, String date, String file) {
        String base;
        if ("4".equals(groupId)) {
            base = URLService.getURL_PC_PIC_NEW();
        } else if (Arrays.asList(Permission.report_check_in_group_bm).contains(groupId)) {
            base = URLService.getURL_BM_IMAGE();
        } else if (Arrays.asList(Permission.permission_group_pcm).contains(groupId)) {
            base = URLService.getURL_PCM_PIC();
        } else if (Arrays.asList(Permission.permission_group_tms).contains(groupId)) {
            base = URLService.getURL_TMS_PIC();
        } else if ("12".equals(groupId)) {
            base = URLService.getURL_ADMIN_PIC();
        } else if ("27".equals(groupId)) {
            base = URLService.getURL_AM_PIC();
        } else if ("SERVICE".equals(groupId)) {
            base = URLService.getURL_SERVICE_PIC();
        } else if ("DRIVER".equals(groupId)) {
            base = URLService.getURL_DRIVER_PIC();
        } else {
            base = URLService.getURL_SALES_PIC_NEW();
        }
        return imagePath(base, date, file);
    }

    /**
     * Trade-in photo of the timing record id, in the folders of its creation date.
     */
    public static String getPathTiming(String createdAt, int id, String photo) {
        return imagePath(URLService.getURL_PATH_TIMING(), createdAt, id + "/" + photo);
    }

    //----------------------------------------------------------------------------------------------
    // leave types (action_id)

    public static int iconLeaveType(String actionId) {
        if (actionId == null) return R.drawable.ic_other;
        switch (actionId) {
            case "1":
                return R.drawable.ic_sick_leave;
            case "2":
                return R.drawable.ic_personal_leave;
            case "3":
                return R.drawable.ic_vacation_leave;
            case "4":
                return R.drawable.ic_off_date;
            case "5":
                return R.drawable.ic_switch_off_date;
            case "6":
                return R.drawable.ic_ordination_leave;
            case "7":
                return R.drawable.ic_maternity_leave;
            default:
                return R.drawable.ic_other;
        }
    }

    public static String strLeaveType(Context context, String actionId) {
        int id;
        switch (actionId == null ? "" : actionId) {
            case "1":
                id = R.string.txt_sick_leave;
                break;
            case "2":
                id = R.string.txt_personal_leave;
                break;
            case "3":
                id = R.string.txt_vacation_leave;
                break;
            case "4":
                id = R.string.txt_day_off;
                break;
            case "5":
                id = R.string.txt_switch_day_off;
                break;
            case "6":
                id = R.string.txt_ordination_leave;
                break;
            case "7":
                id = R.string.txt_maternity_leave;
                break;
            case "9":
                id = R.string.txt_sterile_leave;
                break;
            case "10":
                id = R.string.txt_marrirage_leave;
                break;
            case "11":
                id = R.string.txt_burial_leave;
                break;
            case "12":
                id = R.string.txt_military_training_leave;
                break;
            case "13":
                id = R.string.txt_go_home_leave;
                break;
            case "14":
                id = R.string.txt_wait_assign_shop;
                break;
            default:
                id = R.string.txt_other_leave;
                break;
        }
        return context.getResources().getString(id);
    }

    /**
     * Leave type id of a position in the leave spinners (R.array.leave_type_array,
     * R.array.type_leave_array): position 0 is the "select"/"all" entry (id 0), positions 1 to 7
     * are ids 1 to 7, and later positions skip id 8 ("other"), so position 8 is id 9. The screens
     * map back with id > 8 ? id - 1 : id.
     */
    public static int getLeaveTypeId(int position) {
        return position > 7 ? position + 1 : position;
    }

    public static String getStaffPosition(String groupId) {
        if (groupId == null) return "-";
        switch (groupId) {
            case "4":
                return "PC";
            case "5":
                return "ASM";
            case "16":
                return "ASM Standby";
            case "8":
                return "Board";
            case "9":
                return "Sales Area";
            case "12":
                return "Sales Admin";
            case "14":
                return "Sales Leader";
            case "17":
            case "25":
                return "PCM";
            case "36":
                return "PCM Leader";
            case "27":
                return "AM";
            case "28":
                return "RD";
            case "35":
                return "RD Standby";
            case "30":
                return "BM";
            case "32":
                return "ABM";
            case "31":
                return "Sales Event";
            case "33":
                return "RD Assistant";
            case "34":
                return "ASM Assistant";
            case "37":
                return "TMS";
            case "38":
                return "TMS Leader";
            case "SERVICE":
                return "Service";
            case "DRIVER":
                return "Driver";
            default:
                return "-";
        }
    }

    //----------------------------------------------------------------------------------------------
    // device

    public static boolean isConnectInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) return true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the bitmap as a new JPEG file in the app's picture folder and returns the file.
     */
    public static File writeBitmap(Context context, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), "Pictures");
        dir.mkdirs();
        File file = null;
        FileOutputStream out = null;
        try {
            file = File.createTempFile("IMG_", ".jpg", dir);
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file;
    }

    public static void hideKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A fix is plausible when there is one and it does not come from a mock location provider.
     */
    public static boolean isLocationPlausible(Location location) {
        if (location == null) return false;
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 || !location.isFromMockProvider();
    }

    /**
     * Thai national ID number: 13 digits, the last one the check digit of the first twelve.
     */
    public static boolean CheckIdCard(String id) {
        if (id == null || !id.matches("\\d{13}")) return false;
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (id.charAt(i) - '0') * (13 - i);
        }
        return (11 - sum % 11) % 10 == id.charAt(12) - '0';
    }

    public static boolean checkNumber(String text) {
        return text != null && text.trim().matches("\\d+");
    }

    /**
     * Shortens text longer than length characters to length characters and "...".
     */
    public static String Cut(String text, int length) {
        if (text == null || text.length() <= length) return text;
        return text.substring(0, length) + "...";
    }

    public static String NumberFormatInteger(int number) {
        return new DecimalFormat("#,##0").format(number);
    }

    public static String NumberFormatDecimal(double number) {
        return new DecimalFormat("#,##0.00").format(number);
    }

    /**
     * Slice colours of the sell-out pie charts, in order.
     */
    public static int[] getChartColors() {
        return new int[]{
                Color.parseColor("#2ecc71"), Color.parseColor("#3498db"), Color.parseColor("#9b59b6"),
                Color.parseColor("#e74c3c"), Color.parseColor("#1abc9c"), Color.parseColor("#e67e22"),
                Color.parseColor("#34495e"), Color.parseColor("#16a085"), Color.parseColor("#c0392b"),
                Color.parseColor("#8e44ad"), Color.parseColor("#2980b9"), Color.parseColor("#d35400"),
                Color.parseColor("#27ae60"), Color.parseColor("#7f8c8d"), Color.parseColor("#f39c12")
        };
    }

    //----------------------------------------------------------------------------------------------
    // pre-sales request signing

    /**
     * Signature of a pre-sales request: HMAC-SHA256 of the id (staff_id or distributor_id) keyed
     * with the salt sent beside it, as lower-case hex. The server recomputes it from the same two
     * fields.
     */
    public static String Secret(String id, String salt) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(salt.getBytes("UTF-8"), "HmacSHA256"));
            byte[] hash = mac.doFinal(String.valueOf(id).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(SALT_CHARS.charAt(RANDOM.nextInt(SALT_CHARS.length())));
        }
        return sb.toString();
    }

    //----------------------------------------------------------------------------------------------
    // app and network

    /**
     * First address of a non-loopback interface (IPv4 when useIPv4), "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) continue;
                    String host = address.getHostAddress();
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) return host;
                    if (!useIPv4 && !isIPv4) {
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String PackageName(Context context) {
        return context.getPackageName();
    }

    public static String displayVersion(Context context) {
        return getCurrentVersion(context);
    }

    /**
     * The installed versionName, compared with the one the version service returns.
     */
    public static String getCurrentVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Logs text longer than one logcat line in pieces.
     */
    public static void longLog(String text) {
        if (text == null) return;
        for (int start = 0; start < text.length(); start += 4000) {
            Log.i("DEV", text.substring(start, Math.min(text.length(), start + 4000)));
        }
    }
}
