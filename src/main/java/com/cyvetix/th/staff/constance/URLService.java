/*
 * Holds the address of every server endpoint and image folder the app uses as string fields, and
 * hands each one out through a static getter that returns the stored field unchanged. Four public
 * bases are built by appending a fixed folder segment to API_CATTY_PATH. Most private fields then
 * append one endpoint name to one of those bases, so moving the main server only needs
 * API_CATTY_PATH edited. A block of trade order fields is written as full literals on other hosts
 * and does not follow that base. All strings are joined once during class initialization, so no
 * getter does any work and they can be called in any order.
 */
package com.cyvetix.th.staff.constance;

/**
 * Every member is static, and no code in this class assigns a field after its initializer runs.
 * Each getter therefore returns the same String instance for as long as the class stays loaded.
 * The JVM completes class initialization before any thread can call a getter, so every caller sees
 * the fully joined value.
 */
public class URLService {

    /**
     * Root of every derived address. It ends with a slash, and every segment appended below starts
     * without one, so each join gives exactly one separator. Dropping this trailing slash would
     * run the host part straight into "mobile", "api", "images", "trainer", "index", "timing" and
     * "photo" in every derived field. Because it is a public static final String set from a
     * literal, it is a compile-time constant that other classes inline when they are compiled. A
     * caller that reads it directly keeps the old value until that caller is recompiled.
     */
    public static final String API_CATTY_PATH = "http://api.staff-service.example/";
    /**
     * Base for most endpoints. It is a constant expression, so it is also a compile-time constant.
     * For example, URL_LOGIN joins API_CATTY_PATH, then "mobile/", then "api-login", with no extra
     * slash needed between the parts.
     */
    public static final String API_PATH = API_CATTY_PATH + "mobile/";
    /**
     * Second endpoint base, with the "api/" segment in place of "mobile/". In this class only
     * URL_VERSION_APP, the URL_API_ order catalog fields and URL_PCM_STORE_LIST are built on it.
     * An endpoint moved between the two bases changes its full address even when its own name
     * stays the same.
     */
    public static final String API_PATH_API = API_CATTY_PATH + "api/";
    /**
     * Base for image folders. Every field built on it appends a folder name that ends in a slash,
     * so a caller can add a file name directly. URL_ADMIN_PIC, for instance, is API_CATTY_PATH,
     * then "images/", then a folder name and "/", after which the picture's file name is appended.
     */
    public static final String API_PATH_FILE = API_CATTY_PATH + "images/";
    /**
     * The private fields below are not final, so they are not compile-time constants and are
     * computed when the class initializes. Each one reads only the constant bases above, which are
     * already resolved, so the order in which these fields are declared does not affect their
     * values. This field sits on the "api/" base, not the "mobile/" base that the login endpoint
     * uses.
     */
    private static String URL_VERSION_APP = API_PATH_API + "check-version-app";
    /**
     * The login endpoint is built from API_PATH, so editing the "mobile/" segment moves login
     * together with every other mobile endpoint.
     */
    private static String URL_LOGIN = API_PATH + "api-login";
    private static String URL_CHECK_STATUS = API_PATH + "api-check-status";
    /**
     * This line starts one role's attendance set. The same run of suffixes—check-status,
     * send-check-in, check-in-history, check-out, status-leave, send-leave and
     * leave-add-certificate, plus a picture folder—reappears with a different role word after
     * "api-". Copying a whole set for a new role means changing that word in every literal here,
     * not just in the field names.
     */
    private static String URL_ADMIN_CHECK_IN_STATUS = API_PATH + "api-admin-check-status";
    private static String URL_ADMIN_SEND_CHECK_IN = API_PATH + "api-admin-send-check-in";
    private static String URL_ADMIN_CHECK_IN_HISTORY = API_PATH + "api-admin-check-in-history";
    private static String URL_ADMIN_CHECK_OUT = API_PATH + "api-admin-check-out";
    /**
     * The path reads "status-leave" while the field name reads LEAVE_STATUS. The same word swap
     * holds for every role's leave status field in this class, so search by the literal when
     * matching server logs.
     */
    private static String URL_ADMIN_LEAVE_STATUS = API_PATH + "api-admin-status-leave";
    private static String URL_ADMIN_SEND_LEAVE = API_PATH + "api-admin-send-leave";
    private static String URL_ADMIN_LEAVE_CERTIFICATE = API_PATH + "api-admin-leave-add-certificate";
    /**
     * These fields put "asm" before the role word in the path. They differ from the role's own
     * check-in fields only in that prefix, so "api-asm-admin-check-in" and
     * "api-admin-send-check-in" are separate endpoints.
     */
    private static String URL_ASM_ADMIN_CHECK_IN = API_PATH + "api-asm-admin-check-in";
    private static String URL_ASM_ADMIN_LEAVE_ALL = API_PATH + "api-asm-admin-leave-all";
    private static String URL_ASM_ADMIN_LEAVE_ACTION = API_PATH + "api-asm-admin-leave-action";
    /**
     * The two approve fields use "approve" before the role word, while the field names above put
     * the action after it. Both spellings are part of the address, so neither can be renamed to
     * match the other without changing the request.
     */
    private static String URL_ASM_APPROVE_ADMIN = API_PATH + "api-asm-approve-admin";
    private static String URL_ASM_APPROVE_ADMIN_LEAVE = API_PATH + "api-asm-approve-admin-leave";
    /**
     * Folder prefix, not a complete endpoint. It ends with a slash and sits under "images/", so
     * only a file name should be appended to it.
     */
    private static String URL_ADMIN_PIC = API_PATH_FILE + "oppo_admin/";
    /**
     * BM confirm-forget endpoint. It shares only its suffix with the other roles' confirm-forget
     * fields; those are declared much further down in this class.
     */
    private static String URL_BM_CONFIRM_FORGET = API_PATH + "api-bm-confirm-forget";
    /**
     * The BM and ABM list fields differ only in "bm" versus "abm" inside the segment, for example
     * "api-bm-list-checkin" versus "api-abm-list-checkin". A search for "bm-list" also matches the
     * ABM literals.
     */
    private static String URL_BM_LIST_CHECK_IN = API_PATH + "api-bm-list-checkin";
    private static String URL_BM_LIST_LEAVE = API_PATH + "api-bm-list-leave";
    private static String URL_ABM_LIST_CHECK_IN = API_PATH + "api-abm-list-checkin";
    private static String URL_ABM_LIST_LEAVE = API_PATH + "api-abm-list-leave";
    /**
     * "list-all-checkin" and "list-all-checkin-wait" differ only by the "-wait" ending, and here
     * "checkin" is written without the hyphen used by "check-in" elsewhere. Both spellings are
     * part of the requested address.
     */
    private static String URL_BM_LIST_ALL_CHECK_IN = API_PATH + "api-bm-list-all-checkin";
    private static String URL_BM_LIST_ALL_CHECK_IN_WAIT = API_PATH + "api-bm-list-all-checkin-wait";
    /**
     * These approve fields put the role word between "approve" and the action, the reverse of the
     * ASM approve fields above.
     */
    private static String URL_APPROVE_BM_CHECK_IN = API_PATH + "api-approve-bm-checkin";
    private static String URL_APPROVE_BM_LEAVE = API_PATH + "api-approve-bm-leave";
    /**
     * Four differently ordered BM segments sit together here: "list-bm-all-wait",
     * "bm-all-checkin", "list-bm-check-in" and "list-bm-leave". Each field maps to one exact
     * literal, so the field name alone does not tell which word order the address uses.
     */
    private static String URL_LIST_BM_ALL_WAIT = API_PATH + "api-list-bm-all-wait";
    private static String URL_BM_ALL_CHECK_IN = API_PATH + "api-bm-all-checkin";
    private static String URL_LIST_BM_CHECK_IN = API_PATH + "api-list-bm-check-in";
    private static String URL_LIST_BM_LEAVE = API_PATH + "api-list-bm-leave";
    /**
     * BM picture folder under "images/". Its getter is named getURL_BM_IMAGE, not _PIC as for the
     * other roles' folders.
     */
    private static String URL_BM_IMAGE = API_PATH_FILE + "oppo_bm/";
    private static String URL_ABM_LIST_ALL_CHECK_IN = API_PATH + "api-abm-list-all-checkin";
    private static String URL_ABM_LIST_ALL_CHECK_IN_WAIT = API_PATH + "api-abm-list-all-checkin-wait";
    /**
     * The AM list fields copy the BM list pattern with "am" in place of "bm". These fields and the
     * AM attendance set further down all use the "api-am-" prefix.
     */
    private static String URL_AM_LIST_CHECK_IN = API_PATH + "api-am-list-checkin";
    private static String URL_AM_LIST_ALL_CHECK_IN = API_PATH + "api-am-list-all-checkin";
    private static String URL_AM_LIST_ALL_CHECK_IN_WAIT = API_PATH + "api-am-list-all-checkin-wait";
    private static String URL_AM_LIST_LEAVE = API_PATH + "api-am-list-leave";
    private static String URL_APPROVE_AM_CHECK_IN = API_PATH + "api-approve-am-checkin";
    private static String URL_APPROVE_AM_LEAVE = API_PATH + "api-approve-am-leave";
    private static String URL_AM_PIC = API_PATH_FILE + "oppo_am/";
    /**
     * The AM attendance set follows the same suffix run as the admin set, and its picture folder
     * is the URL_AM_PIC field declared above.
     */
    private static String URL_AM_CHECK_IN_STATUS = API_PATH + "api-am-check-status";
    private static String URL_AM_SEND_CHECK_IN = API_PATH + "api-am-send-check-in";
    private static String URL_AM_CHECK_IN_HISTORY = API_PATH + "api-am-check-in-history";
    private static String URL_AM_CHECK_OUT = API_PATH + "api-am-check-out";
    private static String URL_AM_LEAVE_STATUS = API_PATH + "api-am-status-leave";
    private static String URL_AM_SEND_LEAVE = API_PATH + "api-am-send-leave";
    private static String URL_AM_LEAVE_CERTIFICATE = API_PATH + "api-am-leave-add-certificate";
    private static String URL_AM_CONFIRM_FORGET = API_PATH + "api-am-confirm-forget";
    /**
     * RM fields put "rm-asm" before the action, marking a second approval layer in the path.
     * "leave-all" fetches and "leave-action" is the separate endpoint for acting on an entry.
     */
    private static String URL_RM_ASM_LEAVE_ALL = API_PATH + "api-rm-asm-leave-all";
    private static String URL_RM_ASM_LEAVE_ACTION = API_PATH + "api-rm-asm-leave-action";
    /**
     * The SELLOUT fields do not contain "sellout" in their paths. By model and by area map to
     * "api-report-by-…", and the three tops map to "api-top-…". Note that TOP_SALES maps to the
     * singular "api-top-sale".
     */
    private static String URL_SELLOUT_BY_MODEL = API_PATH + "api-report-by-model";
    private static String URL_SELLOUT_BY_AREA = API_PATH + "api-report-by-area";
    private static String URL_SELLOUT_TOP_STORE = API_PATH + "api-top-store";
    private static String URL_SELLOUT_TOP_SALES = API_PATH + "api-top-sale";
    private static String URL_SELLOUT_TOP_PC = API_PATH + "api-top-pc";

