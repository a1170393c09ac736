package com.daltedex.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.PeriodSourceFactory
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
import com.google.gson.Gson
import com.welnetro.student.R
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's object graph, built once by [App], joining the tree's generated providers
 * (`*Factory`): the server client (base URL, signing key and secret are settings in
 * res/values/settings.xml), the repositories, and one provider per view model behind
 * [viewModelFactory].
 */
class AppComponent(private val app: App) {
    private val gson = Gson()

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(SignInterceptor(app.getString(R.string.server_app_key), app.getString(R.string.server_app_secret)))
            .addInterceptor(LoggingInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(app.getString(R.string.server_base_url))
            .client(client)
            .addConverterFactory(StringConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    val appProvider: Provider<App> = Provider { app }
    val studentApi: Provider<StudentApi> = single { retrofit.create(StudentApi::class.java) }
    val periodApi: Provider<PeriodApi> = single { retrofit.create(PeriodApi::class.java) }
    val versionHelper: Provider<AppVersionHelper> = AppVersionHelperFactory(appProvider)

    /** One provider per view model class; each area of the app adds its own. */
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        VideoViewModel::class.java to typed(VideoViewModelFactory(typed(PeriodSourceFactory(periodApi, versionHelper)))),
    )

    private val factory = ViewModelFactory { viewModels }.get() as ViewModelProvider.Factory

    fun gson(): Gson = gson

    fun viewModelFactory(): ViewModelProvider.Factory = factory

    companion object {
        /** A provider that creates its value once, as the generated graph's scoped providers do. */
        fun <T> single(create: () -> T): Provider<T> {
            val value by lazy(create)
            return Provider { value }
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> typed(provider: Provider<*>): Provider<T> = provider as Provider<T>
    }
}
