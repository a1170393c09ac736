/*
 * Shows a paged list of chapter items for one section, opened through the router with functionId,
 * sectionId and sectionName. initialize sets up the toolbar, list, empty view and observer, then
 * requests the current page. bindListener wires load-more, pull-to-refresh and item taps, and a
 * tap opens the play route with that item's URL. loadData cancels the view model's shared scopeJob
 * and starts one of two fetch paths chosen by functionId. Results come back only through
 * dataObserver, which shows or hides the first-page skeleton, stops the refresh indicator, reports
 * errors and hands data to paging.
 */
package com.weldania.ui.knowledge;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.welnetro.student.R;
import com.daltedex.common.vo.Chapter;
import com.daltedex.common.vo.ChapterItem;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.resource.Resource;
import app.resource.Status;
import app.base.core.ui.Paging;
import app.base.activity.BaseActivity;
import app.viewmodel.CourseListFetchCoroutine;
import app.viewmodel.KnowledgeListJobKt;
import app.viewmodel.KnowledgeViewModel;
import app.viewmodel.Steps;
import app.adapter.BaseListAdapter;
import app.databinding.KnowledgeListBaseBinding;
import app.knowledge.adapter.ChapterAdapter;
import app.knowledge.adapter.SpacingItemDecoration;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@Route(path = "/activity/knowledge/list")
public final class KnowledgeListActivity extends BaseActivity<KnowledgeListBaseBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled by the router injector. A value of 1 makes loadData start knowledgeListJob, and any
     * other value, including the default 0, starts CourseListFetchCoroutine.
     */
    @Autowired
    public int functionId;

    @Autowired
    public int sectionId;

    /**
     * The injector overwrites this default with the intent extra, so it can be null when the extra
     * is absent. It becomes the toolbar title.
     */
    @Autowired
    public String sectionName = "";

    /**
     * Created lazily by _$_findCachedViewById and maps view ids to looked-up views.
     */
    public HashMap viewCache;

    public final ChapterAdapter adapter = new ChapterAdapter();

    /**
     * Built on the same adapter as the list. Its current page is read by loadData for each request
     * and by dataObserver to tell a first-page load from later ones.
     */
    public final Paging<ChapterItem> paging = new Paging<>(adapter);

    /**
     * Resolved through getViewModel. The view model is scoped to this activity's ViewModelStore
     * and is created on first access.
     */
    public final Lazy viewModel$delegate;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_knowledge_list;
    }

    @Override
    public void initialize() {
        initStatusBarColor();

        getBinding().toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        KnowledgeListActivity.this.onBackPressed();
                    }
                }
        );

        getBinding().toolbar.setTitle(sectionName);

        getBinding().knowledgeListView.setAdapter(adapter);

        getBinding().knowledgeListView.addItemDecoration(new SpacingItemDecoration(20, 2));
        adapter.onAttachedToRecyclerView(getBinding().knowledgeListView);

        // Inflated without a parent and given its own message, then used by the adapter whenever
        // it has no items.
        View emptyView = View.inflate(this, R.layout.empty_layout_no_video, null);
        View emptyText = emptyView.findViewById(R.id.empty_text);
        ((TextView) emptyText).setText("暂无视频课时");

        adapter.setEmptyView(emptyView);

        // Observing with this activity as lifecycle owner means results are delivered only while
        // the activity is active, and the observer is removed when the activity is destroyed.
        getViewModel().getChapterLiveData().observe(this, dataObserver);
        loadData();
    }

    @Override
    public void bindListener() {
        // Load-more and refresh both go through loadData, so the page requested is whatever paging
        // reports at the moment of the call.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore() {
                KnowledgeListActivity.this.loadData();
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        getBinding().refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public final void onRefresh(RefreshLayout it) {
                        // reset must run before loadData, because loadData reads paging.getPage()
                        // immediately and dataObserver also keys its first-page skeleton handling
                        // on that page.
                        KnowledgeListActivity.this.paging.reset();
                        KnowledgeListActivity.this.loadData();
                    }
                }
        );

        adapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                        // The tapped item is looked up by position in the adapter's current data.
                        // The play route receives only its URL.
                        ChapterItem item = KnowledgeListActivity.this.adapter.getData().get(position);
                        ARouter.getInstance().build("/activity/knowledge/play")
                                .withString("chapterItemUrl", item.getUrl())
                                .navigation();
                    }
                }
        );
    }

    /**
     * Starts a fetch for the current page and section. Only one request runs at a time because
     * each path cancels the job left in the view model's scopeJob first.
     */
    public final void loadData() {
        if (this.functionId == 1) {
            KnowledgeViewModel viewModel = getViewModel();
            int page = paging.getPage();
            // page and sectionId are copied into locals, so the coroutine works with the values
            // from the moment of the call even if the fields change later.
            int sectionId = this.sectionId;
            // Any job still held in scopeJob is cancelled before the new job replaces it, so
            // scopeJob always refers to the latest request.
            Job previousJob = viewModel.scopeJob;

            if (previousJob != null) {
                previousJob.cancel((CancellationException) null);
            }

            // Launched in the view model's scope, so the job is also cancelled when the view model
            // is cleared.
            viewModel.scopeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> KnowledgeListJobKt.knowledgeListJob(viewModel, page, sectionId, continuation));

        } else {
            // This path uses the same cancel-then-replace on scopeJob, but the work is started
            // through Steps.launch with a CourseListFetchCoroutine.
            KnowledgeViewModel viewModel = getViewModel();
            int page = paging.getPage();
            int sectionId = this.sectionId;
            Job previousJob = viewModel.scopeJob;

            if (previousJob != null)
                previousJob.cancel((CancellationException) null);

            // The returned job is stored so that the next loadData call, from either branch, can
            // cancel it.
            viewModel.scopeJob = Steps.launch(viewModel, new CourseListFetchCoroutine(viewModel, page, sectionId));

        }
    }

    public KnowledgeListActivity() {
        Function0 factoryProducer = ListAppComponentGetter.INSTANCE;

        // Fall back to the activity's default factory when no app-wide one is given
        if (factoryProducer == null) {
            factoryProducer = new ListDefaultFactoryGetter(this);
        }

        // The view model is only built when getValue is first called. The store getter and factory
        // producer are invoked at that point, not here in the constructor.
        this.viewModel$delegate = new ViewModelLazy<KnowledgeViewModel>(Reflection.getOrCreateKotlinClass(KnowledgeViewModel.class),
                new ListViewModelStoreGetter(this), factoryProducer);
    }

    public final KnowledgeViewModel getViewModel() {
        return (KnowledgeViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * For example, a LOADING value on page 1 with no skeleton yet builds one and stores it in
     * adapter.extraView. The next SUCCESS or ERROR on page 1 then hides it.
     */
    public final Observer<Resource<Chapter>> dataObserver = new Observer() {
        @Override
        public void onChanged(Object obj) {
            // SUCCESS takes the data path, ERROR reports the throwable, and LOADING handles the
            // skeleton. Any other status is ignored.
            Resource resource = (Resource) obj;
            if (resource.status != Status.SUCCESS) {
                if (resource.status == Status.ERROR) {
                    // Only a first-page failure hides the skeleton. A failed load-more leaves the
                    // list as it is.
                    if (paging.getPage() == 1 && adapter.extraView != null) {
                        adapter.extraView.hide();
                    }
                    // The refresh indicator is stopped on failure too, so a failed pull-to-refresh
                    // does not keep spinning.
                    getBinding().refreshLayout.finishRefresh();
                    KnowledgeListActivity.this.handleExceptions(resource.throwable);
                    return;
                }
                if (resource.status != Status.LOADING) {
                    return;
                }

                // The skeleton covers the list only for the first page, so load-more does not hide
                // rows that are already shown.
                if (paging.getPage() == 1) {
                    BaseListAdapter adapter = KnowledgeListActivity.this.adapter;
                    RecyclerView recyclerView = getBinding().knowledgeListView;
                    RecyclerViewSkeletonScreen skeleton = adapter.extraView;

                    if (skeleton != null) {
                        skeleton.show();
                    } else {
                        // Built once with the item placeholder layout and shimmer off. It is kept
                        // on the adapter so that later emissions reuse it instead of building
                        // another.
                        RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
                        builder.adapter(adapter);
                        builder.load(R.layout.skeleton_item_knowledge);
                        builder.shimmer(false);
                        adapter.extraView = builder.show();
                    }
                }
                return;
            }
            // On the first page the stored skeleton is hidden. Nothing happens here if none was
            // ever built.
            if (paging.getPage() == 1) {
                RecyclerViewSkeletonScreen skeleton = adapter.extraView;

                if (skeleton != null) {
                    skeleton.hide();
                }
            }

            getBinding().refreshLayout.finishRefresh();
            // A missing chapter passes null to addData instead of a list.
            Chapter chapter = (Chapter) resource.data;
            paging.addData(chapter != null ? chapter.getDataList() : null);
        }
    };

    /**
     * The first lookup for an id calls findViewById and stores the result. Later lookups return
     * the stored view without searching the hierarchy again.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clearing the cache forces the next lookups to search the view hierarchy again.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