    /**
     * The PC group starts here. Its send, action and history endpoints use "api-pc-" with no
     * role-specific status field. URL_CHECK_COUNT_STATUS appends "count" to the general
     * check-status name.
     */
    private static String URL_CHECK_COUNT_STATUS = API_PATH + "api-check-count-status";
    private static String URL_SENT_SERVER = API_PATH + "api-pc-send";
    private static String URL_SENT_ACTION_SERVER = API_PATH + "api-pc-send-action";
    private static String URL_HISTORY = API_PATH + "api-pc-history";
    /**
     * These three fields differ only by suffix after "api-pcm-". "load-todate" and "load" are two
     * separate list endpoints, and "approve" is the action on them.
     */
    private static String URL_PCM_LIST_TODATE = API_PATH + "api-pcm-load-todate";
    private static String URL_PCM_LIST = API_PATH + "api-pcm-load";
    private static String URL_PCM_APPROVE = API_PATH + "api-pcm-approve";
    /**
     * Two folders under "images/" that end in "_new/". Each has its own getter, so a caller needs
     * the one that matches the record's type.
     */
    private static String URL_PC_PIC_NEW = API_PATH_FILE + "oppo_pc_new/";
    private static String URL_SALES_PIC_NEW = API_PATH_FILE + "oppo_sales_new/";
    /**
     * These are the PC leave endpoints. Send and check use the "pc" prefix, while approval uses
     * "pcm", so the leave flow is split across two path prefixes.
     */
    private static String URL_SEND_LEAVE = API_PATH + "api-pc-send-leave";
    private static String URL_CHECK_LEAVE = API_PATH + "api-pc-check-leave";
    private static String URL_LEAVE_APPROVE = API_PATH + "api-pcm-leave-approve";
    /**
     * These building fields hold the "api-pcm-building" segment, with "-type" and "-leave"
     * variants. URL_STORE_LIST is named generally but maps to "api-pcm-store" on the mobile base,
     * unlike URL_PCM_STORE_LIST further down.
     */
    private static String URL_BUILDING_TYPE = API_PATH + "api-pcm-building-type";
    private static String URL_BUILDING = API_PATH + "api-pcm-building";
    private static String URL_BUILDING_LEAVE = API_PATH + "api-pcm-building-leave";
    private static String URL_STORE_LIST = API_PATH + "api-pcm-store";
    /**
     * The mixed-case "All" in these field names carries over to their getters, for example
     * getURL_All_PC_CHECK_IN. Case-sensitive searches for "ALL" will miss them. In the paths every
     * segment begins "api-all-pc-".
     */
    private static String URL_All_PC_CHECK_IN = API_PATH + "api-all-pc-checkin";
    private static String URL_All_PC_AREA = API_PATH + "api-all-pc-area";
    private static String URL_All_MARKET_TYPE = API_PATH + "api-all-pc-market-type";
    private static String URL_All_MARKET_NAME = API_PATH + "api-all-pc-market-name";
    private static String URL_All_PC_LEAVE = API_PATH + "api-all-pc-all-leave";
    /**
     * Leave fields come in two flavours, general and "-building". Each has a matching "-action"
     * endpoint two fields below it, so a change to one flavour usually needs its action partner
     * changed as well.
     */
    private static String URL_All_PC_LEAVE_BUILDING = API_PATH + "api-all-pc-all-leave-building";
    private static String URL_All_PC_LEAVE_ACTION = API_PATH + "api-all-pc-leave-action";
    private static String URL_All_PC_LEAVE_BUILDING_ACTION = API_PATH + "api-all-pc-leave-building-action";
    private static String URL_All_PC_ACTION_CURRENT = API_PATH + "api-all-pc-action-current";
    private static String URL_COUNT_PC_CHECK_IN = API_PATH + "api-count-pc-check-in";
    /**
     * The "board" fields run a level list from PCM through area, all-area, province, district and
     * building. The following "…-list-pc" fields list staff for each of those same levels.
     */
    private static String URL_BOARD_PCM_LIST = API_PATH + "api-board-pcm";
    ////////3-LEVEL NEW CHECK-IN/OUT/////////////////////////////////

    private static String URL_BOARD_AREA_LIST = API_PATH + "api-board-area";
    private static String URL_BOARD_ALL_AREA_LIST = API_PATH + "api-board-all-area";
    private static String URL_BOARD_PROVINCE_LIST = API_PATH + "api-board-province";
    private static String URL_BOARD_DISTRICT_LIST = API_PATH + "api-board-district";
    private static String URL_BOARD_BUILDING_LIST = API_PATH + "api-board-building";
    /**
     * The PC-list counterparts use the level name first and end in "-list-pc", while the board
     * lists start with "api-board-". The order of the levels matches between the two runs.
     */
    private static String URL_PCM_LIST_PC = API_PATH + "api-pcm-list-pc";
    private static String URL_AREA_LIST_PC = API_PATH + "api-area-list-pc";
    private static String URL_PROVINCE_LIST_PC = API_PATH + "api-province-list-pc";
    private static String URL_DISTRICT_LIST_PC = API_PATH + "api-district-list-pc";
    private static String URL_BUILDING_LIST_PC = API_PATH + "api-building-list-pc";
    //// NEW APPROVE LEAVE - PC----------------///////////
    private static String URL_BOARD_PC_LEAVE = API_PATH + "api-board-pc-leave";
    private static String URL_BOARD_PC_LEAVE_ACTION = API_PATH + "api-board-pc-leave-action";
    private static String URL_BOARD_PC_ACTION_CURRENT_AREA = API_PATH + "api-board-pc-action-current-area";
    private static String URL_BOARD_PC_ACTION_CURRENT_PROVINCE = API_PATH + "api-board-pc-action-current-province";
    private static String URL_BOARD_PC_ACTION_CURRENT_DISTRICT = API_PATH + "api-board-pc-action-current-district";
    private static String URL_BOARD_PC_ACTION_CURRENT_BUILDING = API_PATH + "api-board-pc-action-current-building";
    /**
     * The VIEW fields do not contain "view" in their paths. Each one maps to
     * "api-board-pc-leave-list-" plus the level, so they are the per-level leave lists behind the
     * board.
     */
    private static String URL_VIEW_AREA_LIST_PC = API_PATH + "api-board-pc-leave-list-area";
    private static String URL_VIEW_PROVINCE_LIST_PC = API_PATH + "api-board-pc-leave-list-province";
    private static String URL_VIEW_DISTRICT_LIST_PC = API_PATH + "api-board-pc-leave-list-district";
    private static String URL_VIEW_BUILDING_LIST_PC = API_PATH + "api-board-pc-leave-list-building";
    ///SALE
    private static String URL_SALE_SENT_SERVER = API_PATH + "api-sale-send-imei";
    private static String URL_SALE_HISTORY = API_PATH + "api-sale-history";
    private static String URL_SALE_STOCK = API_PATH + "api-sale-inventory";
    private static String URL_SALE_INV_BY_STORE = API_PATH + "api-sale-inventory-by-store";
    private static String URL_SALE_STOCK_LOW = API_PATH + "api-sale-inventory-low";
    private static String URL_SALE_INV_BY_SCAN = API_PATH + "api-sale-inventory-by-allscan";
    private static String URL_SALE_INV_BY_SELL_OUT = API_PATH + "api-sale-inventory-by-sellout";
    private static String URL_SALE_TRACKING = API_PATH + "api-tracking";
    /**
     * Four store-list endpoints differ only in the leading word: sale, pc, sale-leader and asm.
     * Each caller picks the one for its role, and the paths have no shared suffix beyond
     * "store-list".
     */
    private static String URL_SALE_STORE_LIST = API_PATH + "api-sale-store-list";
    private static String URL_PC_STORE_LIST = API_PATH + "api-pc-store-list";
    private static String URL_SALE_LEADER_STORE_LIST = API_PATH + "api-sale-leader-store-list";
    private static String URL_ASM_STORE_LIST = API_PATH + "api-asm-store-list";
    //////CHECK-IN/OUT/LEAVE/////////
    ///sales
    private static String URL_SALES_SEND_CHECK_IN = API_PATH + "api-sales-send-check-in";
    private static String URL_SALES_CHECK_IN_HISTORY = API_PATH + "api-sales-check-in-history";
    private static String URL_ASM_SALES_CHECK_IN = API_PATH + "api-asm-sales-check-in";
    /**
     * The ASM views of sales check-in are split by market type, market name and store. Each has
     * its own path ending, and "-today" is a separate variant a few fields down.
     */
    private static String URL_ASM_SALES_CHECK_IN_BY_MARKET_TYPE = API_PATH + "api-asm-sales-check-in-by-market-type";
    private static String URL_ASM_SALES_CHECK_IN_BY_MARKET_NAME = API_PATH + "api-asm-sales-check-in-by-market-name";
    private static String URL_ASM_SALES_CHECK_IN_BY_STORE = API_PATH + "api-asm-sales-check-in-by-store";
    private static String URL_ASM_APPROVE = API_PATH + "api-asm-approve";
    private static String URL_ASM_APPROVE_LEAVE = API_PATH + "api-asm-approve-leave";
    private static String URL_ASM_SALES_CHECK_IN_TODAY = API_PATH + "api-asm-sales-check-in-today";
    private static String URL_SALES_CHECK_IN_STATUS = API_PATH + "api-sales-check-status";
    private static String URL_SALES_CHECK_OUT = API_PATH + "api-sales-check-out";
    /**
     * These four fields skip the "mobile/" base and append "trainer/" or "index/" straight to
     * API_CATTY_PATH, and each ends in "-json". A change to API_PATH does not move them.
     */
    private static String URL_PRODUCT_INFO = API_CATTY_PATH + "trainer/list-product-info-json";
    private static String URL_NEWS_INFO = API_CATTY_PATH + "trainer/list-news-info-json";
    private static String URL_NOTIFICATION = API_CATTY_PATH + "index/mobile-notification-json";
    private static String URL_PUSH_NOTIFICATION = API_CATTY_PATH + "trainer/list-push-notification-json";
    /// VIVO-RECORD ///
    private static String URL_SAVE_VIVO_RECORD = API_PATH + "api-pc-vivo-record";
    private static String URL_HISTORY_VIVO_RECORD = API_PATH + "api-history-vivo-record";
    private static String URL_VALUE_VIVO_RECORD = API_PATH + "api-vivo-record-load-value";
    /**
     * Folder prefix ending in a slash, sitting directly under API_CATTY_PATH. The product and news
     * fields above write the same "trainer/" segment out again rather than building on this field,
     * so renaming that folder needs both places edited.
     */
    private static String URL_PATH_TRAINER = API_CATTY_PATH + "trainer/";
    //RM REPORT///
    private static String URL_RM_AREA_LIST = API_PATH + "api-rm-area-list";
    private static String URL_RM_STORE_LIST = API_PATH + "api-rm-store-list";
    private static String URL_RM_REPORT_LIST = API_PATH + "api-rm-report-vivo";
    private static String URL_PCM_REPORT_PC_LIST = API_PATH + "api-list-pc";
    /**
     * The personal report fields map to "api-report-check-in" and its BM variant
     * "api-report-bm-check-in". The two count fields after them end in "-article" and "-visitor".
     */
    private static String URL_PERSONAL_REPORT = API_PATH + "api-report-check-in";
    private static String URL_PERSONAL_REPORT_BM = API_PATH + "api-report-bm-check-in";
    private static String URL_ARTICLE_VIEW = API_PATH + "api-count-view-article";
    private static String URL_VISITOR_VIEW = API_PATH + "api-count-view-visitor";
    ///CURRENT NOTIFICATION///
    private static String URL_LEAVE_CERTIFICATE = API_PATH + "api-pc-leave-add-certificate";
    private static String URL_EDIT_PC_CHECK_OUT = API_PATH + "api-edit-pc-check-out";
    private static String URL_SET_OFF_DATE = API_PATH + "api-set-off-date";
    private static String URL_SET_FCM_TOKEN = API_PATH + "api-set-fcm-token";
    /// STORE_DETAIL///
    private static String URL_STORE_DETAIL = API_PATH + "api-load-store-detail";
    private static String URL_UPDATE_STORE_DETAIL = API_PATH + "api-update-store-detail";
    private static String URL_STORE_PHOTOS = API_PATH_FILE + "oppo_store_photos/";
    /// HOME-CHECK///
    private static String URL_STAFF_DETAIL = API_PATH + "api-staff-detail";
    private static String URL_BM_SEND_CHECK_IN = API_PATH + "api-bm-send-check-in";
    private static String URL_BM_SEND_LEAVE = API_PATH + "api-bm-send-leave";
    private static String URL_BM_SEND_ACTION = API_PATH + "api-bm-send-action";

