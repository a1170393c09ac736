/*
 * Shows a textbook's chapters as an expandable tree, filtered by grade, subject and textbook.
 * Selection flows in a chain: initialize picks the user's grade and the first subject and calls
 * loadTextbooks, textbookObserver rebuilds the textbook filters, selects the first one and calls
 * loadChapters, and chapterObserver fills or patches the tree adapter. Filter clicks open the
 * shared SyncFilterPop through FilterClickListener, and FilterSelectListener writes the chosen id
 * back and restarts the chain at the matching step. Tapping a root node with no children loads
 * them on demand into that node, and tapping a child opens the knowledge list for its section.
 */
package com.weldania.ui.knowledge;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daltedex.common.vo.CourseChildNode;
import com.daltedex.common.vo.CourseRootNode;
import com.daltedex.common.vo.Grade;
import com.daltedex.common.vo.SyncFilter;
import com.daltedex.common.vo.Textbook;
import com.daltedex.common.vo.User;
import com.weldania.view.spinner.SyncFilterPop;

import app.base.activity.BaseActivity;
import app.common.Function;
import app.databinding.FilterBindingBase;
import app.knowledge.adapter.CourseTreeAdapter;
import app.resource.Resource;
import app.resource.Status;
import app.viewmodel.CourseNodeListJobKt;
import app.viewmodel.KnowledgeViewModel;
import app.viewmodel.Steps;
import app.viewmodel.TextbookCoroutine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SyncCourseActivity extends BaseActivity<FilterBindingBase> {

    /**
     * Created on the first getViewModel call; it keeps the KnowledgeViewModel in this activity's
     * store and builds it with the factory from AppServiceProvider.
     */
    public final Lazy viewModel$delegate;

    /**
     * 下拉筛选
     */
    public SyncFilterPop filterPop;

    /**
     * 当前操作的类型，1：年级，2：科目，3：教材
     */
    public int selectorMode;

    /**
     * Loaded once at construction; initialize reads the first entry, so this list must not be
     * empty.
     */
    public final ArrayList<User.Subject> subjects;
    public final ArrayList<Grade> grades;

    /**
     * Current selection ids sent to the loaders; textbookId is -1 when the chosen grade and
     * subject have no textbook.
     */
    public int gradeId;
    public int subjectId;
    public int textbookId;

    /**
     * Lists shown by filterPop; FilterSelectListener replaces a list with the one the popup hands
     * back.
     */
    public List<SyncFilter> gradeFilters;
    public List<SyncFilter> subjectFilters;
    public List<SyncFilter> textbookFilters;

    /**
     * The root node whose children are being loaded, and its adapter position; null means the next
     * chapter result replaces the whole tree.
     */
    public int selectedPosition;
    public CourseRootNode selectedRootNode;

    /**
     * The latest load. A new load cancels it so only the newest request delivers a result.
     */
    private Job loadJob;

    /**
     * Created in initialize, so it is null before then.
     */
    public CourseTreeAdapter mAdapter;

    /**
     * Cache from view id to view for _$_findCachedViewById, created on first lookup.
     */
    public HashMap viewCache;

    public final Observer<Resource<List<BaseNode>>> chapterObserver;
    public final Observer<Resource<List<Textbook>>> textbookObserver;

    public SyncCourseActivity() {
        Function0 factoryProducer = AppServiceProvider.INSTANCE;
        this.viewModel$delegate =
                new ViewModelLazy<>(
                        Reflection.getOrCreateKotlinClass(KnowledgeViewModel.class),
                        new ViewModelStoreProvider(this),
                        factoryProducer == null ? new DefaultViewModelFactoryProvider(this) : factoryProducer);

        // Handles chapter results; statuses other than SUCCESS and ERROR are ignored.
        this.chapterObserver = new Observer<Resource<List<BaseNode>>>() {
            @Override
            public void onChanged(Resource<List<BaseNode>> resource) {
                if (resource.status == Status.SUCCESS) {
                    if (resource.data != null && !resource.data.isEmpty()) {
                        List<BaseNode> data = resource.data;
                        SyncCourseActivity activity = SyncCourseActivity.this;
                        CourseRootNode current = activity.selectedRootNode;
                        // When a root node is pending, the result becomes that node's children,
                        // expanded in place, instead of a new tree.
                        if (current != null) {
                            activity.mAdapter.expand(activity.selectedPosition);
                            activity.mAdapter.nodeReplaceChildData(activity.selectedRootNode, data);
                            return;
                        }
                        // Otherwise the result is a whole new tree, and the list scrolls back to
                        // its first row.
                        requireAdapter(activity).setNewInstance(data);
                        activity.getBinding().recyclerView.smoothScrollToPosition(0);
                    } else {
                        SyncCourseActivity activity = SyncCourseActivity.this;
                        // An empty result clears the tree so the adapter's empty view shows. For a
                        // lazily opened chapter it only shows a toast saying the chapter has no
                        // content and leaves the tree as it is.
                        if (activity.selectedRootNode == null) {
                            requireAdapter(activity).setNewInstance(null);
                        } else {
                            Toast toast = Toast.makeText(activity, "该章节无内容", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }

                } else if (resource.status == Status.ERROR) {
                    SyncCourseActivity.this.handleExceptions(resource.throwable);
                }
            }
        };
        // Handles textbook results: on SUCCESS it rebuilds textbookFilters from the list, all
        // unselected, before choosing a default.
        this.textbookObserver = new Observer<Resource<List<Textbook>>>() {
            @Override
            public void onChanged(Resource<List<Textbook>> resource) {
                if (resource.status != Status.SUCCESS) {
                    if (resource.status == Status.ERROR) {
                        SyncCourseActivity.this.handleExceptions(resource.throwable);
                    }
                    return;
                }
                SyncCourseActivity.this.textbookFilters.clear();
                Iterable iterable = resource.data;
                if (iterable != null) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Textbook tb = (Textbook) iterator.next();
                        SyncCourseActivity.this.textbookFilters.add(new SyncFilter(tb.getId(), tb.getName(), false));
                    }
                }

                // The first textbook is marked selected, labelled and loaded with
                // loadChapters(true), so each new textbook list starts a fresh tree.
                if (!SyncCourseActivity.this.textbookFilters.isEmpty()) {
                    SyncCourseActivity.this.getBinding().tvTextbook.setText(SyncCourseActivity.this.textbookFilters.get(0).getName());
                    SyncCourseActivity.this.textbookFilters.get(0).setSelected(true);
                    SyncCourseActivity.this.textbookId = SyncCourseActivity.this.textbookFilters.get(0).getId();
                    SyncCourseActivity.this.loadChapters(true);
                } else {
                    SyncCourseActivity.this.getBinding().tvTextbook.setText("暂无资源");
                    SyncCourseActivity.this.textbookId = -1;
                    requireAdapter(SyncCourseActivity.this).setNewInstance(null);

                }
            }
        };
        this.subjects = Function.getSubjects();
        this.grades = Function.getGrades(false);
        // Grade filters are fixed, and their ids do not follow display order: the first six grades
        // use 4 to 9 and the last three use 1 to 3. Matching in initialize therefore goes by id.
        ArrayList<SyncFilter> list = new ArrayList<>();
        list.add(new SyncFilter(4, "一年级", false));
        list.add(new SyncFilter(5, "二年级", false));
        list.add(new SyncFilter(6, "三年级", false));
        list.add(new SyncFilter(7, "四年级", false));
        list.add(new SyncFilter(8, "五年级", false));
        list.add(new SyncFilter(9, "六年级", false));
        list.add(new SyncFilter(1, "七年级", false));
        list.add(new SyncFilter(2, "八年级", false));
        list.add(new SyncFilter(3, "九年级", false));
        this.gradeFilters = list;

        ArrayList<SyncFilter> list1 = new ArrayList<>();
        // Subject filters come from a second call to Function.getSubjects. A null id becomes 0,
        // and the first filter is preselected to match the default subject in initialize.
        for (User.Subject subject : Function.getSubjects()) {
            SyncFilter filter = new SyncFilter(subject.getId() != null ? subject.getId() : 0, subject.getName(), false);
            list1.add(filter);
        }
        if (!list1.isEmpty()) {
            list1.get(0).setSelected(true);
        }

        this.subjectFilters = list1;
        this.textbookFilters = new ArrayList<>();
    }

    @Override
    public int getLayoutRes() {
        return com.welnetro.student.R.layout.activity_sync_course;
    }

    /**
     * The first call creates the ViewModel through the lazy delegate.
     */
    public final KnowledgeViewModel getViewModel() {
        return (KnowledgeViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * true clears selectedRootNode so the result replaces the whole tree; false keeps it so the
     * result fills that node.
     */
    public final void loadChapters(boolean isTextbookChanged) {
        if (isTextbookChanged) {
            this.selectedRootNode = null;
        }

        KnowledgeViewModel vm = this.getViewModel();
        // Copies the node and the id into locals, so the coroutine uses the values at call time
        // even if the fields change before it runs.
        CourseRootNode tmpselectedRootNode = this.selectedRootNode;
        int tmptextbookId = this.textbookId;
        if (this.loadJob != null) {
            this.loadJob.cancel((CancellationException) null);
        }
        // Runs in the ViewModel's scope, so the request stops when the ViewModel is cleared.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CourseNodeListJobKt.courseNodeListJob(vm, tmpselectedRootNode, tmptextbookId, continuation));
    }

    /**
     * Static accessors that FilterClickListener and the listeners use to reach the binding and the
     * adapter.
     */
    public static final FilterBindingBase bindingOf(SyncCourseActivity activity) {
        return activity.getBinding();
    }

    public static final CourseTreeAdapter requireAdapter(SyncCourseActivity activity) {
        return activity.mAdapter;
    }

    @Override
    public void initialize() {
        this.initStatusBarColor();
        this.getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SyncCourseActivity.this.onBackPressed();
            }
        });
        this.getBinding().toolbar.setTitle("同步章节");
        // The adapter must exist before the observers are registered, since both observers write
        // to it.
        this.mAdapter = new CourseTreeAdapter();
        this.getBinding().recyclerView.setAdapter(this.mAdapter);
        this.mAdapter.setEmptyView(com.welnetro.student.R.layout.empty_layout);
        this.getViewModel().getItemsLiveData().observe(this, this.chapterObserver);
        this.getViewModel().getTextbooksLiveData().observe(this, this.textbookObserver);
        User.Subject subject = this.subjects.get(0);
        for (Grade grade : grades) {
            User user = Function.getUser();
            if (Intrinsics.areEqual(user != null ? Integer.valueOf(user.getGradeId()) : null, grade.getId())) {
                break;
            }
        }

        // Selects the grade filter whose id equals the signed-in user's grade. With no user or no
        // match, gradeId stays 0 and the grade label is left unchanged.
        for (SyncFilter filter : this.gradeFilters) {
            User user = Function.getUser();
            if (user != null && user.getGradeId() == filter.getId()) {
                this.getBinding().tvGrade.setText(filter.getName());
                filter.setSelected(true);
                this.gradeId = filter.getId();
                break;
            }
        }

        // The first subject is the default, with a null id mapped to 0.
        this.getBinding().tvSubject.setText(this.subjects.get(0).getName());
        Integer id = this.subjects.get(0).getId();
        this.subjectId = id != null ? id : 0;
        // Starts the chain: textbooks load, then textbookObserver picks one and loads its
        // chapters.
        loadTextbooks();
    }

    @Override
    public void bindListener() {
        // The popup is built once and given FilterSelectListener, which receives every selection
        // whichever filter opened it.
        if (this.filterPop == null) {
            this.filterPop = new SyncFilterPop(this);
            this.filterPop.listener = new FilterSelectListener();
        }

        // Kinds 0, 1 and 2 set selectorMode to 1, 2 and 3 before the popup opens.
        this.getBinding().filterGrade.setOnClickListener(new FilterClickListener(0, this));
        this.getBinding().filterSubject.setOnClickListener(new FilterClickListener(1, this));
        this.getBinding().filterTextbook.setOnClickListener(new FilterClickListener(2, this));
        this.mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BaseNode currentNode = requireAdapter(SyncCourseActivity.this).getData().get(position);
                if (currentNode instanceof CourseRootNode) {
                    // Root taps toggle: expanded nodes collapse and nodes with children expand.
                    // Nodes without children are remembered and their children requested, and
                    // chapterObserver expands them when they arrive.
                    if (((CourseRootNode) currentNode).isExpanded()) {
                        requireAdapter(SyncCourseActivity.this).collapse(position);
                    } else {
                        List<BaseNode> childNode = currentNode.getChildNode();
                        if (childNode.isEmpty()) {
                            selectedRootNode = (CourseRootNode) currentNode;
                            selectedPosition = position;
                            loadChapters(false);
                        } else {
                            requireAdapter(SyncCourseActivity.this).expand(position);
                        }
                    }
                } else if (currentNode instanceof CourseChildNode) {
                    // Child taps open the knowledge list route with functionId 0 and the section's
                    // id and title.
                    Postcard postcard = ARouter.getInstance().build("/activity/knowledge/list").withInt("functionId", 0);
                    Integer sectionId = ((CourseChildNode) currentNode).getSectionId();
                    postcard.withInt("sectionId", sectionId).withString("sectionName", ((CourseChildNode) currentNode).getTitle()).navigation();
                }

            }
        });
    }

    /**
     * Uses gradeId and subjectId as they are at call time, so callers set them first.
     */
    public final void loadTextbooks() {
        KnowledgeViewModel vm = getViewModel();
        Steps.launch(vm, new TextbookCoroutine(vm, gradeId, subjectId));
    }

    /**
     * 科目年级等的筛选结果回调
     */
    private final class FilterSelectListener extends Lambda implements Function2 {
        FilterSelectListener() {
            super(2);
        }

        /**
         * Bridge for the untyped Function2 call: it casts the arguments and returns Unit.
         */
        @Override
        public Object invoke(Object item, Object data) {
            this.invoke((SyncFilter) item, (List) data);
            return Unit.INSTANCE;
        }

        public final void invoke(SyncFilter filter, List data) {
            // selectorMode says which filter the popup showed. Grade and subject changes reload
            // textbooks, which in turn reselect the first textbook, and a textbook change reloads
            // chapters from the top. Any other mode changes nothing but still closes the popup.
            switch (selectorMode) {
            case 1:
                gradeFilters = data;
                getBinding().tvGrade.setText(filter.getName());
                gradeId = filter.getId();

                loadTextbooks();
                break;
            case 2:
                subjectFilters = data;
                getBinding().tvSubject.setText(filter.getName());
                subjectId = filter.getId();

                loadTextbooks();
                break;
            case 3:
                textbookFilters = data;
                getBinding().tvTextbook.setText(filter.getName());
                textbookId = filter.getId();

                loadChapters(true);
            }

            filterPop.dismiss();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A view that is not found is stored as null and looked up again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
