/*
 * View model component that maps ten view model class names to providers and builds each view
 * model on request. Each provider is a SwitchingProvider with a fixed id whose get() constructs
 * one view model, pulling repositories and the database from the singleton component. These
 * providers are not wrapped in DoubleCheck, so every get() yields a new view model. The database
 * and the charts, playlist and search history repositories come from cached singleton bindings and
 * are shared. Search is the exception: each new SearchViewModel gets its own HTTP clients and
 * services.
 */
package com.obralio.floatingtunes.musicplayer.main

import androidx.lifecycle.ViewModel

import com.google.common.collect.ImmutableMap
import com.obralio.floatingtunes.musicplayer.act.viewmodel.ArtistViewModel
import com.obralio.floatingtunes.musicplayer.act.viewmodel.TopPlaylistViewModel
import com.obralio.floatingtunes.musicplayer.data.repository.YTChartsRepo
import com.obralio.floatingtunes.musicplayer.data.repository.YTPlaylistRepo
import com.obralio.floatingtunes.musicplayer.db.AppDatabase
import com.obralio.floatingtunes.musicplayer.db.dao.FavoriteRadioDao
import com.obralio.floatingtunes.musicplayer.db.dao.FavoriteSingerDao
import com.obralio.floatingtunes.musicplayer.db.dao.FolderDao
import com.obralio.floatingtunes.musicplayer.db.dao.FolderItemDao
import com.obralio.floatingtunes.musicplayer.db.dao.PlayHistoryDao
import com.obralio.floatingtunes.musicplayer.home.discover.DiscoverViewModel
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FavoriteRadioViewModel
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FavoriteSingerViewModel
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderItemViewModel
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderViewModel
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.PlayHistoryViewModel
import com.obralio.floatingtunes.musicplayer.home.me.data.FavoriteRadioRepository
import com.obralio.floatingtunes.musicplayer.home.me.data.FavoriteSingerRepository
import com.obralio.floatingtunes.musicplayer.home.me.data.FolderItemRepository
import com.obralio.floatingtunes.musicplayer.home.me.data.FolderRepository
import com.obralio.floatingtunes.musicplayer.home.me.data.PlayHistoryRepository
import com.obralio.floatingtunes.musicplayer.search.ViewModel.SearchDefalutViewModel
import com.obralio.floatingtunes.musicplayer.search.ViewModel.SearchViewModel
import com.obralio.floatingtunes.musicplayer.search.api.SearchService
import com.obralio.floatingtunes.musicplayer.search.data.SearchHisRepository
import com.obralio.floatingtunes.musicplayer.search.data.SearchRepository

