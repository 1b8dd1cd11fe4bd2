/*
 * Tests the PC's customer survey list, reached through the drawer's customer survey entry after
 * logging in as pc. Tapping a survey row opens CustomerSurveyActivity, titled after the survey,
 * whose WebView loads the survey URL with the staff code added as staff_code. When the stub
 * returns no surveys, the list is hidden, the no-data text is shown and an error toast appears.
 */
package com.cyvetix.th.staff.records;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.CustomerSurveyActivity;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The customer surveys open to the staff's group, each opened as a page. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSurveyTest {

    @Before
    public void start() {
        StubServer.start();
    }

    private View surveys() {
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        return Steps.drawer(main, R.id.nav_view_pc, R.id.nav_customer_survey).getView();
    }

    @Test
    public void pcOpensSurveyPageForItsCode() {
        View screen = surveys();
        Steps.tapRow(screen.findViewById(R.id.recyclerView), 2, 1, R.id.lyList);
        // The activity to watch for started intents is the context of the fragment's view.
        CustomerSurveyActivity page = Steps.next((Activity) screen.getContext());
        assertEquals("Store experience", page.getTitle().toString());
        assertEquals("https://survey.staff-portal.example/store?staff_code=S0101",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void noSurveyForGroupShowsNoData() {
        // An empty survey list on the stub gives the no-data state; the error toast is shown along
        // with it.
        Steps.json("customer_surveys", "[]");
        View screen = surveys();
        StubServer.waitFor(() -> screen.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerView).getVisibility());
        assertEquals("Get Data Error !!", ShadowToast.getTextOfLatestToast());
    }
}
