package com.cyvetix.th.staff.constance;

import android.content.Context;

import com.cyvetix.th.staff.utils.UserHelper;

import java.util.Arrays;

/**
 * Staff group ids (login group_id) of each role, as LoginActivity routes them: 4 PC, 5/16 ASM
 * and ASM standby, 8 board, 9 sales area, 14 sales leader, 12 sales admin, 17/25 PCM, 36 PCM
 * leader, 27 AM, 28/35 RD and RD standby, 30 BM, 32 ABM, 31 sales event, 33 RD assistant,
 * 34 ASM assistant, 37 TMS, 38 TMS leader, and the named groups SERVICE, APPROVE_SERVICE, DRIVER,
 * APPROVE_DRIVER.
 */
public class Permission {

    /** ASM role: ASM and ASM standby (both open AsmMainActivity). */
    public static String[] permission_group_asm = {"5", "16"};

    /** RD (RM) and ASM supervisors, who only view PCM leave and PCM check-ins. */
    public static String[] permission_group_rm_asm = {"28", "35", "5", "16"};

    /** Assistant role: sales event, RD assistant, ASM assistant (AssistantMainActivity). */
    public static String[] permission_group_assistant = {"31", "33", "34"};

    /** PCM role: PCM and PCM leader (PcmMainActivity); their check-ins use the PCM services. */
    public static String[] permission_group_pcm = {"17", "25", "36"};

    /** TMS role: TMS and TMS leader; their check-ins use the TMS services. */
    public static String[] permission_group_tms = {"37", "38"};

    /** Sales role: sales area and sales leader (SalesMainActivity), who pick a store at check-in. */
    public static String[] permission_group_sales = {"9", "14"};

    /**
     * Sales role viewers (sales area, sales leader) of other sales staff's check-ins: the ASM
     * approves those, so the approve buttons are hidden for them.
     */
    public static String[] group_hide_btn_approve_sales = {"9", "14"};

    /**
     * Groups whose accounts come from the HR system under a named group (service, driver and
     * their approvers) and so are not asked for birth date and ID number at login.
     */
    public static String[] group_oppohr = {"SERVICE", "APPROVE_SERVICE", "DRIVER", "APPROVE_DRIVER"};

    /** Sales and PC roles, who get the birthday greeting at login. */
    public static String[] group_select_sales_pc = {"4", "9", "14"};

    /**
     * Groups that check in at a store they choose (PC, BM, ABM, sales area, sales leader); their
     * history shows a store row even when no store was chosen.
     */
    public static String[] group_select_store_check_in = {"4", "30", "32", "9", "14"};

    /** BM role: BM and ABM, whose check-ins are kept and approved through the BM services. */
    public static String[] report_check_in_group_bm = {"30", "32"};

    /** PC monthly check-in report: PCs and the PCM groups who read their PCs' reports. */
    public static String[] report_check_in_group_pc = {"4", "17", "25", "36"};

    /**
     * True when the logged-in user belongs to the ASM role.
     */
    public static boolean checkGroupAsm(Context context) {
        return Arrays.asList(permission_group_asm).contains(new UserHelper(context).getGroup_id());
    }
}