    private static String URL_BM_HISTORY = API_PATH + "api-bm-history";
    private static String URL_BM_LEAVE_CERTIFICATE = API_PATH + "api-bm-leave-add-certificate";
    /**
     * BM status fields use "status-check-in" and "status-leave", while other roles use
     * "check-status" for check-in. The word order here is part of the address.
     */
    private static String URL_BM_CHECK_STATUS = API_PATH + "api-bm-status-check-in";
    private static String URL_BM_LEAVE_STATUS = API_PATH + "api-bm-status-leave";
    //---------------------------------NEW APPROVE ---------------------//
    private static String URL_ASM_APPROVE_PCM = API_PATH + "api-asm-approve-pcm";
    private static String URL_ASM_APPROVE_PCM_LEAVE = API_PATH + "api-asm-approve-pcm-leave";

    private static String URL_ASM_APPROVE_TMS = API_PATH + "api-asm-approve-tms";
    private static String URL_ASM_APPROVE_TMS_LEAVE = API_PATH + "api-asm-approve-tms-leave";

    /**
     * PCM attendance set, built on the same suffix run as the admin set. Its picture folder is
     * declared in the middle of the run rather than at its end.
     */
    private static String URL_PCM_CHECK_IN_STATUS = API_PATH + "api-pcm-check-status";
    private static String URL_PCM_SEND_CHECK_IN = API_PATH + "api-pcm-send-check-in";
    private static String URL_PCM_PIC = API_PATH_FILE + "oppo_pcm/";
    private static String URL_PCM_CHECK_IN_HISTORY = API_PATH + "api-pcm-check-in-history";
    private static String URL_PCM_CHECK_OUT = API_PATH + "api-pcm-check-out";
    private static String URL_PCM_LEAVE_STATUS = API_PATH + "api-pcm-status-leave";
    private static String URL_PCM_SEND_LEAVE = API_PATH + "api-pcm-send-leave";
    private static String URL_PCM_LEAVE_CERTIFICATE = API_PATH + "api-pcm-leave-add-certificate";
    /**
     * The ASM views over PCM use "asm-pcm-" with "check-in", "leave-all" and "leave-action". They
     * match the ASM views over admin and TMS in every part but the role word.
     */
    private static String URL_ASM_PCM_CHECK_IN = API_PATH + "api-asm-pcm-check-in";
    private static String URL_ASM_PCM_LEAVE_ALL = API_PATH + "api-asm-pcm-leave-all";
    private static String URL_ASM_PCM_LEAVE_ACTION = API_PATH + "api-asm-pcm-leave-action";
    /////TMS/////
    private static String URL_TMS_CHECK_IN_STATUS = API_PATH + "api-tms-check-status";
    private static String URL_TMS_SEND_CHECK_IN = API_PATH + "api-tms-send-check-in";
    private static String URL_TMS_PIC = API_PATH_FILE + "oppo_tms/";
    private static String URL_TMS_CHECK_IN_HISTORY = API_PATH + "api-tms-check-in-history";
    private static String URL_TMS_CHECK_OUT = API_PATH + "api-tms-check-out";
    private static String URL_TMS_LEAVE_STATUS = API_PATH + "api-tms-status-leave";
    private static String URL_TMS_SEND_LEAVE = API_PATH + "api-tms-send-leave";
    private static String URL_TMS_LEAVE_CERTIFICATE = API_PATH + "api-tms-leave-add-certificate";
    private static String URL_ASM_TMS_CHECK_IN = API_PATH + "api-asm-tms-check-in";
    private static String URL_ASM_TMS_LEAVE_ALL = API_PATH + "api-asm-tms-leave-all";
    private static String URL_ASM_TMS_LEAVE_ACTION = API_PATH + "api-asm-tms-leave-action";
    ////////NEW-LEAVE-SALES/////////
    private static String URL_SALES_LEAVE_CERTIFICATE = API_PATH + "api-sales-leave-add-certificate";
    private static String URL_SALES_SEND_LEAVE = API_PATH + "api-sales-send-leave";
    private static String URL_SALES_LEAVE_STATUS = API_PATH + "api-sales-status-leave";

    private static String URL_SALES_ALL_LEAVE = API_PATH + "api-sales-all-leave";
    private static String URL_SALES_ALL_LEAVE_MARKET_NAME = API_PATH + "api-sales-all-leave-market-name";
    private static String URL_SALES_ALL_LEAVE_ACTION = API_PATH + "api-sales-all-leave-action";
    private static String URL_SALES_ALL_LEAVE_MARKET_NAME_ACTION = API_PATH + "api-sales-all-leave-market-name-action";
    //////////////////KNOWLEGDE BASE//////////////////
    private static String URL_SALES_KNOWLEDGE = API_PATH + "api-sales-knowledge";
    private static String URL_SALES_KNOWLEDGE_TYPE = API_PATH + "api-sales-knowledge-base-type";
    //////////////////////EVENT/////////////////////////////
    private static String URL_SEND_DATA_EVENT = API_PATH + "api-send-data-event";
    private static String URL_EVENT_PIC = API_PATH_FILE + "oppo_event/";
    //////////////////////RESINGNATION /////////////////////
    private static String URL_APPROVE_RESINGNATION_LIST = API_PATH + "api-approve-resingnation-list";
    private static String URL_APPROVE_RESINGNATION = API_PATH + "api-approve-resingnation";
    private static String URL_RESINGNATION_STATUS = API_PATH + "api-resingnation-status";
    private static String URL_RESINGNATION_LIST = API_PATH + "api-resingnation-list";
    private static String URL_SEND_RESINGNATION = API_PATH + "api-send-resingnation";
    //////////////////////UPLOADFILE STATISTIC/////////////////////////
    private static String URL_ADD_STATISTIC = API_PATH + "api-add-statistic";
    private static String URL_GET_STATISTIC = API_PATH + "api-get-statistic";
    //////////////////////UPLOADFILE AND SQUARE OF ASM/////////////////////////
    private static String URL_APPROVE_MULTI_CHECK = API_PATH + "api-service-multi-approve";
    //////////////SERVICE ////////////
    private static String URL_SERVICE_LEAVE_STATUS = API_PATH + "api-service-status-leave";
    private static String URL_SERVICE_SEND_LEAVE = API_PATH + "api-service-send-leave";
    private static String URL_SERVICE_LEAVE_CERTIFICATE = API_PATH + "api-service-leave-add-certificate";
    private static String URL_SERVICE_PIC = API_PATH_FILE + "oppo_service/";
    private static String URL_SERVICE_CHECK_IN_STATUS = API_PATH + "api-service-check-status";
    private static String URL_SERVICE_SEND_CHECK_IN = API_PATH + "api-service-send-check-in";
    private static String URL_SERVICE_CHECK_OUT = API_PATH + "api-service-check-out";
    private static String URL_SERVICE_CHECK_IN_HISTORY = API_PATH + "api-service-check-in-history";
    /**
     * These view fields read "api-view-…" for check-in, leave, all-history and all-waiting.
     * URL_ALL_HISTORY_WAITING maps to "api-view-all-waiting", with no "history" in the path.
     */
    private static String URL_VIEW_CHECK_IN = API_PATH + "api-view-check-in";

