package com.weldania.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.daltedex.common.App;
import com.daltedex.common.vo.Chapter;
import com.daltedex.common.vo.CourseChildNode;
import com.daltedex.common.vo.CourseRootNode;
import com.daltedex.common.vo.KnowledgeChildNode;
import com.daltedex.common.vo.KnowledgeRootNode;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.base.core.ui.Paging;
import app.knowledge.adapter.ChapterAdapter;
import app.viewmodel.CourseListFetchCoroutine;
import app.viewmodel.CourseNodeListJobKt;
import app.viewmodel.KnowledgeListJobKt;
import app.viewmodel.KnowledgePointNodeListJobKt;
import app.viewmodel.KnowledgeViewModel;
import app.viewmodel.TextbookCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import testsupport.SchoolServerRule;

/** The knowledge screens' steps against the stand-in server, through the app's view-model factory. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobsTest {
    @Rule public SchoolServerRule server = new SchoolServerRule();
    private KnowledgeViewModel vm;

    @Before
    public void setUp() {
        vm = App.getInstance().getAppComponent().viewModelFactory().create(KnowledgeViewModel.class);
    }

    private void run(Function2<CoroutineScope, Continuation<? super Object>, Object> step) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, step);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void gradeAndSubjectGiveTextbookChaptersSectionsAndVideos() throws Exception {
        run((s, c) -> new TextbookCoroutine(vm, 1, 7).run(c));
        int book = vm.getTextbooksLiveData().getValue().data.get(0).getId();
        run((s, c) -> CourseNodeListJobKt.courseNodeListJob(vm, null, book, c));
        CourseRootNode chapter = (CourseRootNode) vm.getItemsLiveData().getValue().data.get(0);
        assertEquals("第一章 有理数", chapter.getTitle());
        run((s, c) -> CourseNodeListJobKt.courseNodeListJob(vm, chapter, book, c));
        CourseChildNode section = (CourseChildNode) vm.getItemsLiveData().getValue().data.get(0);
        assertEquals(1, (int) section.getLevel());
        run((s, c) -> new CourseListFetchCoroutine(vm, 1, section.getSectionId()).run(c));
        Chapter videos = vm.getChapterLiveData().getValue().data;
        assertEquals(2, videos.getDataList().size());
        assertTrue(videos.getDataList().get(0).getUrl().endsWith("media/clip-7.mp4"));
    }

    @Test
    public void openingAKnowledgePointLoadsItsChildren() throws Exception {
        run((s, c) -> KnowledgePointNodeListJobKt.knowledgePointNodeListJob(vm, null, 7, c));
        List<BaseNode> roots = vm.getSectionsLiveData().getValue().data;
        KnowledgeRootNode root = (KnowledgeRootNode) roots.get(0);
        run((s, c) -> KnowledgePointNodeListJobKt.knowledgePointNodeListJob(vm, root, 7, c));
        List<BaseNode> children = vm.getSectionsLiveData().getValue().data;
        assertEquals(2, children.size());
        assertTrue(children.get(0) instanceof KnowledgeChildNode);
        assertEquals("有理数", ((KnowledgeChildNode) children.get(0)).getTitle());
        assertEquals(1, (int) ((KnowledgeChildNode) children.get(0)).getLevel());
    }

    @Test
    public void aShortPageEndsLoadMore() throws Exception {
        ChapterAdapter adapter = new ChapterAdapter();
        Paging<com.daltedex.common.vo.ChapterItem> paging = new Paging<>(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> { });
        run((s, c) -> KnowledgeListJobKt.knowledgeListJob(vm, paging.getPage(), 11, c));
        paging.addData(vm.getChapterLiveData().getValue().data.getDataList());
        assertEquals(3, adapter.getData().size());
        assertEquals(2, paging.getPage());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }
}
