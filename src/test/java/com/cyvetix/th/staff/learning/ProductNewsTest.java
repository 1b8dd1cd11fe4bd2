/*
 * Robolectric tests that walk the PC through the product info screens and the news list, each
 * against a freshly started stub server. Product info goes from a drawer fragment to a title
 * screen to a pager of content pages, each screen being opened from the activity the one before it
 * started. The news test filters the list with the type spinner and opens one article twice to
 * check that its visitor count stays at one.
 */
package com.cyvetix.th.staff.learning;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.knowledge_base.ProductInfoContentListActivity;
import com.cyvetix.th.staff.activity.knowledge_base.ProductInfoTitleActivity;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pc.ProductInfoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Product info (topic, title, content pages) and news (type filter, article with its view counter). */
@RunWith(RobolectricTestRunner.class)
public class ProductNewsTest {

    @Before
    public void start() {
        StubServer.start();
    }

    @Test
    public void productInfoTopicTitleThenContentPages() {
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        Fragment topics = Steps.drawer(main, R.id.nav_view_pc, R.id.nav_product_info);
        // Steps.tap idles the main looper after the click, so the started title screen is already
        // recorded when Steps.next looks for it.
        Steps.tap(Flow.row((RecyclerView) topics.getView().findViewById(R.id.recycler_product_info), 0).findViewById(R.id.lyList));
        ProductInfoTitleActivity titles = Steps.next(main);
        assertEquals("Phones", titles.getTitle().toString());
        Steps.tap(Flow.row((RecyclerView) titles.findViewById(R.id.recyclerView), 0).findViewById(R.id.lyList));
        ProductInfoContentListActivity pages = Steps.next(titles);

        // The title is set only once the content has loaded, so the test waits for it instead of
        // asserting at once.
        StubServer.waitFor(() -> "Phones (Camera)".equals(pages.getTitle().toString()));
        ViewPager pager = pages.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        // instantiateItem asks the adapter for the first page's fragment, whose view holds the web
        // view with that page's HTML.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        assertTrue(Steps.page((WebView) page.findViewById(R.id.wvDetail)).contains("64 MP main camera"));
        // FLAG_SECURE stops screenshots of the content; the mask tests that single bit among the
        // window flags.
        assertTrue((pages.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void newsFilteredByTypeAndArticleCountsOneViewPerStaff() {
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        Fragment news = Steps.drawer(main, R.id.nav_view_pc, R.id.nav_news_info);
        RecyclerView list = news.getView().findViewById(R.id.recycler_news_info);
        // Without a filter the list holds three items; the list reloads asynchronously after each
        // spinner change, hence the waits.
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        ((Spinner) news.getView().findViewById(R.id.spInfoType)).setSelection(2);
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Steps.rowText(list, 0).contains("Training calendar"));

        ((Spinner) news.getView().findViewById(R.id.spInfoType)).setSelection(1);
        // Waits on the first row's text rather than a count, since what matters is that the
        // article now leads the list.
        StubServer.waitFor(() -> Steps.rowText(list, 0).contains("Store of the month"));
        Steps.tap(Flow.row(list, 0));
        ProductInfoDetailActivity first = article(main);
        Steps.tap(Flow.row(list, 0));
        ProductInfoDetailActivity second = article(main);
        // The "<" after the 1 pins the count to exactly one: a count of 10 or 12 would not match,
        // so the second visit by the same staff member added nothing.
        assertTrue(Steps.page((WebView) second.findViewById(R.id.wvDetail)).contains("Visitor : 1<"));
        assertTrue(Steps.page((WebView) first.findViewById(R.id.wvDetail)).contains("Central World sold the most"));
    }

    /**
     * Steps.next waits until main has started a screen and opens it; the loop below then waits
     * until the page HTML has its visitor line, so the returned screen has loaded.
     */
    private static ProductInfoDetailActivity article(PcMainActivity main) {
        ProductInfoDetailActivity detail = Steps.next(main);
        StubServer.waitFor(() -> Steps.page((WebView) detail.findViewById(R.id.wvDetail)).contains("Visitor"));
        return detail;
    }
}