    private static String URL_VIEW_LEAVE = API_PATH + "api-view-leave";
    private static String URL_ALL_HISTORY = API_PATH + "api-view-all-history";
    private static String URL_ALL_HISTORY_WAITING = API_PATH + "api-view-all-waiting";
    ///////SERVICE/////////////////////////////
    private static String URL_ALL_SERVICE_WAITING = API_PATH + "api-all-service-waiting";
    private static String URL_ALL_SERVICE_CHECK_IN = API_PATH + "api-all-service-check-in";
    private static String URL_ALL_SERVICE_LEAVE = API_PATH + "api-all-service-leave";
    private static String URL_ALL_SERVICE_HISTORY = API_PATH + "api-all-service-history";
    private static String URL_APPROVE_CHECK_IN_SERVICE = API_PATH + "api-approve-checkin-service";
    private static String URL_APPROVE_LEAVE_SERVICE = API_PATH + "api-approve-leave-service";
    /// -----SERVICE TIMING----------/////
    private static String URL_TIMING_STATUS_CHECK_IN = API_PATH + "api-timing-status-checkin";
    private static String URL_TIMING_CREATE = API_CATTY_PATH + "timing/api-save-timing";
    private static String URL_TIMING_ISSUE = API_CATTY_PATH + "timing/api-save-timing-issue";
    private static String URL_TIMING_LIST_HISTORY = API_PATH + "api-timing-list";
    private static String URL_PATH_TIMING = API_CATTY_PATH + "photo/timing_sales_new/";
    /////TRAINING///
    private static String URL_TRAINING_HISTORY = API_PATH + "api-training-history";
    private static String URL_PC_TRAINING_HISTORY = API_PATH + "api-pc-training-history";
    private static String URL_PC_TRAINING = API_PATH_FILE + "oppo_pc_first_training/";
    private static String URL_PC_TRAINING_AREA_LIST = API_PATH + "api-pc-training-area-list";
    private static String URL_PC_TRAINING_PROVINCE_LIST = API_PATH + "api-pc-training-province-list";
    private static String URL_PC_TRAINING_SAVE_STAFF = API_PATH + "api-pc-training-save-staff";
    /**
     * The two SSO fields differ only in "-province" versus "-hospital".
     */
    private static String URL_PC_TRAINING_SSO_PROVINCE = API_PATH + "api-pc-training-sso-province";
    private static String URL_PC_TRAINING_SSO_HOSPITAL = API_PATH + "api-pc-training-sso-hospital";
    private static String URL_PC_TRAINING_FORM_DATA = API_PATH + "api-training-form-data";
    ///QUESTIONS//////
    private static String URL_QUESTIONS_HEADER = API_PATH + "api-load-questions-header";
    private static String URL_PC_QUESTIONS = API_PATH + "api-load-questions";
    private static String URL_PC_SEND_ANSWER = API_PATH + "api-pc-send-answer";
    private static String URL_QUESTIONS_FIRST = API_PATH + "api-first-questions-detail";
    private static String URL_IMEI_DETAIL = API_PATH + "api-check-imei";
    ///////TRADE ORDERRRR//////////////
    private static String URL_STORE = "http://api.trade-service.example/staff/get-store";
    private static String URL_GET_ORDER = "http://api.trade-service.example/order/get-order";
    private static String URL_GET_PRODUCT_AREA = "http://api.trade-service.example/order/get-product";
    private static String URL_INSERT_ORDER_S1 = "http://api.trade-service.example/order/insert-s1";
    private static String URL_INSERT_ORDER_S2 = "http://api.trade-service.example/order/insert-s2";
    private static String URL_INSERT_GALLERY = "http://api.trade-service.example/order/list-gallery";
    private static String URL_GET_ORDER_SALE = "http://api.trade-service.example/order/check-out";
    /**
     * URL_GET_ORDER_SALE maps to "order/check-out" and URL_SENT_CHECK_OUT to
     * "order/check-out-order". The two differ only by the "-order" ending.
     */
    private static String URL_SENT_CHECK_OUT = "http://api.trade-service.example/order/check-out-order";
    private static String URL_GET_ORDER_VIEW = "http://api.trade-service.example/order/get-sales-order-view";
    private static String URL_SENT_ORDER_VIEW_AFTER = "http://api.trade-service.example/order/sent-sales-order-view-after";
    private static String URL_GET_STORE_DETAIL = "http://api.trade-service.example/order/get-store-detail";
    /**
     * The field name here spells STROE, while its getter is named getURL_GET_ORDER_STORE.
     * Searching for one spelling will not find the other.
     */
    private static String URL_GET_ORDER_STROE = "http://api.trade-service.example/order/get-order-store";
    private static String URL_DELETE_ORDER = "http://api.trade-service.example/order/delete-order";
    private static String URL_DELETE_ORDER_ITEM = "http://api.trade-service.example/order/delete-order-item";
    private static String URL_DELETE_IMG_AFTER = "http://api.trade-service.example/order/delete-img-after";
    /**
     * These two photo fields use the web host without the "api." label that the other trade fields
     * carry. The "sales-order" folder appears on both hosts, and each host has its own field and
     * getter. All three photo fields end in a slash for a file name to be appended.
     */
    private static String URL_TRADE_CATEGORY_ORDER = "http://trade-service.example/public/photo/category/";
    private static String URL_PATH_SALE_ORDER_ON_API = "http://api.trade-service.example/photo/sales-order/";
    private static String URL_PATH_SALE_ORDER_ON_WEB = "http://trade-service.example/photo/sales-order/";
    /**
     * The mobile base resumes here. The confirm-forget fields for PC, PCM, TMS, admin and sales
     * share the suffix of the BM and AM ones declared earlier.
     */
    private static String URL_PC_DASHBOARD = API_PATH + "api-pc-dashboard";
    private static String URL_PC_CONFIRM_FORGET = API_PATH + "api-pc-confirm-forget";
    private static String URL_PCM_CONFIRM_FORGET = API_PATH + "api-pcm-confirm-forget";
    private static String URL_TMS_CONFIRM_FORGET = API_PATH + "api-tms-confirm-forget";
    private static String URL_ADMIN_CONFIRM_FORGET = API_PATH + "api-admin-confirm-forget";
    private static String URL_SALES_CONFIRM_FORGET = API_PATH + "api-sales-confirm-forget";
    /**
     * URL_ASM_CHECK_IN_HISTORY maps to "api-rm-asm-check-in", so its path has neither "history"
     * nor the ASM-only prefix the field name suggests.
     */
    private static String URL_ASM_CHECK_IN_HISTORY = API_PATH + "api-rm-asm-check-in";
    private static String URL_COUNT_ALL_USER_CHECK_IN = API_PATH + "api-count-alluser-check-in";
    /**
     * The skill and test fields come in pairs of a fetch ("skill-choice", "quiz-test",
     * "roleplay-test") and a send. A separate status-test field follows them.
     */
    private static String URL_PC_SKILL_CHOICE = API_PATH + "api-pc-skill-choice";
    private static String URL_SEND_SKILL_CHOICE = API_PATH + "api-send-skill-choice";
    private static String URL_STANDARD_PRODUCT_INFO = API_PATH + "api-standard-product-info";
    private static String URL_LIST_PC_LEVEL = API_PATH + "api-list-pc-level";
    private static String URL_QUIZ_TEST = API_PATH + "api-quiz-test";
    private static String URL_SEND_ANSWER = API_PATH + "api-send-answer";
    private static String URL_ROLEPLAY_TEST = API_PATH + "api-roleplay-test";
    private static String URL_SEND_ROLEPLAY = API_PATH + "api-send-roleplay";
    private static String URL_PC_STATUS_TEST = API_PATH + "api-pc-status-test";

    /**
     * ABM check status is declared here, away from the other ABM fields near the top, but it is
     * built the same way on the mobile base.
     */
    private static String URL_ABM_CHECK_IN_STATUS = API_PATH + "api-abm-check-status";
    ///////COMPETITOR ///////////////////////
    private static String URL_COMPETITOR_BRAND = API_PATH + "api-competitor-brand";
    private static String URL_SEND_COMPETITOR_BRAND = API_PATH + "api-send-competitor-brand";
    private static String URL_HISTORY_COMPETITOR_BRAND = API_PATH + "api-history-competitor-brand";
    ////////// LUNCH /////////////////////////
    private static String URL_APPROVE_LUNCH = API_PATH + "api-approve-lunch";

    /**
     * Each getter below returns its field with no copying or joining, so repeated calls cost
     * nothing and return the same String instance every time.
     */
    public static String getURL_VERSION_APP() {
        return URL_VERSION_APP;
    }

    public static String getURL_LOGIN() {
        return URL_LOGIN;
    }

    public static String getURL_CHECK_STATUS() {
        return URL_CHECK_STATUS;
    }

    public static String getURL_CHECK_COUNT_STATUS() {
        return URL_CHECK_COUNT_STATUS;
    }

    public static String getURL_SENT_SERVER() {
        return URL_SENT_SERVER;
    }

