/*
 * Shows knowledge points as a tree with one tab per subject, loading root nodes per subject and
 * child nodes on demand. initialize builds the tabs and adapter, observes the view model's
 * sections data and loads the first subject. loadPoints cancels the previous job and launches a
 * new one with currentNode and the subject id. The observer then uses currentNode to decide
 * whether a result replaces the whole list or fills one root's children. Switching tabs clears
 * currentNode, and tapping an unloaded root sets it. Tapping a child opens the knowledge list
 * route for that section.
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
import com.welnetro.student.R;
import com.daltedex.common.vo.KnowledgeChildNode;
import com.daltedex.common.vo.KnowledgeRootNode;
import com.daltedex.common.vo.User;
import com.google.android.material.tabs.TabLayout;

import app.resource.Resource;
import app.resource.Status;
import app.base.activity.BaseActivity;
import app.common.Function;
import app.viewmodel.KnowledgePointNodeListJobKt;
import app.viewmodel.KnowledgeViewModel;
import app.databinding.SyncCourseBindingBase;
import app.knowledge.adapter.KnowledgeTreeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class KnowledgePointsActivity extends BaseActivity<SyncCourseBindingBase> implements TabLayout.OnTabSelectedListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until initialize creates it. getAdapter and the click and data handlers all dereference
     * it.
     */
    public KnowledgeTreeAdapter adapter;

    public HashMap viewCache;

    /**
     * Null means the next result replaces the whole tree. Otherwise it is the root whose children
     * are being fetched. The observer reads it when a result arrives, not when the request was
     * made.
     */
    public KnowledgeRootNode currentNode;

    public final Lazy viewModel$delegate;

    /**
     * Adapter position of currentNode. It is expanded when that node's children arrive.
     */
    public int selectedPosition;

    /**
     * Read once at construction. The tabs are created in this order, so tab positions index into
     * this list.
     */
    public final ArrayList<User.Subject> subjects = Function.getSubjects();

    public User.Subject selectedSubject;

    /**
     * The latest load. A new load cancels it so only the newest request delivers a result.
     */
    private Job loadJob;

    public KnowledgePointsActivity() {
        Function0 factoryProducer = PointsAppComponentGetter.INSTANCE;

        // Fall back to the activity's default factory when no app-wide one is given
        if (factoryProducer == null) {
            factoryProducer = new PointsDefaultFactoryGetter(this);
        }

        this.viewModel$delegate = new ViewModelLazy<KnowledgeViewModel>(Reflection.getOrCreateKotlinClass(KnowledgeViewModel.class),
                new PointsViewModelStoreGetter(this), factoryProducer);
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Reselecting the current tab does nothing, so it does not reload the list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * subjects is looked up by the tab's position, since tabs were added in subjects order in initialize.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // currentNode is cleared so that the new subject's result replaces the whole tree instead
        // of being attached to a root from the previous subject.
        this.currentNode = null;
        User.Subject subject = subjects.get(tab.getPosition());
        this.selectedSubject = subject;

        loadPoints();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_knowledge_points;
    }

    @Override
    public void initialize() {
        initStatusBarColor();

        getBinding().toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        KnowledgePointsActivity.this.onBackPressed();
                    }
                }
        );

        getBinding().toolbar.setTitle("知识点");

        // One tab is added per subject, in list order, which keeps tab.getPosition() aligned with
        // subjects.
        Iterator iterator = this.subjects.iterator();
        while (iterator.hasNext()) {
            Object subject = iterator.next();
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            tab.setText(((User.Subject) subject).getName());
            getBinding().tabLayout.addTab(tab);
        }

        this.adapter = new KnowledgeTreeAdapter();
        getBinding().recyclerView.setAdapter(this.adapter);

        // Shown when the tree is set to null, as the observer does for an empty root result.
        this.adapter.setEmptyView(R.layout.empty_layout);

        ((KnowledgeViewModel) this.viewModel$delegate.getValue()).getSectionsLiveData().observe(this, dataObserver);
        // The first subject is the default. If subjects is empty, get(0) throws
        // IndexOutOfBoundsException.
        this.selectedSubject = this.subjects.get(0);
        loadPoints();
    }

    /**
     * The node and subject id are captured before launch. The observer, however, reads currentNode
     * and selectedPosition later, when the result is delivered.
     */
    public final void loadPoints() {
        KnowledgeViewModel viewModel = (KnowledgeViewModel) this.viewModel$delegate.getValue();
        KnowledgeRootNode node = this.currentNode;
        User.Subject subject = this.selectedSubject;
        // If no subject is selected, the request is made with a null id.
        Integer id = subject != null ? subject.getId() : null;

        if (this.loadJob != null) {
            this.loadJob.cancel((CancellationException) null);
        }
        // Launched in the view model's scope, so the job is also cancelled when the view model is
        // cleared.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> KnowledgePointNodeListJobKt.knowledgePointNodeListJob(viewModel, node, id, continuation));
    }

    @Override
    public void bindListener() {
        getBinding().tabLayout.addOnTabSelectedListener(this);

        this.adapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                        // The node is looked up by its adapter position, which shifts as roots
                        // expand and collapse.
                        BaseNode item = KnowledgePointsActivity.getAdapter(KnowledgePointsActivity.this).getData().get(position);

                        // An expanded root collapses. A collapsed root either fetches its
                        // children or expands if they are already loaded.
                        if (item instanceof KnowledgeRootNode) {
                            if (((KnowledgeRootNode) item).isExpanded()) {
                                KnowledgePointsActivity.getAdapter(KnowledgePointsActivity.this).collapse(position);
                            } else {
                                List<BaseNode> list = item.getChildNode();

                                if (list.isEmpty()) {
                                    // The node and position are stored before loadPoints, because
                                    // the observer uses them to place the fetched children.
                                    KnowledgePointsActivity.this.currentNode = (KnowledgeRootNode) item;
                                    KnowledgePointsActivity.this.selectedPosition = position;
                                    KnowledgePointsActivity.this.loadPoints();
                                } else {
                                    // Children that are already loaded just expand, without
                                    // another request.
                                    KnowledgePointsActivity.getAdapter(KnowledgePointsActivity.this).expand(position);
                                }
                            }
                        } else if (item instanceof KnowledgeChildNode) {
                            // functionId 1 makes KnowledgeListActivity fetch through
                            // knowledgeListJob.
                            Postcard postcard = ARouter.getInstance().build("/activity/knowledge/list")
                                    .withInt("functionId", 1);
                            KnowledgeChildNode node = (KnowledgeChildNode) item;
                            Integer sectionId = node.getSectionId();

                            // withInt takes a primitive int, so a null sectionId from the node
                            // would throw NullPointerException while unboxing.
                            postcard.withInt("sectionId", sectionId).withString("sectionName", node.getTitle()).navigation();
                        }
                    }
                }
        );
    }

    /**
     * For a result with data, a non-null currentNode means the root at selectedPosition is
     * expanded and its children are replaced with the fetched list. With no currentNode, the whole
     * tree is replaced and the list scrolls to the top.
     */
    public final Observer<Resource<List<BaseNode>>> dataObserver = new Observer() {

        @Override
        public void onChanged(Object obj) {
            Resource resource = (Resource) obj;
            // SUCCESS carries data and ERROR reports the throwable. Any other status is ignored.
            if (resource.status != Status.SUCCESS) {
                if (resource.status == Status.ERROR) {
                    KnowledgePointsActivity.this.handleExceptions(resource.throwable);
                }
            } else {
                Object data = resource.data;
                if (data != null) {
                    if (!((List) data).isEmpty()) {
                        List<BaseNode> tempRawData = (List) resource.data;
                        if (KnowledgePointsActivity.this.currentNode != null) {
                            KnowledgePointsActivity.getAdapter(KnowledgePointsActivity.this).expand(KnowledgePointsActivity.this.selectedPosition);
                            KnowledgePointsActivity.getAdapter(KnowledgePointsActivity.this).nodeReplaceChildData(KnowledgePointsActivity.this.currentNode, tempRawData);
                        } else {
                            KnowledgePointsActivity.getAdapter(KnowledgePointsActivity.this).setNewInstance(tempRawData);
                            KnowledgePointsActivity.this.getBinding().recyclerView.smoothScrollToPosition(0);
                        }
                        return;
                    }
                }

                // A null or empty result clears the tree when roots were requested. When children
                // were requested, it shows a toast and leaves the tree unchanged.
                if (KnowledgePointsActivity.this.currentNode == null) {
                    KnowledgePointsActivity.getAdapter(KnowledgePointsActivity.this).setNewInstance((List) null);
                } else {
                    Toast toast = Toast.makeText(KnowledgePointsActivity.this, "该知识点无内容", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }
    };

    /**
     * Returns the adapter field as it is, which is null before initialize has run.
     */
    public static final KnowledgeTreeAdapter getAdapter(KnowledgePointsActivity activity) {
        return activity.adapter;
    }
}
