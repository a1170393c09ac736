package com.daltedex.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.provider2.AppViewModelFactory
import com.google.gson.Gson
import javax.inject.Provider
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's object graph, built once by [App]: the server client (base URL, signing key and
 * secret are settings in res/values/settings.xml), the repositories, the answer database and the
 * factory of every view model.
 */
class AppComponent(private val app: App) {
    private val gson = Gson()

    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf()

    private val factory = AppViewModelFactory(viewModels)

    fun gson(): Gson = gson

    fun viewModelFactory(): ViewModelProvider.Factory = factory
}