    public static String getURL_SENT_ACTION_SERVER() {
        return URL_SENT_ACTION_SERVER;
    }

    public static String getURL_HISTORY() {
        return URL_HISTORY;
    }

    public static String getURL_PCM_LIST_TODATE() {
        return URL_PCM_LIST_TODATE;
    }

    public static String getURL_PCM_LIST() {
        return URL_PCM_LIST;
    }

    public static String getURL_PCM_APPROVE() {
        return URL_PCM_APPROVE;
    }

    public static String getURL_PC_PIC_NEW() {
        return URL_PC_PIC_NEW;
    }

    public static String getURL_SALES_PIC_NEW() {
        return URL_SALES_PIC_NEW;
    }

    public static String getURL_SEND_LEAVE() {
        return URL_SEND_LEAVE;
    }

    public static String getURL_CHECK_LEAVE() {
        return URL_CHECK_LEAVE;
    }

    public static String getURL_LEAVE_APPROVE() {
        return URL_LEAVE_APPROVE;
    }

    public static String getURL_BUILDING_TYPE() {
        return URL_BUILDING_TYPE;
    }

    public static String getURL_BUILDING() {
        return URL_BUILDING;
    }

    public static String getURL_BUILDING_LEAVE() {
        return URL_BUILDING_LEAVE;
    }

    public static String getURL_STORE_LIST() {
        return URL_STORE_LIST;
    }

    /**
     * These getter names keep the mixed-case "All" from their fields, so a caller must use that
     * exact casing.
     */
    public static String getURL_All_PC_CHECK_IN() {
        return URL_All_PC_CHECK_IN;
    }

    public static String getURL_All_PC_AREA() {
        return URL_All_PC_AREA;
    }

    public static String getURL_All_MARKET_TYPE() {
        return URL_All_MARKET_TYPE;
    }

    public static String getURL_All_MARKET_NAME() {
        return URL_All_MARKET_NAME;
    }

    public static String getURL_All_PC_LEAVE() {
        return URL_All_PC_LEAVE;
    }

    public static String getURL_All_PC_LEAVE_BUILDING() {
        return URL_All_PC_LEAVE_BUILDING;
    }

    public static String getURL_All_PC_LEAVE_ACTION() {
        return URL_All_PC_LEAVE_ACTION;
    }

    public static String getURL_All_PC_LEAVE_BUILDING_ACTION() {
        return URL_All_PC_LEAVE_BUILDING_ACTION;
    }

    public static String getURL_All_PC_ACTION_CURRENT() {
        return URL_All_PC_ACTION_CURRENT;
    }

    /**
     * The board getters return the level lists in the same order as their field declarations. The
     * callers, not this class, decide which level to request.
     */
    public static String getURL_BOARD_PCM_LIST() {
        return URL_BOARD_PCM_LIST;
    }

    public static String getURL_BOARD_AREA_LIST() {
        return URL_BOARD_AREA_LIST;
    }

    public static String getURL_BOARD_ALL_AREA_LIST() {
        return URL_BOARD_ALL_AREA_LIST;
    }

    public static String getURL_BOARD_PROVINCE_LIST() {
        return URL_BOARD_PROVINCE_LIST;
    }

    public static String getURL_BOARD_DISTRICT_LIST() {
        return URL_BOARD_DISTRICT_LIST;
    }

    public static String getURL_BOARD_BUILDING_LIST() {
        return URL_BOARD_BUILDING_LIST;
    }

    public static String getURL_PCM_LIST_PC() {
        return URL_PCM_LIST_PC;
    }

    public static String getURL_AREA_LIST_PC() {
        return URL_AREA_LIST_PC;
    }

    public static String getURL_PROVINCE_LIST_PC() {
        return URL_PROVINCE_LIST_PC;
    }

    public static String getURL_DISTRICT_LIST_PC() {
        return URL_DISTRICT_LIST_PC;
    }

    public static String getURL_BUILDING_LIST_PC() {
        return URL_BUILDING_LIST_PC;
    }

    public static String getURL_BOARD_PC_LEAVE() {
        return URL_BOARD_PC_LEAVE;
    }

    public static String getURL_BOARD_PC_LEAVE_ACTION() {
        return URL_BOARD_PC_LEAVE_ACTION;
    }

    public static String getURL_BOARD_PC_ACTION_CURRENT_AREA() {
        return URL_BOARD_PC_ACTION_CURRENT_AREA;
    }

    public static String getURL_BOARD_PC_ACTION_CURRENT_PROVINCE() {
        return URL_BOARD_PC_ACTION_CURRENT_PROVINCE;
    }

    public static String getURL_BOARD_PC_ACTION_CURRENT_DISTRICT() {
        return URL_BOARD_PC_ACTION_CURRENT_DISTRICT;
    }

    public static String getURL_BOARD_PC_ACTION_CURRENT_BUILDING() {
        return URL_BOARD_PC_ACTION_CURRENT_BUILDING;
    }

    public static String getURL_SALE_SENT_SERVER() {
        return URL_SALE_SENT_SERVER;
    }

    public static String getURL_SALE_HISTORY() {
        return URL_SALE_HISTORY;
    }

    public static String getURL_SALE_STOCK() {
        return URL_SALE_STOCK;
    }

    public static String getURL_SALE_INV_BY_STORE() {
        return URL_SALE_INV_BY_STORE;
    }

    public static String getURL_SALE_STOCK_LOW() {
        return URL_SALE_STOCK_LOW;
    }

    public static String getURL_SALE_INV_BY_SCAN() {
        return URL_SALE_INV_BY_SCAN;
    }

    public static String getURL_SALE_INV_BY_SELL_OUT() {
        return URL_SALE_INV_BY_SELL_OUT;
    }

    public static String getURL_SALE_TRACKING() {
        return URL_SALE_TRACKING;
    }

    public static String getURL_SALE_STORE_LIST() {
        return URL_SALE_STORE_LIST;
    }

    public static String getURL_PC_STORE_LIST() {
        return URL_PC_STORE_LIST;
    }

    public static String getURL_SALE_LEADER_STORE_LIST() {
        return URL_SALE_LEADER_STORE_LIST;
    }

    public static String getURL_ASM_STORE_LIST() {
        return URL_ASM_STORE_LIST;
    }

    public static String getURL_COUNT_PC_CHECK_IN() {
        return URL_COUNT_PC_CHECK_IN;
    }

    public static String getURL_SALES_SEND_CHECK_IN() {
        return URL_SALES_SEND_CHECK_IN;
    }

    public static String getURL_SALES_CHECK_IN_HISTORY() {
        return URL_SALES_CHECK_IN_HISTORY;
    }

    public static String getURL_ASM_SALES_CHECK_IN() {
        return URL_ASM_SALES_CHECK_IN;
    }

    public static String getURL_ASM_SALES_CHECK_IN_BY_MARKET_TYPE() {
        return URL_ASM_SALES_CHECK_IN_BY_MARKET_TYPE;
    }

    public static String getURL_ASM_SALES_CHECK_IN_BY_MARKET_NAME() {
        return URL_ASM_SALES_CHECK_IN_BY_MARKET_NAME;
    }

    public static String getURL_ASM_SALES_CHECK_IN_BY_STORE() {
        return URL_ASM_SALES_CHECK_IN_BY_STORE;
    }

    public static String getURL_PRODUCT_INFO() {
        return URL_PRODUCT_INFO;
    }

    public static String getURL_NEWS_INFO() {
        return URL_NEWS_INFO;
    }

    public static String getURL_NOTIFICATION() {
        return URL_NOTIFICATION;
    }

    public static String getURL_PUSH_NOTIFICATION() {
        return URL_PUSH_NOTIFICATION;
    }

    public static String getURL_VIEW_AREA_LIST_PC() {
        return URL_VIEW_AREA_LIST_PC;
    }

    public static String getURL_VIEW_PROVINCE_LIST_PC() {
        return URL_VIEW_PROVINCE_LIST_PC;
    }

    public static String getURL_VIEW_DISTRICT_LIST_PC() {
        return URL_VIEW_DISTRICT_LIST_PC;
    }

    public static String getURL_VIEW_BUILDING_LIST_PC() {
        return URL_VIEW_BUILDING_LIST_PC;
    }

    public static String getURL_SAVE_VIVO_RECORD() {
        return URL_SAVE_VIVO_RECORD;
    }

    public static String getURL_HISTORY_VIVO_RECORD() {
        return URL_HISTORY_VIVO_RECORD;
    }

    public static String getURL_VALUE_VIVO_RECORD() {
        return URL_VALUE_VIVO_RECORD;
    }

    public static String getURL_PATH_TRAINER() {
        return URL_PATH_TRAINER;
    }

    public static String getURL_RM_AREA_LIST() {
        return URL_RM_AREA_LIST;
    }

    public static String getURL_RM_STORE_LIST() {
        return URL_RM_STORE_LIST;
    }

    public static String getURL_RM_REPORT_LIST() {
        return URL_RM_REPORT_LIST;
    }

    public static String getURL_PCM_REPORT_PC_LIST() {
        return URL_PCM_REPORT_PC_LIST;
    }

    public static String getURL_PERSONAL_REPORT() {
        return URL_PERSONAL_REPORT;
    }

    public static String getURL_PERSONAL_REPORT_BM() {
        return URL_PERSONAL_REPORT_BM;
    }

    public static String getURL_ARTICLE_VIEW() {
        return URL_ARTICLE_VIEW;
    }

    public static String getURL_VISITOR_VIEW() {
        return URL_VISITOR_VIEW;
    }

    public static String getURL_LEAVE_CERTIFICATE() {
        return URL_LEAVE_CERTIFICATE;
    }

    public static String getURL_SET_OFF_DATE() {
        return URL_SET_OFF_DATE;
    }

    public static String getURL_SET_FCM_TOKEN() {
        return URL_SET_FCM_TOKEN;
    }

    public static String getURL_STORE_DETAIL() {
        return URL_STORE_DETAIL;
    }