import dagger.internal.Preconditions

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class `DaggerApp_HiltComponents_SingletonC$ViewModelCImpl` constructor(
  @JvmField val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`,
  @JvmField val activityRetainedCImpl: `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`
) : `App_HiltComponents$ViewModelC`() {
  /**
   * Provider ids must match the branches of SwitchingProvider.get(): 0 builds ArtistViewModel, and
   * so on up to 9, which builds TopPlaylistViewModel.
   */
  @JvmField val artistViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, this, 0)

  @JvmField val discoverViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, this, 1)

  @JvmField val favoriteRadioViewModelProvider: Provider<Any> =
      SwitchingProvider<Any>(singletonCImpl, this, 2)

  @JvmField val favoriteSingerViewModelProvider: Provider<Any> =
      SwitchingProvider<Any>(singletonCImpl, this, 3)

  @JvmField val folderItemViewModelProvider: Provider<Any> =
      SwitchingProvider<Any>(singletonCImpl, this, 4)

  @JvmField val folderViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, this, 5)

  @JvmField val playHistoryViewModelProvider: Provider<Any> =
      SwitchingProvider<Any>(singletonCImpl, this, 6)

  @JvmField val searchDefalutViewModelProvider: Provider<Any> =
      SwitchingProvider<Any>(singletonCImpl, this, 7)

  @JvmField val searchViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, this, 8)

  @JvmField val topPlaylistViewModelProvider: Provider<Any> =
      SwitchingProvider<Any>(singletonCImpl, this, 9)

  /**
   * Builds a new map on every call, listing the same ten names as the key set in the activity
   * component, so a view model added to one must be added to the other. buildOrThrow fails if a
   * key appears twice, and the expected size of 10 only presizes the builder.
   */
  override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
    return ImmutableMap.builderWithExpectedSize<String, Provider<ViewModel>>(10)
        .put("com.obralio.floatingtunes.musicplayer.act.viewmodel.ArtistViewModel", (artistViewModelProvider as Provider<ViewModel>))
        .put("com.obralio.floatingtunes.musicplayer.home.discover.DiscoverViewModel", (discoverViewModelProvider as Provider<ViewModel>))
        .put("com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FavoriteRadioViewModel", (favoriteRadioViewModelProvider as Provider<ViewModel>))
        .put("com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FavoriteSingerViewModel", (favoriteSingerViewModelProvider as Provider<ViewModel>))
        .put("com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderItemViewModel", (folderItemViewModelProvider as Provider<ViewModel>))
        .put("com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderViewModel", (folderViewModelProvider as Provider<ViewModel>))
        .put("com.obralio.floatingtunes.musicplayer.home.me.ViewModel.PlayHistoryViewModel", (playHistoryViewModelProvider as Provider<ViewModel>))
        .put("com.obralio.floatingtunes.musicplayer.search.ViewModel.SearchDefalutViewModel", (searchDefalutViewModelProvider as Provider<ViewModel>))
        .put("com.obralio.floatingtunes.musicplayer.search.ViewModel.SearchViewModel", (searchViewModelProvider as Provider<ViewModel>))
        .put("com.obralio.floatingtunes.musicplayer.act.viewmodel.TopPlaylistViewModel", (topPlaylistViewModelProvider as Provider<ViewModel>))
        .buildOrThrow()
  }

  /**
   * Holds both the singleton component and this view model component. Branches 2 to 6 reach the
   * database through viewModelCImpl.singletonCImpl, which is the same singleton object that the
   * other branches use directly.
   */
  class SwitchingProvider<T> constructor(
    @JvmField val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`,
    @JvmField val viewModelCImpl: `DaggerApp_HiltComponents_SingletonC$ViewModelCImpl`,

    @JvmField val id: Int
  ) : Provider<T> {
    override fun `get`(): T {
      when (id) {
        // Ids 0 and 1 both take the cached YTChartsRepo, so the artist and discover view models
        // share one repository instance.
        0 ->
            return ArtistViewModel(singletonCImpl.provideRepositoryProvider.get() as
            YTChartsRepo) as T
        1 ->
            return DiscoverViewModel(singletonCImpl.provideRepositoryProvider.get() as
            YTChartsRepo) as T
        // Ids 2 to 6 follow one pattern: fetch the cached AppDatabase, take a DAO from it with a
        // null check, wrap the DAO in a new repository and pass that to the view model. The
        // repository is new for each view model, while the database is shared.
        2 -> {
          val database = viewModelCImpl.singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase
          val dao: FavoriteRadioDao = Preconditions.checkNotNullFromProvides(database.FavRadioDao())
          return FavoriteRadioViewModel(FavoriteRadioRepository(dao)) as T
        }
        3 -> {
          val database = viewModelCImpl.singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase
          val dao: FavoriteSingerDao = Preconditions.checkNotNullFromProvides(database.FavSingerDao())
          return FavoriteSingerViewModel(FavoriteSingerRepository(dao)) as T
        }
        // The database provider is called twice, but DoubleCheck returns the same instance both
        // times, so both DAOs come from one AppDatabase. The repository takes the item DAO first,
        // then the folder DAO.
        4 -> {
          val itemDatabase = viewModelCImpl.singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase
          val itemDao: FolderItemDao = Preconditions.checkNotNullFromProvides(itemDatabase.FolderItemDao())
          val folderDatabase = viewModelCImpl.singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase
          val folderDao: FolderDao = Preconditions.checkNotNullFromProvides(folderDatabase.FolderDao())
          return FolderItemViewModel(FolderItemRepository(itemDao, folderDao)) as T
        }
        5 -> {
          val database = viewModelCImpl.singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase
          val dao: FolderDao = Preconditions.checkNotNullFromProvides(database.FolderDao())
          return FolderViewModel(FolderRepository(dao)) as T
        }
        6 -> {
          val database = viewModelCImpl.singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase
          val dao: PlayHistoryDao = Preconditions.checkNotNullFromProvides(database.PlayHisDao())
          return PlayHistoryViewModel(PlayHistoryRepository(dao)) as T
        }
        // Uses the cached search history repository from singleton id 4, whose first use also
        // forces the database binding to be created.
        7 ->
            return SearchDefalutViewModel(singletonCImpl.searchHisRepositoryProvider.get() as
            SearchHisRepository) as T
        // Unlike the other branches, this one builds two OkHttpClients and two Retrofit services
        // on every call, so each SearchViewModel owns separate network objects.
        8 -> {
          // One service for the web pages and one for the youtubei v1 API.
          val client: OkHttpClient = OkHttpClient.Builder().build()
          // RxJava3CallAdapterFactory lets service methods return RxJava 3 types, and the scalars
          // converter handles String and other scalar bodies, since no JSON converter is
          // registered.
          val searchService: SearchService = Retrofit.Builder()
              .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
              .addConverterFactory(ScalarsConverterFactory.create())
              .baseUrl("https://www.youtube.com/")
              .callFactory(client)
              .build()
              .create(SearchService::class.java)
          val youtubeiClient: OkHttpClient = OkHttpClient.Builder().build()
          // The setup matches the one above except for the base URL. A relative method path on
          // this service resolves under the v1 prefix, while a path that starts with a slash would
          // drop that prefix.
          val youtubeiService: SearchService = Retrofit.Builder()
              .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
              .addConverterFactory(ScalarsConverterFactory.create())
              .baseUrl("https://www.youtube.com/youtubei/v1/")
              .callFactory(youtubeiClient)
              .build()
              .create(SearchService::class.java)
          // The repository receives the root-site service first and the v1 service second, and
          // swapping the arguments would change which base URL each call uses.
          return SearchViewModel(SearchRepository(searchService, youtubeiService)) as T
        }
        // Takes the cached YTPlaylistRepo, whose first use completes singleton ids 7, 6 and 5 in
        // that order.
        9 ->
            return TopPlaylistViewModel(singletonCImpl.provideYTPlaylistRepoProvider.get() as
            YTPlaylistRepo) as T
        else -> throw AssertionError(id)
      }
    }
  }
}
