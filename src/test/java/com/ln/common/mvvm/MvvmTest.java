/*
 * Builds a small activity and fragment on the shared MVVM base classes and checks how a view
 * model's values reach them. BooksViewModel counts load-more requests, and both screens record
 * each data and loading callback in seen, so the tests can check content and order together. The
 * activity test also drives its list to see when more data is asked for, and checks that
 * destroying the screen disposes the view model's subscriptions.
 */
package com.ln.common.mvvm;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ln.app.doctruyen.R;
import com.ln.common.adapter.GenericAdapter;
import com.ln.common.adapter.GenericViewHolder;
import com.ln.common.viewmodel.BaseRecycleViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The MVVM base classes with ViewModelFactory, as a screen of the shared module's caller. */
@RunWith(RobolectricTestRunner.class)
public class MvvmTest {

    /**
     * The provider creates view models with newInstance, so this class must keep a public
     * no-argument constructor. onLoadMore does nothing but count its calls.
     */
    public static class BooksViewModel extends BaseRecycleViewModel<List<String>> {
        int loadMoreCalls;

        @Override
        public void onLoadMore() {
            loadMoreCalls++;
        }
    }

    /**
     * Supplies the ids and hooks the base activity asks for. bindDataOnCreate is empty here, so
     * every value the screen gets comes from the test.
     */
    public static class BooksActivity extends BaseVMRecycleActivity<List<String>, BooksViewModel> {
        final List<Object> seen = new ArrayList<>();

        @Override protected int layoutContentViewId() { return R.layout.activity_truyen_content; }
        @Override protected int toolbarId() { return R.id.toolbar; }
        @Override protected int recycleViewId() { return R.id.recycler_view; }
        @Override protected Class<BooksViewModel> viewModelClass() { return BooksViewModel.class; }
        @Override protected void bindDataOnCreate() { }
        @Override protected void onLoadData(List<String> data) { seen.add(data); }
        @Override protected void onLoadingChanged(boolean isLoading) { seen.add(isLoading); }

        /**
         * A RecyclerView without a layout manager lays out no rows, so the manager is set before
         * super.initView runs.
         */
        @Override
        protected void initView() {
            ((RecyclerView) findViewById(recycleViewId())).setLayoutManager(new LinearLayoutManager(this));
            super.initView();
        }

        /**
         * Forty rows, each a plain TextView, are more than fit in the 200-pixel window used below,
         * so the list can scroll. This method fills the base-class fields mAdapter and
         * mRecyclerView.
         */
        @Override
        protected void initView1() {
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < 40; i++) rows.add("Chương " + i);
            mAdapter = new GenericAdapter<String>(rows) {
                @Override
                public GenericViewHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new GenericViewHolder<String>(new TextView(parent.getContext())) {
                        @Override
                        public void bindItem(int pos, String item) {
                            ((TextView) view).setText(item);
                        }
                    };
                }
            };
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * The fragment version of the activity; it has no list, so only the data and loading callbacks
     * are checked.
     */
    public static class BooksFragment extends BaseVMFragment<List<String>, BooksViewModel> {
        final List<Object> seen = new ArrayList<>();

        @Override protected Class<BooksViewModel> viewModelClass() { return BooksViewModel.class; }
        @Override public int getContentViewId() { return R.layout.view_navigation_item; }
        @Override protected void onLoadData(List<String> data) { seen.add(data); }
        @Override protected void onLoadingChanged(boolean isLoading) { seen.add(isLoading); }
        @Override protected void initData() { }
        @Override protected void initView() { }
    }

    @Test
    public void activityGetsDataAndLoadingAndAsksForMoreNearTheEnd() {
        ActivityController<BooksActivity> controller = Robolectric.buildActivity(BooksActivity.class).setup();
        BooksActivity activity = controller.get();
        List<String> books = Arrays.asList("Phi lý trí", "Điểm bùng phát");
        // The activity is resumed, so both values are delivered at once and in the order they are
        // set: loading first, then data.
        activity.getViewModel().getLoading(true);
        activity.getViewModel().setData(books);
        assertEquals(Arrays.asList(true, books), activity.seen);
        // The provider returns the same instance for the same owner and class, so the view model
        // the test drives is the one the activity observes.
        assertSame(activity.getViewModel(), ViewModelProviders.of(activity).get(BooksViewModel.class));

        RecyclerView list = activity.getRecyclerView();
        layout(list);
        // A small scroll near the top must not ask for more data.
        list.scrollBy(0, 10);
        assertEquals(0, activity.getViewModel().loadMoreCalls);
        // While setLoadMore(true) holds, reaching row 39 makes no call. Once the flag is cleared,
        // a one-pixel scroll at the end makes exactly one call.
        activity.getViewModel().setLoadMore(true);
        list.scrollToPosition(39);
        layout(list);
        assertEquals(0, activity.getViewModel().loadMoreCalls);
        activity.getViewModel().setLoadMore(false);
        list.scrollBy(0, -1);
        assertEquals(1, activity.getViewModel().loadMoreCalls);

        // On ON_DESTROY the provider calls onCleared on the owner's view models, and the composite
        // disposable must then be disposed.
        controller.pause().stop().destroy();
        assertTrue(activity.getViewModel().getCompositeDisposable().isDisposed());
    }

    /**
     * 480 by 200 pixels fits only a few of the 40 rows, which leaves room to scroll.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
    }

    @Test
    public void fragmentGetsTheValuesSetOnItsViewModel() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BooksFragment fragment = new BooksFragment();
        // commitNow attaches the fragment before it returns. The view model fetched for the
        // fragment is the one the fragment's base class observes, as the callbacks checked below
        // show.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        BooksViewModel viewModel = ViewModelProviders.of(fragment).get(BooksViewModel.class);
        List<String> books = Arrays.asList("Đi tìm lẽ sống");
        // Here data is set before loading, and seen must record them in that same order.
        viewModel.setData(books);
        viewModel.getLoading(false);
        assertEquals(Arrays.asList(books, false), fragment.seen);
    }
}