    public static String getURL_UPDATE_STORE_DETAIL() {
        return URL_UPDATE_STORE_DETAIL;
    }

    public static String getURL_STORE_PHOTOS() {
        return URL_STORE_PHOTOS;
    }

    public static String getURL_STAFF_DETAIL() {
        return URL_STAFF_DETAIL;
    }

    public static String getURL_BM_SEND_CHECK_IN() {
        return URL_BM_SEND_CHECK_IN;
    }

    public static String getURL_BM_SEND_LEAVE() {
        return URL_BM_SEND_LEAVE;
    }

    public static String getURL_BM_SEND_ACTION() {
        return URL_BM_SEND_ACTION;
    }

    /**
     * The BM picture getter is named _IMAGE, unlike the _PIC getters of the other roles.
     */
    public static String getURL_BM_IMAGE() {
        return URL_BM_IMAGE;
    }

    public static String getURL_BM_HISTORY() {
        return URL_BM_HISTORY;
    }

    public static String getURL_BM_LEAVE_CERTIFICATE() {
        return URL_BM_LEAVE_CERTIFICATE;
    }

    public static String getURL_BM_CHECK_STATUS() {
        return URL_BM_CHECK_STATUS;
    }

    public static String getURL_BM_LEAVE_STATUS() {
        return URL_BM_LEAVE_STATUS;
    }

    public static String getURL_EDIT_PC_CHECK_OUT() {
        return URL_EDIT_PC_CHECK_OUT;
    }

    public static String getURL_SALES_LEAVE_STATUS() {
        return URL_SALES_LEAVE_STATUS;
    }

    public static String getURL_SALES_SEND_LEAVE() {
        return URL_SALES_SEND_LEAVE;
    }

    public static String getURL_SALES_LEAVE_CERTIFICATE() {
        return URL_SALES_LEAVE_CERTIFICATE;
    }

    public static String getURL_SALES_ALL_LEAVE() {
        return URL_SALES_ALL_LEAVE;
    }

    public static String getURL_SALES_ALL_LEAVE_MARKET_NAME() {
        return URL_SALES_ALL_LEAVE_MARKET_NAME;
    }

    public static String getURL_SALES_ALL_LEAVE_ACTION() {
        return URL_SALES_ALL_LEAVE_ACTION;
    }

    public static String getURL_SALES_ALL_LEAVE_MARKET_NAME_ACTION() {
        return URL_SALES_ALL_LEAVE_MARKET_NAME_ACTION;
    }

    public static String getURL_ASM_APPROVE() {
        return URL_ASM_APPROVE;
    }

    public static String getURL_ASM_APPROVE_LEAVE() {
        return URL_ASM_APPROVE_LEAVE;
    }

    public static String getURL_ASM_SALES_CHECK_IN_TODAY() {
        return URL_ASM_SALES_CHECK_IN_TODAY;
    }

    public static String getURL_SALES_CHECK_IN_STATUS() {
        return URL_SALES_CHECK_IN_STATUS;
    }

    public static String getURL_SALES_CHECK_OUT() {
        return URL_SALES_CHECK_OUT;
    }

    public static String getURL_COUNT_ALL_USER_CHECK_IN() {
        return URL_COUNT_ALL_USER_CHECK_IN;
    }

    public static String getURL_ASM_CHECK_IN_HISTORY() {
        return URL_ASM_CHECK_IN_HISTORY;
    }

    public static String getURL_RM_ASM_LEAVE_ALL() {
        return URL_RM_ASM_LEAVE_ALL;
    }

    public static String getURL_RM_ASM_LEAVE_ACTION() {
        return URL_RM_ASM_LEAVE_ACTION;
    }

    public static String getURL_SELLOUT_BY_MODEL() {
        return URL_SELLOUT_BY_MODEL;
    }

    public static String getURL_SELLOUT_BY_AREA() {
        return URL_SELLOUT_BY_AREA;
    }

    public static String getURL_SELLOUT_TOP_STORE() {
        return URL_SELLOUT_TOP_STORE;
    }

    public static String getURL_SELLOUT_TOP_SALES() {
        return URL_SELLOUT_TOP_SALES;
    }

    public static String getURL_SELLOUT_TOP_PC() {
        return URL_SELLOUT_TOP_PC;
    }

    public static String getURL_PC_SKILL_CHOICE() {
        return URL_PC_SKILL_CHOICE;
    }

    public static String getURL_SEND_SKILL_CHOICE() {
        return URL_SEND_SKILL_CHOICE;
    }

    public static String getURL_STANDARD_PRODUCT_INFO() {
        return URL_STANDARD_PRODUCT_INFO;
    }

    public static String getURL_LIST_PC_LEVEL() {
        return URL_LIST_PC_LEVEL;
    }

    public static String getURL_QUIZ_TEST() {
        return URL_QUIZ_TEST;
    }

    public static String getURL_SEND_ANSWER() {
        return URL_SEND_ANSWER;
    }

    public static String getURL_ROLEPLAY_TEST() {
        return URL_ROLEPLAY_TEST;
    }

    public static String getURL_SEND_ROLEPLAY() {
        return URL_SEND_ROLEPLAY;
    }

    public static String getURL_PC_STATUS_TEST() {
        return URL_PC_STATUS_TEST;
    }

    public static String getURL_ABM_CHECK_IN_STATUS() {
        return URL_ABM_CHECK_IN_STATUS;
    }

    public static String getURL_TRAINING_HISTORY() {
        return URL_TRAINING_HISTORY;
    }

    public static String getURL_PC_TRAINING_HISTORY() {
        return URL_PC_TRAINING_HISTORY;
    }

    public static String getURL_PC_TRAINING() {
        return URL_PC_TRAINING;
    }

    public static String getURL_PC_TRAINING_AREA_LIST() {
        return URL_PC_TRAINING_AREA_LIST;
    }

    public static String getURL_PC_TRAINING_PROVINCE_LIST() {
        return URL_PC_TRAINING_PROVINCE_LIST;
    }

    public static String getURL_PC_TRAINING_SAVE_STAFF() {
        return URL_PC_TRAINING_SAVE_STAFF;
    }


    /**
     * The trade getters return the full-literal fields, so their addresses do not depend on
     * API_CATTY_PATH.
     */
    public static String getURL_STORE() {
        return URL_STORE;
    }

    public static String getURL_GET_ORDER() {
        return URL_GET_ORDER;
    }

    /**
     * The getter returns URL_GET_ORDER_STROE, so the getter's spelling and the field's spelling do
     * not match.
     */
    public static String getURL_GET_ORDER_STORE() {
        return URL_GET_ORDER_STROE;
    }

    public static String getURL_GET_PRODUCT_AREA() {
        return URL_GET_PRODUCT_AREA;
    }

    public static String getURL_INSERT_ORDER_S1() {
        return URL_INSERT_ORDER_S1;
    }

    public static String getURL_INSERT_ORDER_S2() {
        return URL_INSERT_ORDER_S2;
    }

    public static String getURL_INSERT_GALLERY() {
        return URL_INSERT_GALLERY;
    }

    public static String getURL_GET_ORDER_SALE() {
        return URL_GET_ORDER_SALE;
    }

    public static String getURL_SENT_CHECK_OUT() {
        return URL_SENT_CHECK_OUT;
    }

    public static String getURL_GET_ORDER_VIEW() {
        return URL_GET_ORDER_VIEW;
    }

    public static String getURL_SENT_ORDER_VIEW_AFTER() {
        return URL_SENT_ORDER_VIEW_AFTER;
    }

    public static String getURL_GET_STORE_DETAIL() {
        return URL_GET_STORE_DETAIL;
    }

    public static String getURL_DELETE_ORDER() {
        return URL_DELETE_ORDER;
    }

    public static String getURL_DELETE_ORDER_ITEM() {
        return URL_DELETE_ORDER_ITEM;
    }

    public static String getURL_DELETE_IMG_AFTER() {
        return URL_DELETE_IMG_AFTER;
    }

    /**
     * These three getters return folder prefixes on two different hosts. Only the order photo
     * folder has both an API-host and a web-host version.
     */
    public static String getURL_TRADE_CATEGORY_ORDER() {
        return URL_TRADE_CATEGORY_ORDER;
    }

    public static String getURL_PATH_SALE_ORDER_ON_API() {
        return URL_PATH_SALE_ORDER_ON_API;
    }

    public static String getURL_PATH_SALE_ORDER_ON_WEB() {
        return URL_PATH_SALE_ORDER_ON_WEB;
    }

    public static String getURL_PCM_CHECK_IN_STATUS() {
        return URL_PCM_CHECK_IN_STATUS;
    }

    public static String getURL_PCM_SEND_CHECK_IN() {
        return URL_PCM_SEND_CHECK_IN;
    }

    public static String getURL_PCM_PIC() {
        return URL_PCM_PIC;
    }

    public static String getURL_TMS_PIC() {
        return URL_TMS_PIC;
    }

    public static String getURL_PCM_CHECK_IN_HISTORY() {
        return URL_PCM_CHECK_IN_HISTORY;
    }

    public static String getURL_PCM_CHECK_OUT() {
        return URL_PCM_CHECK_OUT;
    }

    public static String getURL_PCM_LEAVE_STATUS() {
        return URL_PCM_LEAVE_STATUS;
    }

    public static String getURL_PCM_SEND_LEAVE() {
        return URL_PCM_SEND_LEAVE;
    }

    public static String getURL_ASM_PCM_CHECK_IN() {
        return URL_ASM_PCM_CHECK_IN;
    }

    public static String getURL_ASM_PCM_LEAVE_ALL() {
        return URL_ASM_PCM_LEAVE_ALL;
    }

    public static String getURL_ASM_PCM_LEAVE_ACTION() {
        return URL_ASM_PCM_LEAVE_ACTION;
    }

    public static String getURL_ASM_APPROVE_PCM() {
        return URL_ASM_APPROVE_PCM;
    }

    public static String getURL_ASM_APPROVE_PCM_LEAVE() {
        return URL_ASM_APPROVE_PCM_LEAVE;
    }

