/*
 * App builds this graph once. It holds a Retrofit client created on first API use, providers for
 * the APIs, repositories, database and helpers, and a map of one provider per view model that the
 * factory from viewModelFactory reads. Providers made by single create their value once and return
 * it from then on. Providers passed through typed are only cast and keep whatever behaviour the
 * wrapped factory has.
 */
package com.daltedex.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.PeriodSourceFactory
import androidx.room.Room
import app.core2.ApkDownloader
import app.core2.ApkDownloaderProvider
import app.core2.AppExecutorsProvider
import app.data.repository.ApiSourceFactory
import app.data.repository.ApiRepositoryFactory
import app.data.repository.CommonRepository
import app.data.repository.CompositeFactory
import app.data.repository.CoreRepository
import app.data.repository.KnowledgeRepository
import app.data.repository.LiveSourceFactory
import app.data.repository.PeriodRepositoryFactory
import app.data.repository.ToolRepository
import app.data.repository.WorkRepository
import app.db.MyAnswerDao
import app.di.provider2.ViewModelFactory
import app.info.AppVersionHelper
import app.info.AppVersionHelperFactory
import app.net.log.LoggingInterceptor
import app.net.signing.SignInterceptor
import app.network.api.PeriodApi
import app.network.api.StudentApi
import app.resource.convert.StringConverterFactory
import app.viewmodel.VideoViewModel
import app.viewmodel.VideoViewModelFactory
import app.viewmodel.CommonViewModel
import app.viewmodel.CommonViewModelFactory
import app.viewmodel.CoreRepoViewModel
import app.viewmodel.CoreRepoViewModelFactory
import app.viewmodel.CoreViewModel
import app.viewmodel.CoreViewModelFactory
import app.viewmodel.KnowledgeViewModel
import app.viewmodel.KnowledgeViewModelFactory
import app.viewmodel.SyncViewModelFactory
import app.viewmodel.ToolViewModel
import app.viewmodel.WorkViewModel
import app.viewmodel.WorkViewModelFactory
import com.daltedex.common.db.EbdDB
import com.google.gson.Gson
import com.welnetro.student.R
import javax.inject.Provider
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's object graph, built once by [App], joining the tree's generated providers
 * (`*Factory`): the server client (base URL, signing key and secret are settings in
 * res/values/settings.xml; the system property `server.base.url` overrides the base URL, and requests to the
 * hosts of `server_hosts` go to the base URL's host), the repositories, and one provider per view model behind
 * [viewModelFactory].
 */
class AppComponent(private val app: App) {
    /**
     * One Gson instance backs the JSON converter, gsonProvider and gson().
     */
    private val gson = Gson()

    private val retrofit: Retrofit by lazy {
        // The system property takes precedence over the string resource; a malformed URL makes
        // HttpUrl.get throw on first API use.
        val baseUrl = System.getProperty("server.base.url") ?: app.getString(R.string.server_base_url)
        val server = HttpUrl.get(baseUrl)
        val serverHosts = app.resources.getStringArray(R.array.server_hosts).toSet()
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // A request to a host listed in server_hosts keeps its path and query but takes
                // the base URL's scheme, host and port; requests to other hosts pass through
                // unchanged. This interceptor runs before SignInterceptor, so signing and logging
                // see the rewritten request.
                chain.proceed(if (request.url().host() !in serverHosts) request else request.newBuilder()
                    .url(request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build())
            }
            .addInterceptor(SignInterceptor(app.getString(R.string.server_app_key), app.getString(R.string.server_app_secret)))
            .addInterceptor(LoggingInterceptor())
            .build()
        // Retrofit tries converter factories in the order they were added, so
        // StringConverterFactory gets the first chance and Gson handles the rest.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(StringConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    val appProvider: Provider<App> = Provider { app }
    val studentApi: Provider<StudentApi> = single { retrofit.create(StudentApi::class.java) }
    val periodApi: Provider<PeriodApi> = single { retrofit.create(PeriodApi::class.java) }
    val versionHelper: Provider<AppVersionHelper> = AppVersionHelperFactory(appProvider)
    val apkDownloader: Provider<ApkDownloader> = typed(ApkDownloaderProvider())
    /**
     * The cast is done once, inside single, the first time the repository is requested.
     */
    val commonRepository: Provider<CommonRepository> = single { CompositeFactory(studentApi, periodApi, versionHelper).get() as CommonRepository }
    /**
     * The Room database file ebd.db is built on first request and reused by myAnswerDao.
     */
    val database: Provider<EbdDB> = single { Room.databaseBuilder(app, EbdDB::class.java, "ebd.db").build() }
    val myAnswerDao: Provider<MyAnswerDao> = single { database.get().getMyAnswerDao() }
    val gsonProvider: Provider<Gson> = Provider { gson }
    val workRepository: Provider<WorkRepository> = single { LiveSourceFactory(studentApi).get() as WorkRepository }
    val coreRepository: Provider<CoreRepository> = single { ApiRepositoryFactory(studentApi).get() as CoreRepository }
    /**
     * Unlike the repositories wrapped in single, this one is not cached here; each get returns
     * whatever PeriodRepositoryFactory returns.
     */
    val knowledgeRepository: Provider<KnowledgeRepository> = typed(PeriodRepositoryFactory(periodApi, studentApi))
    val toolRepository: Provider<ToolRepository> = single { ApiSourceFactory(studentApi).get() as ToolRepository }

    /** One provider per view model class; each area of the app adds its own. */
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        VideoViewModel::class.java to typed(VideoViewModelFactory(typed(PeriodSourceFactory(periodApi, versionHelper)))),
        WorkViewModel::class.java to typed(WorkViewModelFactory(workRepository)),
        CoreViewModel::class.java to typed(CoreViewModelFactory(coreRepository, gsonProvider, myAnswerDao, versionHelper)),
        CoreRepoViewModel::class.java to typed(CoreRepoViewModelFactory(coreRepository)),
        CommonViewModel::class.java to typed(CommonViewModelFactory(commonRepository, versionHelper, apkDownloader)),
        KnowledgeViewModel::class.java to typed(KnowledgeViewModelFactory(knowledgeRepository)),
        ToolViewModel::class.java to typed(SyncViewModelFactory(toolRepository, appProvider, versionHelper, typed(AppExecutorsProvider.SingletonHolder.INSTANCE))),
    )

    /**
     * The view-model factory is created once and reads the map through the provider lambda.
     */
    private val factory = ViewModelFactory { viewModels }.get() as ViewModelProvider.Factory

    fun gson(): Gson = gson

    fun viewModelFactory(): ViewModelProvider.Factory = factory

    companion object {
        /** A provider that creates its value once, as the generated graph's scoped providers do. */
        fun <T> single(create: () -> T): Provider<T> {
            // lazy's default synchronized mode runs create at most once, even when several threads
            // call get for the first time.
            val value by lazy(create)
            return Provider { value }
        }

        /**
         * The cast is unchecked, so a provider of the wrong type fails only where its value is
         * used.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> typed(provider: Provider<*>): Provider<T> = provider as Provider<T>
    }
}
