/*
 * Shows a paged, pull-to-refresh list of documents fetched through ToolViewModel, and lets the
 * user open each one or download it. initialize creates the download directory, subscribes
 * dataObserver to the view model's document LiveData, attaches the adapter and requests the
 * pager's current page. bindListener wires up load-more, refresh and the per-row file button. The
 * pager is shared by the refresh listener, the load-more listener and the observer: refresh resets
 * it before fetching, and each successful result is appended through it. A row button opens an
 * existing local copy in a viewer app, or otherwise enqueues a download into the same directory.
 */
package com.weldania.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyButton;
import com.daltedex.common.vo.DocData;
import com.daltedex.common.vo.DocItem;

import app.adapter.DocAdapter;
import app.base.activity.BaseActivity;
import app.base.core.ui.Paging;
import app.chart.home.FileDownloadListener;
import app.core2.FileChecker;
import app.databinding.BaseIncludeBinding;
import app.resource.Resource;
import app.viewmodel.ToolViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.liulishuo.okdownload.DownloadTask;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

public final class FileActivity extends BaseActivity<BaseIncludeBinding> {

    @Override
    public void bindListener() {
        // With no load-more module from the adapter, no load-more listener is installed and no
        // further pages are requested on scroll.
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore() {
                    FileActivity activity = FileActivity.this;
                    // The page number is read from the shared pager at the moment of the request
                    // rather than tracked here.
                    activity.getViewModel().fetchDoc(activity.pager.getPage());
                }
            });
            loadMoreModule.setEnableLoadMore(true);
        }
        this.getBinding().recycler.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                // reset runs before getPage, so the request uses the page the pager holds after
                // resetting, not the one reached by earlier loads.
                FileActivity.this.pager.reset();
                FileActivity.this.getViewModel().fetchDoc(FileActivity.this.pager.getPage());
            }
        });
        // Only views registered here reach the child-click listener below, which is why its id
        // check and the FancyButton cast line up with this id.
        adapter.addChildClickViewIds(R.id.file_button);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "view");
            DocItem data = adapter.getItem(position);

                if (view.getId() == R.id.file_button) {
                    // The name is the file name joined directly to the extension name with no
                    // separator added here, e.g. "notes" + ".pdf" gives "notes.pdf"; the same
                    // string is used for the local check and as the download's file name.
                    final String fileName = data.getFileName() + data.getExtensionName();
                    final FancyButton download = (FancyButton) view;
                    FileChecker store = FileChecker.instance;
                    // An existing local copy is opened in a viewer; otherwise the file is
                    // downloaded.
                    if (store.hasLocalFile(FileActivity.this, fileName)) {
                        Context context = FileActivity.this;
                        String path = store.getDownloadDir(context) + fileName;
                        File file = new File(path);
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(file, "file");
                        Intent intent = new Intent();
                        // NEW_TASK lets startActivity work from any Context, and
                        // READ_URI_PERMISSION lets the receiving app read the content URI.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi…${appId}.provider\", file)");
                        } else {
                            uri = Uri.fromFile(file);
                            Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(file)");
                        }
                        String fName = file.getName();
                        Intrinsics.checkNotNullExpressionValue(fName, "fName");
                        int dotIndex = fName.lastIndexOf(".");
                        String type = "*/*";
                        if (dotIndex >= 0) {
                            String type2 = fName.substring(dotIndex);
                            Intrinsics.checkNotNullExpressionValue(type2, "(this as java.lang.String).substring(startIndex)");
                            Locale locale = Locale.CHINA;
                            Intrinsics.checkNotNullExpressionValue(locale, "Locale.CHINA");
                            String temp = type2.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(temp, "(this as java.lang.String).toLowerCase(locale)");
                            if (!TextUtils.isEmpty(temp)) {
                                // Each entry is compared on its first element, and the first match
                                // supplies its second element as the type.
                                for (String[] strings : FileChecker.mimeTypes) {
                                    if (Intrinsics.areEqual(temp, strings[0])) {
                                        type = strings[1];
                                        break;
                                    }
                                }
                            }
                        }
                        intent.setDataAndType(uri, type);
                        // If no installed app handles the intent, startActivity throws; the
                        // exception is caught and a short toast is shown instead of crashing the
                        // activity.
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(context, "找不到打开此文件的应用！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        FileActivity activity = FileActivity.this;
                        String url = data.getUrl();
                        // Both holders start at zero and are passed by reference, so any values
                        // the listener writes stay visible through the same objects.
                        Ref.LongRef totalLength = new Ref.LongRef();
                        totalLength.element = 0L;
                        Ref.LongRef currentOffset = new Ref.LongRef();
                        currentOffset.element = 0L;
                        String dir;
                        // Built the same way as in initialize, so downloads land in the directory
                        // created there; the path is empty when there is no external files
                        // directory.
                        if (activity.getExternalFilesDir(null) == null) {
                            dir = "";
                        } else {
                            File externalFilesDir = activity.getExternalFilesDir(null);
                            Intrinsics.checkNotNull(externalFilesDir);
                            dir = externalFilesDir.getAbsolutePath() + "/CloudClass/document/";
                        }
                        Uri parentUri = Uri.fromFile(new File(dir));
                        // fileName is passed as the task's file name, so a finished download has
                        // the name that hasLocalFile is asked about on the next click.
                        DownloadTask task = new DownloadTask(url, parentUri, 0, 4096, 16384, 65536, 2000, true, 50, null, fileName, false,
                                false, null, null, null);
                        // Queued unless an equal task is already queued or running; the listener receives
                        // both holders for the whole task.
                        task.enqueue(new FileDownloadListener(activity, download, position, currentOffset, totalLength));
                    }
                }
            }
        });
    }

    @Override
    public void initialize() {
        String path;
        // getExternalFilesDir(null) returns null when shared storage is unavailable, in which case
        // the path stays empty.
        if (getExternalFilesDir(null) == null) {
            path = "";
        } else {
            File externalFilesDir = getExternalFilesDir(null);
            Intrinsics.checkNotNull(externalFilesDir);
            path = externalFilesDir.getAbsolutePath() + "/CloudClass/document/";
        }
        // make sure the download directory exists
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // With this activity as lifecycle owner, results are delivered only while it is at least
        // started, and the observer is removed on destroy.
        this.getViewModel().getDocLiveData().observe(this, dataObserver);
        RecyclerView rv = this.getBinding().recycler.rv;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.recycler.rv");
        rv.setAdapter(adapter);
        this.getBinding().recycler.rv.addItemDecoration(this.myDivider(R.color.line));
        // The first page is requested here, and its result arrives through dataObserver.
        this.getViewModel().fetchDoc(pager.getPage());
    }

    /**
     * The first call builds the ToolViewModel through the ViewModelLazy set up in the constructor;
     * later calls return the same instance held in this activity's ViewModelStore.
     */
    public final ToolViewModel getViewModel() {
        return (ToolViewModel) viewModel.getValue();
    }


    @Override
    public String pageTitle() {
        return "文件管理";
    }

    public final Lazy viewModel;

    public final DocAdapter adapter=new DocAdapter();

    /**
     * Built around the same adapter the RecyclerView shows; refresh, load-more and the observer
     * all go through this one pager.
     */
    public final Paging<DocItem> pager = new Paging<>(adapter);

    public final Observer<Resource<DocData>> dataObserver = new Observer() {
        @Override
        public void onChanged(Object obj) {
            Resource resource = (Resource) obj;
            // SUCCESS finishes the refresh and hands the list to the pager, ERROR passes the
            // throwable to handleExceptions, and anything else is ignored.
            switch (resource.status) {
                case SUCCESS:
                    FileActivity.this.getBinding().recycler.refreshLayout.finishRefresh();
                    FileActivity.this.pager.addData(((DocData) resource.data).getDataList());
                    return;
                case ERROR:
                    // finishRefresh is called on both success and error, so the refresh indicator
                    // ends whichever way loading turns out.
                    FileActivity.this.getBinding().recycler.refreshLayout.finishRefresh();
                    FileActivity.this.handleExceptions(resource.throwable);
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Created on first lookup and keyed by view id.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_file;
    }

    /**
     * Only the Lazy is created here; the view model itself is not built until getViewModel is
     * first called.
     */
    public FileActivity() {
        Function0 kProperty0Impl = AppComponentProvider.INSTANCE;
        final ComponentActivity activity = this;
        // fall back to the activity's default factory when the app provides none
        Function0 factory = kProperty0Impl == null
                ? new ViewModelFactoryProvider(activity) : kProperty0Impl;
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ToolViewModel.class),
                new ViewModelStoreProvider(this),
                factory);
    }

    /**
     * Empties the cache but keeps the map, so later lookups go back to findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A miss calls findViewById and caches the result; a cached null still counts as a miss on the
     * next lookup.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