    public static String getURL_TMS_CHECK_IN_STATUS() {
        return URL_TMS_CHECK_IN_STATUS;
    }

    public static String getURL_TMS_SEND_CHECK_IN() {
        return URL_TMS_SEND_CHECK_IN;
    }

    public static String getURL_TMS_CHECK_IN_HISTORY() {
        return URL_TMS_CHECK_IN_HISTORY;
    }

    public static String getURL_TMS_CHECK_OUT() {
        return URL_TMS_CHECK_OUT;
    }

    public static String getURL_TMS_LEAVE_STATUS() {
        return URL_TMS_LEAVE_STATUS;
    }

    public static String getURL_TMS_SEND_LEAVE() {
        return URL_TMS_SEND_LEAVE;
    }

    public static String getURL_ASM_TMS_CHECK_IN() {
        return URL_ASM_TMS_CHECK_IN;
    }

    public static String getURL_ASM_TMS_LEAVE_ALL() {
        return URL_ASM_TMS_LEAVE_ALL;
    }

    public static String getURL_ASM_TMS_LEAVE_ACTION() {
        return URL_ASM_TMS_LEAVE_ACTION;
    }

    public static String getURL_ASM_APPROVE_TMS() {
        return URL_ASM_APPROVE_TMS;
    }

    public static String getURL_ASM_APPROVE_TMS_LEAVE() {
        return URL_ASM_APPROVE_TMS_LEAVE;
    }

    public static String getURL_PCM_LEAVE_CERTIFICATE() {
        return URL_PCM_LEAVE_CERTIFICATE;
    }

    public static String getURL_TMS_LEAVE_CERTIFICATE() {
        return URL_TMS_LEAVE_CERTIFICATE;
    }

    public static String getURL_ADMIN_CHECK_IN_STATUS() {
        return URL_ADMIN_CHECK_IN_STATUS;
    }

    public static String getURL_ADMIN_SEND_CHECK_IN() {
        return URL_ADMIN_SEND_CHECK_IN;
    }

    public static String getURL_ADMIN_CHECK_IN_HISTORY() {
        return URL_ADMIN_CHECK_IN_HISTORY;
    }

    public static String getURL_ADMIN_CHECK_OUT() {
        return URL_ADMIN_CHECK_OUT;
    }

    public static String getURL_ADMIN_LEAVE_STATUS() {
        return URL_ADMIN_LEAVE_STATUS;
    }

    public static String getURL_ADMIN_SEND_LEAVE() {
        return URL_ADMIN_SEND_LEAVE;
    }

    public static String getURL_ASM_ADMIN_CHECK_IN() {
        return URL_ASM_ADMIN_CHECK_IN;
    }

    public static String getURL_ASM_ADMIN_LEAVE_ALL() {
        return URL_ASM_ADMIN_LEAVE_ALL;
    }

    public static String getURL_ASM_ADMIN_LEAVE_ACTION() {
        return URL_ASM_ADMIN_LEAVE_ACTION;
    }

    public static String getURL_ASM_APPROVE_ADMIN() {
        return URL_ASM_APPROVE_ADMIN;
    }

    public static String getURL_ASM_APPROVE_ADMIN_LEAVE() {
        return URL_ASM_APPROVE_ADMIN_LEAVE;
    }

    public static String getURL_ADMIN_LEAVE_CERTIFICATE() {
        return URL_ADMIN_LEAVE_CERTIFICATE;
    }

    public static String getURL_ADMIN_PIC() {
        return URL_ADMIN_PIC;
    }

    public static String getURL_VIEW_CHECK_IN() {
        return URL_VIEW_CHECK_IN;
    }

    public static String getURL_VIEW_LEAVE() {
        return URL_VIEW_LEAVE;
    }

    public static String getURL_ALL_HISTORY() {
        return URL_ALL_HISTORY;
    }

    public static String getURL_ALL_HISTORY_WAITING() {
        return URL_ALL_HISTORY_WAITING;
    }

    public static String getURL_SERVICE_PIC() {
        return URL_SERVICE_PIC;
    }

    public static String getURL_SERVICE_CHECK_IN_STATUS() {
        return URL_SERVICE_CHECK_IN_STATUS;
    }

    public static String getURL_SERVICE_SEND_CHECK_IN() {
        return URL_SERVICE_SEND_CHECK_IN;
    }

    public static String getURL_SERVICE_CHECK_OUT() {
        return URL_SERVICE_CHECK_OUT;
    }

    public static String getURL_SERVICE_CHECK_IN_HISTORY() {
        return URL_SERVICE_CHECK_IN_HISTORY;
    }

    public static String getURL_SERVICE_LEAVE_STATUS() {
        return URL_SERVICE_LEAVE_STATUS;
    }

    public static String getURL_SERVICE_SEND_LEAVE() {
        return URL_SERVICE_SEND_LEAVE;
    }

    public static String getURL_SERVICE_LEAVE_CERTIFICATE() {
        return URL_SERVICE_LEAVE_CERTIFICATE;
    }

    public static String getURL_ALL_SERVICE_WAITING() {
        return URL_ALL_SERVICE_WAITING;
    }

    public static String getURL_ALL_SERVICE_CHECK_IN() {
        return URL_ALL_SERVICE_CHECK_IN;
    }

    public static String getURL_ALL_SERVICE_LEAVE() {
        return URL_ALL_SERVICE_LEAVE;
    }

    public static String getURL_ALL_SERVICE_HISTORY() {
        return URL_ALL_SERVICE_HISTORY;
    }

    public static String getURL_APPROVE_CHECK_IN_SERVICE() {
        return URL_APPROVE_CHECK_IN_SERVICE;
    }

    public static String getURL_APPROVE_LEAVE_SERVICE() {
        return URL_APPROVE_LEAVE_SERVICE;
    }

    public static String getURL_QUESTIONS_HEADER() {
        return URL_QUESTIONS_HEADER;
    }

    public static String getURL_PC_QUESTIONS() {
        return URL_PC_QUESTIONS;
    }

    public static String getURL_PC_SEND_ANSWER() {
        return URL_PC_SEND_ANSWER;
    }

    public static String getURL_QUESTIONS_FIRST() {
        return URL_QUESTIONS_FIRST;
    }

    public static String getURL_IMEI_DETAIL() {
        return URL_IMEI_DETAIL;
    }

    public static String getURL_TIMING_STATUS_CHECK_IN() {
        return URL_TIMING_STATUS_CHECK_IN;
    }

    public static String getURL_TIMING_CREATE() {
        return URL_TIMING_CREATE;
    }

    public static String getURL_TIMING_ISSUE() {
        return URL_TIMING_ISSUE;
    }

    public static String getURL_TIMING_LIST_HISTORY() {
        return URL_TIMING_LIST_HISTORY;
    }

    public static String getURL_PATH_TIMING() {
        return URL_PATH_TIMING;
    }

    public static String getURL_PC_DASHBOARD() {
        return URL_PC_DASHBOARD;
    }

    public static String getURL_PC_CONFIRM_FORGET() {
        return URL_PC_CONFIRM_FORGET;
    }

    public static String getURL_PCM_CONFIRM_FORGET() {
        return URL_PCM_CONFIRM_FORGET;
    }

    public static String getURL_TMS_CONFIRM_FORGET() {
        return URL_TMS_CONFIRM_FORGET;
    }

    public static String getURL_ADMIN_CONFIRM_FORGET() {
        return URL_ADMIN_CONFIRM_FORGET;
    }

    public static String getURL_SALES_CONFIRM_FORGET() {
        return URL_SALES_CONFIRM_FORGET;
    }

    public static String getURL_BM_CONFIRM_FORGET() {
        return URL_BM_CONFIRM_FORGET;
    }

    public static String getURL_BM_LIST_CHECK_IN() {
        return URL_BM_LIST_CHECK_IN;
    }

    public static String getURL_BM_LIST_LEAVE() {
        return URL_BM_LIST_LEAVE;
    }

    public static String getURL_BM_LIST_ALL_CHECK_IN() {
        return URL_BM_LIST_ALL_CHECK_IN;
    }

    public static String getURL_BM_LIST_ALL_CHECK_IN_WAIT() {
        return URL_BM_LIST_ALL_CHECK_IN_WAIT;
    }

    public static String getURL_APPROVE_BM_CHECK_IN() {
        return URL_APPROVE_BM_CHECK_IN;
    }

    public static String getURL_APPROVE_BM_LEAVE() {
        return URL_APPROVE_BM_LEAVE;
    }

    public static String getURL_ABM_LIST_CHECK_IN() {
        return URL_ABM_LIST_CHECK_IN;
    }

    public static String getURL_ABM_LIST_ALL_CHECK_IN() {
        return URL_ABM_LIST_ALL_CHECK_IN;
    }

    public static String getURL_ABM_LIST_LEAVE() {
        return URL_ABM_LIST_LEAVE;
    }

    public static String getURL_ABM_LIST_ALL_CHECK_IN_WAIT() {
        return URL_ABM_LIST_ALL_CHECK_IN_WAIT;
    }

    public static String getURL_AM_CHECK_IN_STATUS() {
        return URL_AM_CHECK_IN_STATUS;
    }

    public static String getURL_AM_SEND_CHECK_IN() {
        return URL_AM_SEND_CHECK_IN;
    }

    public static String getURL_AM_CHECK_IN_HISTORY() {
        return URL_AM_CHECK_IN_HISTORY;
    }

    public static String getURL_AM_CHECK_OUT() {
        return URL_AM_CHECK_OUT;
    }

    public static String getURL_AM_LEAVE_STATUS() {
        return URL_AM_LEAVE_STATUS;
    }

    public static String getURL_AM_SEND_LEAVE() {
        return URL_AM_SEND_LEAVE;
    }

    public static String getURL_AM_LEAVE_CERTIFICATE() {
        return URL_AM_LEAVE_CERTIFICATE;
    }

    public static String getURL_AM_CONFIRM_FORGET() {
        return URL_AM_CONFIRM_FORGET;
    }

    public static String getURL_AM_PIC() {
        return URL_AM_PIC;
    }

