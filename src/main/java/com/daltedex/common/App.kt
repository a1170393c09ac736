package com.daltedex.common

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import timber.log.Timber

/**
 * The Application. [instance] is set in [onCreate]; [appComponent] holds the app's singletons
 * (network, repositories, view-model factory, Gson).
 */
class App : Application() {
    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        appComponent = AppComponent(this)
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        ARouter.init(this)
        registerRoutes()
    }

    /**
     * Registers the route tables (com.alibaba.android.arouter.routes) as ARouter's build plugin
     * does: ARouter's own scan of the APK's dex files finds nothing where there is no dex.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in ROUTE_TABLES) register.invoke(null, "com.alibaba.android.arouter.routes.$table")
        // ARouter.init looks up its interceptor service before the tables are in: look it up again.
        val afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
        afterInit.isAccessible = true
        afterInit.invoke(null)
    }

    /** Logs an error that the caller recovers from. */
    fun logException(e: Throwable) {
        Timber.e(e)
    }

    companion object {
        private val ROUTE_TABLES = listOf("ARouter\$\$Root\$\$app", "ARouter\$\$Providers\$\$app",
            "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi")

        @JvmStatic
        lateinit var instance: App
            private set
    }
}
