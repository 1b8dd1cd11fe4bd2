package com.cyvetix.th.staff.records;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.fragment.knowledge_base.KnowledgeBaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The knowledge base by type, with the read / not read filter. Nothing in the app opens the
 * fragment, so the test shows it in the sales main screen's frame, where a drawer entry shows its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeBaseTest {

    private View screen;

    @Before
    public void open() {
        StubServer.start();
        SalesMainActivity main = Flow.loginTo("sales", "sales123");
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new KnowledgeBaseFragment()).commitNow();
        screen = Steps.frame(main).getView();
        StubServer.waitFor(() -> ((Spinner) screen.findViewById(R.id.spInfoType)).getCount() == 3);
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.recycler_news_info);
    }

    /** Picks a spinner entry and waits for the list the app then loads. */
    private void pick(int spinner, int position, int rows) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        StubServer.waitFor(() -> list().getAdapter().getItemCount() == rows);
    }

    @Test
    public void productTypeNotReadListsTheUnreadArticle() {
        pick(R.id.spInfoType, 0, 3);
        assertEquals(View.GONE, screen.findViewById(R.id.lySpnShow).getVisibility());
        pick(R.id.spInfoType, 1, 2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lySpnShow).getVisibility());
        pick(R.id.spnShow, 2, 1);
        assertEquals("A58 battery facts", ((TextView) Flow.row(list(), 0).findViewById(R.id.txtTopic)).getText().toString());
        assertEquals("Product", ((TextView) Flow.row(list(), 0).findViewById(R.id.txtTypeInfo)).getText().toString());
    }

    @Test
    public void nothingReadOfTypeShowsNoData() {
        pick(R.id.spInfoType, 2, 1);
        ((Spinner) screen.findViewById(R.id.spnShow)).setSelection(1);
        StubServer.waitFor(() -> screen.findViewById(R.id.lyNoData).getVisibility() == View.VISIBLE);
    }
}