    public static String getURL_PC_TRAINING_SSO_PROVINCE() {
        return URL_PC_TRAINING_SSO_PROVINCE;
    }

    public static String getURL_PC_TRAINING_SSO_HOSPITAL() {
        return URL_PC_TRAINING_SSO_HOSPITAL;
    }

    public static String getURL_BM_ALL_CHECK_IN() {
        return URL_BM_ALL_CHECK_IN;
    }

    public static String getURL_LIST_BM_LEAVE() {
        return URL_LIST_BM_LEAVE;
    }

    public static String getURL_LIST_BM_CHECK_IN() {
        return URL_LIST_BM_CHECK_IN;
    }

    public static String getURL_LIST_BM_ALL_WAIT() {
        return URL_LIST_BM_ALL_WAIT;
    }

    public static String getURL_PC_TRAINING_FORM_DATA() {
        return URL_PC_TRAINING_FORM_DATA;
    }

    public static String getURL_AM_LIST_ALL_CHECK_IN() {
        return URL_AM_LIST_ALL_CHECK_IN;
    }

    public static String getURL_AM_LIST_CHECK_IN() {
        return URL_AM_LIST_CHECK_IN;
    }

    public static String getURL_AM_LIST_ALL_CHECK_IN_WAIT() {
        return URL_AM_LIST_ALL_CHECK_IN_WAIT;
    }

    public static String getURL_AM_LIST_LEAVE() {
        return URL_AM_LIST_LEAVE;
    }

    public static String getURL_APPROVE_AM_CHECK_IN() {
        return URL_APPROVE_AM_CHECK_IN;
    }

    public static String getURL_APPROVE_AM_LEAVE() {
        return URL_APPROVE_AM_LEAVE;
    }

    public static String getURL_SALES_KNOWLEDGE_TYPE() {
        return URL_SALES_KNOWLEDGE_TYPE;
    }

    public static String getURL_SALES_KNOWLEDGE() {
        return URL_SALES_KNOWLEDGE;
    }

    public static String getURL_SEND_DATA_EVENT() {
        return URL_SEND_DATA_EVENT;
    }

    public static String getURL_EVENT_PIC() {
        return URL_EVENT_PIC;
    }

    public static String getURL_APPROVE_RESINGNATION_LIST() {
        return URL_APPROVE_RESINGNATION_LIST;
    }

    public static String getURL_APPROVE_RESINGNATION() {
        return URL_APPROVE_RESINGNATION;
    }

    public static String getURL_RESINGNATION_STATUS() {
        return URL_RESINGNATION_STATUS;
    }

    public static String getURL_RESINGNATION_LIST() {
        return URL_RESINGNATION_LIST;
    }

    public static String getURL_SEND_RESINGNATION() {
        return URL_SEND_RESINGNATION;
    }

    public static String getURL_ADD_STATISTIC() {
        return URL_ADD_STATISTIC;
    }

    public static String getURL_GET_STATISTIC() {
        return URL_GET_STATISTIC;
    }

    public static String getURL_APPROVE_MULTI_CHECK() {
        return URL_APPROVE_MULTI_CHECK;
    }

    /**
     * The field this getter returns is declared further down the class. Static initializers finish
     * before any outside call to a getter, so the getter still returns the joined string.
     */
    public static String getURL_SERVICE_TIME_ATTENDANCE() {
        return URL_SERVICE_TIME_ATTENDANCE;
    }

    public static String getURL_COMPETITOR_BRAND() {
        return URL_COMPETITOR_BRAND;
    }

    public static String getURL_SEND_COMPETITOR_BRAND() {
        return URL_SEND_COMPETITOR_BRAND;
    }

    public static String getURL_HISTORY_COMPETITOR_BRAND() {
        return URL_HISTORY_COMPETITOR_BRAND;
    }

    public static String getURL_APPROVE_LUNCH() {
        return URL_APPROVE_LUNCH;
    }

    /**
     * Declared after its getter. Java runs static initializers in textual order, but nothing in
     * this class reads this field during initialization.
     */
    private static String URL_SERVICE_TIME_ATTENDANCE = API_PATH + "api-service-time-attendance";

    /////////////////////DRIVER////////////////////////////////////
    private static String URL_DRIVER_CHECK_IN_STATUS = API_PATH + "api-driver-check-status";
    private static String URL_DRIVER_SEND_CHECK_IN = API_PATH + "api-driver-send-check-in";
    private static String URL_DRIVER_CHECK_IN_HISTORY = API_PATH + "api-driver-check-in-history";
    private static String URL_DRIVER_CHECK_OUT = API_PATH + "api-driver-check-out";
    private static String URL_DRIVER_PIC = API_PATH_FILE + "oppo_driver/";
    private static String URL_ALL_DRIVER_HISTORY = API_PATH + "api-all-driver-history";
    private static String URL_APPROVE_CHECK_IN_DRIVER = API_PATH + "api-approve-checkin-driver";

    /////////////////////OT////////////////////////////////////
    private static String URL_OT_CHECK_IN_STATUS = API_PATH + "api-ot-check-status";
    private static String URL_OT_SEND_CHECK_IN = API_PATH + "api-ot-send-check-in";
    private static String URL_OT_PIC = API_PATH_FILE + "oppo_ot/";
    private static String URL_ALL_OT_HISTORY = API_PATH + "api-all-ot-history";
    private static String URL_APPROVE_CHECK_IN_OT = API_PATH + "api-approve-checkin-ot";


    //////////////////////////// ORDER-  ///////////////////////////////////////
    private static String URL_API_DISTRIBUTORS_LIST = API_PATH_API + "api-distributors-list";
    private static String URL_API_ORDER_TYPE_LIST = API_PATH_API + "api-order-type-list";
    private static String URL_API_SHIPPING_ADDRESS_LIST = API_PATH_API + "api-shipping-address-list";
    private static String URL_API_CATEGORY_LIST = API_PATH_API + "api-category-list";
    private static String URL_API_PRODUCT_LIST = API_PATH_API + "api-product-list";
    private static String URL_API_PRODUCT_COLOR_LIST = API_PATH_API + "api-product-color-list";
    private static String URL_API_SAVE_PRE_SALES_ORDER = API_PATH_API + "api-save-pre-sales-order";
    private static String URL_API_DELETE_PRE_SALES_ORDER = API_PATH_API + "api-delete-pre-sales-order";
    private static String URL_API_LIST_PRE_SALES_ORDER = API_PATH_API + "api-list-pre-sales-order";
    /**
     * This field drops the "api-" prefix its neighbours use, and it sits on the "api/" base. It is
     * therefore a different address from URL_STORE_LIST, which maps to "api-pcm-store" on the
     * mobile base.
     */
    private static String URL_PCM_STORE_LIST = API_PATH_API + "pcm-store-list";

    /**
     * The driver getters return their fields as stored. The picture getter gives a folder prefix
     * ending in a slash, and the others give complete endpoints.
     */
    public static String getURL_DRIVER_CHECK_IN_STATUS() {
        return URL_DRIVER_CHECK_IN_STATUS;
    }

    public static String getURL_DRIVER_SEND_CHECK_IN() {
        return URL_DRIVER_SEND_CHECK_IN;
    }

    public static String getURL_DRIVER_CHECK_IN_HISTORY() {
        return URL_DRIVER_CHECK_IN_HISTORY;
    }

    public static String getURL_DRIVER_CHECK_OUT() {
        return URL_DRIVER_CHECK_OUT;
    }

    public static String getURL_DRIVER_PIC() {
        return URL_DRIVER_PIC;
    }

    public static String getURL_ALL_DRIVER_HISTORY() {
        return URL_ALL_DRIVER_HISTORY;
    }

    public static String getURL_APPROVE_CHECK_IN_DRIVER() {
        return URL_APPROVE_CHECK_IN_DRIVER;
    }

    /**
     * The OT getters mirror the driver getters minus history and check-out, matching the OT fields
     * declared above.
     */
    public static String getURL_OT_CHECK_IN_STATUS() {
        return URL_OT_CHECK_IN_STATUS;
    }

    public static String getURL_OT_SEND_CHECK_IN() {
        return URL_OT_SEND_CHECK_IN;
    }

    public static String getURL_OT_PIC() {
        return URL_OT_PIC;
    }

    public static String getURL_ALL_OT_HISTORY() {
        return URL_ALL_OT_HISTORY;
    }

    public static String getURL_APPROVE_CHECK_IN_OT() {
        return URL_APPROVE_CHECK_IN_OT;
    }

    /**
     * The order catalog getters return "api/" base addresses, so a caller that builds paths from
     * API_PATH would reach a different folder from these.
     */
    public static String getURL_API_DISTRIBUTORS_LIST() {
        return URL_API_DISTRIBUTORS_LIST;
    }

    public static String getURL_API_ORDER_TYPE_LIST() {
        return URL_API_ORDER_TYPE_LIST;
    }

    public static String getURL_API_SHIPPING_ADDRESS_LIST() {
        return URL_API_SHIPPING_ADDRESS_LIST;
    }

    public static String getURL_API_CATEGORY_LIST() {
        return URL_API_CATEGORY_LIST;
    }

    public static String getURL_API_PRODUCT_LIST() {
        return URL_API_PRODUCT_LIST;
    }

    public static String getURL_API_PRODUCT_COLOR_LIST() {
        return URL_API_PRODUCT_COLOR_LIST;
    }

    public static String getURL_API_SAVE_PRE_SALES_ORDER() {
        return URL_API_SAVE_PRE_SALES_ORDER;
    }

    public static String getURL_API_DELETE_PRE_SALES_ORDER() {
        return URL_API_DELETE_PRE_SALES_ORDER;
    }

    public static String getURL_API_LIST_PRE_SALES_ORDER() {
        return URL_API_LIST_PRE_SALES_ORDER;
    }

    /**
     * Last getter. It returns the "api/"-based PCM store list, not the mobile-based URL_STORE_LIST
     * returned by getURL_STORE_LIST.
     */
    public static String getURL_PCM_STORE_LIST() {
        return URL_PCM_STORE_LIST;
    }

}
