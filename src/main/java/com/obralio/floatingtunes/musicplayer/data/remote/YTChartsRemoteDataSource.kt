/*
 * Builds JSON requests to a charts analytics endpoint and posts them through
 * ytChartsService.getChartsData. One request asks for a country's weekly track chart and the other
 * for one artist's insights. Both methods take the same path: resolve a country code, fill a
 * YTPostBodyInfo with client context and an encoded query string, serialize it with Gson, and post
 * it with the same URL query parameters. getResult from BaseDataSource wraps what each service
 * call returns.
 */
package com.obralio.floatingtunes.musicplayer.data.remote

import com.google.gson.GsonBuilder
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.ytcharts.YTPostBodyInfo
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.CountryUtils
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class YTChartsRemoteDataSource constructor(val ytChartsService: YTChartsService) :
    BaseDataSource() {
    /**
     * Builds a weekly track-chart request for [country] (the saved one when null) and posts it;
     * getResult wraps the outcome.
     */
    suspend fun getYTChartsHomeData(country: String? = null) =
        getResult {
            val queries: MutableMap<String, String> = HashMap()
            queries["alt"] = "json"
            queries["key"] = "YOUR_API_KEY"
            // An explicit country argument wins over the saved preference, and the code is
            // uppercased before the lookup, so "gb" is checked as "GB".
            val requestedCountryCode =
                (country ?: SuperSp.sharedPreferences.getString("BASE_KEY1", "US")!!).toUpperCase()
            // Fall back to US when the saved country is not supported by the charts
            var youtubeChartsCountryCode = if (CountryUtils.COUNTRY_CODE.contains(
                    requestedCountryCode
                )
            ) {
                requestedCountryCode
            } else {
                "US"
            }
            val ytPostBodyInfo = YTPostBodyInfo()
            ytPostBodyInfo.browseId = "FEmusic_analytics_charts_home"
            val ytChartsContext = ytPostBodyInfo.context
            ytChartsContext.client.clientName = "WEB_MUSIC_ANALYTICS"
            ytChartsContext.client.clientVersion = "0.2"
            // gl takes the uppercase code while chart_params_id below takes the lowercase one, so
            // "DE" yields gl "DE" and id "weekly:0:0:de".
            ytChartsContext.client.gl = youtubeChartsCountryCode.toUpperCase()
            ytChartsContext.client.hl = "en"
            ytChartsContext.client.theme = "MUSIC"
            // LinkedHashMap keeps insertion order, so the parameters reach mapToHTTPQuery in the
            // order they are put here.
            val mapParams = LinkedHashMap<String, String>()
            mapParams["chart_params_type"] = "WEEK"
            mapParams["perspective"] = "CHART"
            mapParams["flags"] = "viral_video_chart"
            mapParams["selected_chart"] = "TRACKS"
            mapParams["chart_params_id"] =
                "weekly:0:0:" + youtubeChartsCountryCode.toLowerCase()
            val query = CommonUtils.mapToHTTPQuery(
                mapParams
            )
            ytPostBodyInfo.query = query
            val gson = GsonBuilder()
                .disableHtmlEscaping()
                .create()
            val json = gson.toJson(ytPostBodyInfo)
            // The serialized body is sent as a UTF-8 JSON payload, and the URL parameters travel
            // separately in queries.
            val postBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
            ytChartsService.getChartsData(queries, postBody)
        }

    suspend fun getYtArtistData(artistBean: ArtistBean) =
        getResult {
            val queries: MutableMap<String, String> = HashMap()
            queries["alt"] = "json"
            queries["key"] = "YOUR_API_KEY"
            // The !! throws a NullPointerException when the artist has no id, before any request
            // is built.
            val channelId = artistBean.id!!
            // Unlike the chart request, this one has no country argument and always reads the
            // saved preference.
            val requestedCountryCode =
                SuperSp.sharedPreferences.getString("BASE_KEY1", "US")!!.toUpperCase()
            // Fall back to US when the saved country is not supported by the charts
            var youtubeChartsCountryCode = if (CountryUtils.COUNTRY_CODE.contains(
                    requestedCountryCode
                )
            ) {
                requestedCountryCode
            } else {
                "US"
            }
            val ytPostBodyInfo = YTPostBodyInfo()
            ytPostBodyInfo.browseId = "FEmusic_analytics_insights_artist"
            val ytChartsContext = ytPostBodyInfo.context
            ytChartsContext.client.clientName = "WEB_MUSIC_ANALYTICS"
            ytChartsContext.client.clientVersion = "0.2"
            ytChartsContext.client.gl = youtubeChartsCountryCode.toUpperCase()
            ytChartsContext.client.hl = "en"
            ytChartsContext.client.theme = "MUSIC"
            val mapParams = LinkedHashMap<String, String>()
            // The artist request carries only the perspective and entity parameters, with no week
            // or chart selection.
            mapParams["perspective"] = "ARTIST"
            mapParams["entity_params_entity"] = "ARTIST"
            mapParams["entity_params_id"] = channelId
            val query = CommonUtils.mapToHTTPQuery(
                mapParams
            )
            ytPostBodyInfo.query = query
            val gson = GsonBuilder()
                .disableHtmlEscaping()
                .create()
            val json = gson.toJson(ytPostBodyInfo)
            val postBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
            // The service call is the same one the chart request uses, so only the posted body
            // tells the two requests apart.
            ytChartsService.getChartsData(queries, postBody)
        }
}
