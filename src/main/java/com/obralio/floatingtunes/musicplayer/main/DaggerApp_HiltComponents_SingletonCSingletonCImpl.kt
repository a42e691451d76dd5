/*
 * Root component that lazily creates and caches app-wide objects: the charts and playlist network
 * services with their data sources and repositories, the app database and the search history
 * repository. Each binding is a SwitchingProvider picked by a numeric id and wrapped in
 * DoubleCheck, so it is built on its first get() and that same instance is returned afterward.
 * Bindings fetch their dependencies through the other provider fields, so one request can build a
 * whole chain. The component also hands out builders for retained components.
 */
package com.obralio.floatingtunes.musicplayer.main

import android.content.Context

import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obralio.floatingtunes.musicplayer.data.remote.YTChartsRemoteDataSource
import com.obralio.floatingtunes.musicplayer.data.remote.YTChartsService
import com.obralio.floatingtunes.musicplayer.data.remote.YTPlaylistRemoteDataSource
import com.obralio.floatingtunes.musicplayer.data.remote.YTPlaylistService
import com.obralio.floatingtunes.musicplayer.data.repository.YTChartsRepo
import com.obralio.floatingtunes.musicplayer.data.repository.YTPlaylistRepo
import com.obralio.floatingtunes.musicplayer.db.AppDatabase
import com.obralio.floatingtunes.musicplayer.db.DatabaseModule
import com.obralio.floatingtunes.musicplayer.db.dao.SearchDao
import com.obralio.floatingtunes.musicplayer.di.YTChartsHeadersInterceptor
import com.obralio.floatingtunes.musicplayer.di.YTPlaylistHeadersInterceptor
import com.obralio.floatingtunes.musicplayer.search.data.SearchHisRepository

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import javax.inject.Provider

import okhttp3.Headers
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class `DaggerApp_HiltComponents_SingletonC$SingletonCImpl` constructor(
  @JvmField val applicationContextModule: ApplicationContextModule,
  @JvmField val databaseModule: DatabaseModule
) : `App_HiltComponents$SingletonC`() {
  /**
   * This must stay above the provider fields, because they pass it to each SwitchingProvider and a
   * field declared later would still be null when read.
   */
  @JvmField val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl` = this

  /**
   * No get() runs while these fields are set up, so their references to one another are resolved
   * only on first use.
   */
  @JvmField val provideYTChartsServiceProvider: Provider<Any> =
      DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 2))

  @JvmField val provideYTChartsRemoteDataSourceProvider: Provider<Any> =
      DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 1))

  @JvmField val provideRepositoryProvider: Provider<Any> =
      DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 0))

  @JvmField val provideAppDatabaseProvider: Provider<Any> =
      DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 3))

  @JvmField val searchHisRepositoryProvider: Provider<Any> =
      DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 4))

  @JvmField val providePlaylistServiceProvider: Provider<Any> =
      DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 7))

  @JvmField val provideYTPlaylistRemoteProvider: Provider<Any> =
      DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 6))

  @JvmField val provideYTPlaylistRepoProvider: Provider<Any> =
      DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 5))

  override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

  /**
   * The first call runs id 0, which asks id 1, which asks id 2 for the service. The objects finish
   * innermost first and are cached, so later calls return the same repository.
   */
  override fun ytChartsRepo(): YTChartsRepo = provideRepositoryProvider.get() as YTChartsRepo

  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder`(singletonCImpl)

  /**
   * Each id selects one binding: ids 0 to 7 are the ones assigned above, and any other id throws
   * AssertionError.
   */
  class SwitchingProvider<T> constructor(
    @JvmField val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`,

    @JvmField val id: Int
  ) : Provider<T> {
    override fun `get`(): T {
      when (id) {
        0 -> return YTChartsRepo(singletonCImpl.provideYTChartsRemoteDataSourceProvider.get() as YTChartsRemoteDataSource) as T
        1 ->
            return YTChartsRemoteDataSource(singletonCImpl.provideYTChartsServiceProvider.get() as YTChartsService) as T
        // This runs once per component because of DoubleCheck, and the client, Gson and Retrofit
        // made here are locals held only by the returned service.
        2 -> {
          // The interceptor copies these headers onto every charts request.
          val headers: Headers.Builder = Headers.Builder()
              .add("Host", "charts.youtube.com")
              .add("User-Agent",
              "Mozilla/5.0 (Macintosh; Intel Mac OS X 10.15; rv:89.0) Gecko/20100101 Firefox/89.0")
              .add("Origin", "https://charts.youtube.com")
              .add("Content-Type", "application/json")
              .add("Cookie",
              "YSC=YSC_PLACEHOLDER; VISITOR_INFO1_LIVE=VISITOR_INFO_PLACEHOLDER; _ga=GA_PLACEHOLDER; _gid=GID_PLACEHOLDER")
          val client: OkHttpClient = OkHttpClient.Builder()
              .addInterceptor(YTChartsHeadersInterceptor(headers))
              .build()
          // disableHtmlEscaping keeps characters such as <, > and = literal in JSON output instead
          // of writing them as Unicode escapes.
          val gson: Gson = GsonBuilder()
              .disableHtmlEscaping()
              .create()
          // Converters are tried in the order they were added, so String and other scalar bodies
          // use the scalars converter and other types fall through to Gson. The base URL ends in a
          // slash, as Retrofit requires.
          val retrofit: Retrofit = Retrofit.Builder()
              .baseUrl("https://charts.youtube.com/")
              .callFactory(client)
              .addConverterFactory(ScalarsConverterFactory.create())
              .addConverterFactory(GsonConverterFactory.create(gson))
              .build()
          return retrofit.create(YTChartsService::class.java) as T
        }
        // Gets the application context, failing fast if it is null, and asks AppDatabase for its
        // instance, which DoubleCheck then caches.
        3 -> {
          val applicationContext: Context =
              Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          return AppDatabase.Companion_2.getInstance(applicationContext) as T
        }
        4 -> {
          // This goes through the cached database provider, so the repository shares the one
          // AppDatabase used by the view model bindings.
          val database = singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase
          val dao: SearchDao = Preconditions.checkNotNullFromProvides(database.SearchDao())
          return SearchHisRepository(dao) as T
        }
        // Same chain as ids 0 to 2: id 5 needs id 6, which needs id 7.
        5 ->
            return YTPlaylistRepo(singletonCImpl.provideYTPlaylistRemoteProvider.get() as YTPlaylistRemoteDataSource) as T
        6 ->
            return YTPlaylistRemoteDataSource(singletonCImpl.providePlaylistServiceProvider.get() as YTPlaylistService) as T
        // No JSON converter is registered here, so this service can convert only scalar bodies and
        // Retrofit's built-in body types.
        7 -> {
          val client: OkHttpClient = OkHttpClient.Builder()
              .addInterceptor(YTPlaylistHeadersInterceptor())
              .build()
          val retrofit: Retrofit = Retrofit.Builder()
              .baseUrl("https://www.youtube.com/")
              .callFactory(client)
              .addConverterFactory(ScalarsConverterFactory.create())
              .build()
          return retrofit.create(YTPlaylistService::class.java) as T
        }
        else -> throw AssertionError(id)
      }
    }
  }
}
