// Stand-in endpoints for the Discover tab and the chart screens: charts.youtube.com's youtubei
// browse (the charts home per country, an artist's insights) and www.youtube.com's playlist page
// with its browse continuation. Every answer is computed from the request and the catalogue.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class DiscoverRoutes {
    /** Videos on one playlist page, as on www.youtube.com; the rest come by continuation. */
    static final int PLAYLIST_PAGE = 100;

    static void register() {
        StandInServer.route("charts.youtube.com", "/youtubei/v1/browse", DiscoverRoutes::chartsBrowse);
        StandInServer.route("www.youtube.com", "/playlist", DiscoverRoutes::playlistPage);
        StandInServer.route("www.youtube.com", "/youtubei/v1/browse", DiscoverRoutes::playlistContinuation);
    }

    // ---- charts.youtube.com ----

    /** POST youtubei/v1/browse: browseId names the charts home (client.gl) or an artist's insights. */
    static StandInServer.Response chartsBrowse(StandInServer.Request request, JsonObject catalogue) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String browseId = body.get("browseId").getAsString();
        String query = body.get("query").getAsString();
        if (browseId.equals("FEmusic_analytics_charts_home")) {
            String gl = body.getAsJsonObject("context").getAsJsonObject("client").get("gl").getAsString();
            int country = -1;
            JsonArray countries = catalogue.getAsJsonArray("countries");
            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).getAsJsonObject().get("code").getAsString().equals(gl)) country = i;
            }
            if (country < 0) return new StandInServer.Response(404, "text/plain", "no chart for " + gl);
            return StandInServer.json(200, chartsHome(catalogue, country, queryParam(query, "chart_params_id")));
        }
        if (browseId.equals("FEmusic_analytics_insights_artist")) {
            String id = queryParam(query, "entity_params_id");
            for (JsonElement artist : catalogue.getAsJsonArray("artists")) {
                if (artist.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return StandInServer.json(200, artistInsights(catalogue, artist.getAsJsonObject()));
                }
            }
            return new StandInServer.Response(404, "text/plain", "no artist " + id);
        }
        return new StandInServer.Response(400, "text/plain", "unknown browseId " + browseId);
    }

    /**
     * This week's charts of the country at index [country] of the catalogue: the videos by views,
     * turned by the country's index (each country has its own order); last week's positions are
     * those of the next country's order. Trending is the videos by fewest views.
     */
    static JsonObject chartsHome(JsonObject catalogue, int country, String chartId) {
        List<JsonObject> byViews = videosByViews(catalogue);
        List<JsonObject> thisWeek = turned(byViews, country);
        List<JsonObject> lastWeek = turned(byViews, country + 1);
        // Trending here is only the view order reversed, with no previous positions, whereas
        // YouTube's trending chart ranks videos by how fast they are rising, not by fewest views.
        List<JsonObject> trending = new ArrayList<>(byViews);
        Collections.reverse(trending);

        JsonArray trackViews = new JsonArray();
        JsonArray topVideos = new JsonArray();
        for (JsonObject video : thisWeek) {
            JsonObject position = position(thisWeek.indexOf(video) + 1, lastWeek.indexOf(video) + 1);
            trackViews.add(trackView(catalogue, video, position));
            topVideos.add(videoView(catalogue, video, position));
        }
        JsonArray trendingVideos = new JsonArray();
        for (JsonObject video : trending) {
            trendingVideos.add(videoView(catalogue, video, position(trending.indexOf(video) + 1, 0)));
        }

        List<JsonObject> artistsThisWeek = turned(artistsByViews(catalogue), country);
        List<JsonObject> artistsLastWeek = turned(artistsByViews(catalogue), country + 1);
        JsonArray artistViews = new JsonArray();
        for (JsonObject artist : artistsThisWeek) {
            JsonObject view = new JsonObject();
            view.addProperty("id", artist.get("id").getAsString());
            view.addProperty("name", artist.get("name").getAsString());
            view.addProperty("viewCount", String.valueOf(artistViews(catalogue, artist)));
            view.add("chartEntryMetadata", position(artistsThisWeek.indexOf(artist) + 1, artistsLastWeek.indexOf(artist) + 1));
            artistViews.add(view);
        }

        JsonObject content = new JsonObject();
        LocalDate end = LocalDate.now();
        DateTimeFormatter day = DateTimeFormatter.BASIC_ISO_DATE;
        JsonObject perspective = new JsonObject();
        perspective.addProperty("entityId", chartId.substring(chartId.lastIndexOf(':') + 1) + ":" + end.minusDays(6).format(day) + ":" + end.format(day));
        content.add("perspectiveMetadata", perspective);
        JsonArray trackTypes = new JsonArray();
        trackTypes.add(list("TOP_VIEWS_CHART", "trackViews", trackViews, hero(thisWeek.get(0))));
        content.add("trackTypes", trackTypes);
        JsonArray artists = new JsonArray();
        artists.add(list("TOP_VIEWS_CHART", "artistViews", artistViews, null));
        content.add("artists", artists);
        JsonArray videos = new JsonArray();
        videos.add(list("TOP_VIEWS_CHART", "videoViews", topVideos, hero(thisWeek.get(0))));
        videos.add(list("TRENDING_CHART", "videoViews", trendingVideos, hero(trending.get(0))));
        content.add("videos", videos);
        return analyticsPage(content);
    }

    /** An artist's insights: a hero image and the artist's videos by views. */
    static JsonObject artistInsights(JsonObject catalogue, JsonObject artist) {
        JsonArray trackViews = new JsonArray();
        JsonObject first = null;
        for (JsonObject video : videosByViews(catalogue)) {
            if (!video.get("artist").equals(artist.get("id"))) continue;
            if (first == null) first = video;
            trackViews.add(trackView(catalogue, video, null));
        }
        JsonObject perspective = new JsonObject();
        perspective.addProperty("entityId", artist.get("id").getAsString());
        if (first != null) perspective.add("heroMetadata", hero(first));
        JsonObject content = new JsonObject();
        content.add("perspectiveMetadata", perspective);
        JsonArray trackTypes = new JsonArray();
        trackTypes.add(list("TOP_VIEWS", "trackViews", trackViews, null));
        content.add("trackTypes", trackTypes);
        return analyticsPage(content);
    }

    static JsonObject analyticsPage(JsonObject content) {
        JsonObject renderer = new JsonObject();
        renderer.add("content", content);
        JsonObject section = new JsonObject();
        section.add("musicAnalyticsSectionRenderer", renderer);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject sectionList = new JsonObject();
        sectionList.add("contents", sections);
        JsonObject contents = new JsonObject();
        contents.add("sectionListRenderer", sectionList);
        JsonObject root = new JsonObject();
        root.add("contents", contents);
        return root;
    }

    static JsonObject list(String listType, String key, JsonArray views, JsonObject hero) {
        JsonObject list = new JsonObject();
        list.addProperty("listType", listType);
        if (hero != null) list.add("heroMetadata", hero);
        list.add(key, views);
        return list;
    }

    static JsonObject hero(JsonObject video) {
        JsonObject hero = new JsonObject();
        hero.addProperty("title", video.get("title").getAsString());
        hero.addProperty("heroBannerImageUrl", StandInServer.thumbnail(video.get("id").getAsString()) + "?w=1280-h720");
        return hero;
    }

    static JsonObject trackView(JsonObject catalogue, JsonObject video, JsonObject position) {
        JsonObject view = new JsonObject();
        view.addProperty("encryptedVideoId", video.get("id").getAsString());
        view.addProperty("name", video.get("title").getAsString());
        view.addProperty("viewCount", video.get("views").getAsString());
        view.add("artists", artists(catalogue, video));
        view.add("thumbnail", thumbnails(video));
        if (position != null) view.add("chartEntryMetadata", position);
        return view;
    }

    static JsonObject videoView(JsonObject catalogue, JsonObject video, JsonObject position) {
        JsonObject view = new JsonObject();
        view.addProperty("id", video.get("id").getAsString());
        view.addProperty("title", video.get("title").getAsString());
        view.addProperty("viewCount", video.get("views").getAsString());
        view.addProperty("videoDuration", video.get("seconds").getAsInt());
        view.add("artists", artists(catalogue, video));
        view.add("thumbnail", thumbnails(video));
        view.add("chartEntryMetadata", position);
        return view;
    }

    static JsonArray artists(JsonObject catalogue, JsonObject video) {
        JsonObject artist = new JsonObject();
        artist.addProperty("name", StandInServer.artistName(catalogue, video));
        artist.addProperty("kgMid", "/m/" + video.get("artist").getAsString().toLowerCase(Locale.ROOT));
        JsonArray artists = new JsonArray();
        artists.add(artist);
        return artists;
    }

    /** A small and a large thumbnail, the large one last. */
    static JsonObject thumbnails(JsonObject video) {
        JsonArray thumbnails = new JsonArray();
        for (String size : new String[]{"default", "hqdefault"}) {
            JsonObject thumb = new JsonObject();
            thumb.addProperty("url", "https://i.ytimg.com/vi/" + video.get("id").getAsString() + "/" + size + ".jpg");
            thumbnails.add(thumb);
        }
        JsonObject holder = new JsonObject();
        holder.add("thumbnails", thumbnails);
        return holder;
    }

    /** Chart positions; 0 for last week means the entry is new. */
    static JsonObject position(int current, int previous) {
        JsonObject position = new JsonObject();
        position.addProperty("currentPosition", current);
        if (previous > 0) position.addProperty("previousPosition", previous);
        return position;
    }

    static List<JsonObject> videosByViews(JsonObject catalogue) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement video : catalogue.getAsJsonArray("videos")) videos.add(video.getAsJsonObject());
        videos.sort(Comparator.comparingLong((JsonObject video) -> video.get("views").getAsLong()).reversed());
        return videos;
    }

    static long artistViews(JsonObject catalogue, JsonObject artist) {
        long views = 0;
        for (JsonObject video : videosByViews(catalogue)) {
            if (video.get("artist").equals(artist.get("id"))) views += video.get("views").getAsLong();
        }
        return views;
    }

    static List<JsonObject> artistsByViews(JsonObject catalogue) {
        List<JsonObject> artists = new ArrayList<>();
        for (JsonElement artist : catalogue.getAsJsonArray("artists")) artists.add(artist.getAsJsonObject());
        artists.sort(Comparator.comparingLong((JsonObject artist) -> artistViews(catalogue, artist)).reversed());
        return artists;
    }

    static <T> List<T> turned(List<T> list, int by) {
        List<T> turned = new ArrayList<>(list);
        Collections.rotate(turned, -(by % list.size()));
        return turned;
    }

    static String queryParam(String query, String name) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    // ---- www.youtube.com playlists ----

    /** GET /playlist?list=ID&pbj=1: the page's JSON with the playlist's first page of videos. */
    static StandInServer.Response playlistPage(StandInServer.Request request, JsonObject catalogue) {
        JsonObject playlist = playlist(catalogue, request.param("list"));
        if (playlist == null) return new StandInServer.Response(404, "text/plain", "no playlist " + request.param("list"));
        JsonObject videoList = new JsonObject();
        videoList.add("contents", playlistItems(catalogue, playlist, 0));
        videoList.addProperty("playlistId", playlist.get("id").getAsString());
        JsonObject item = new JsonObject();
        item.add("playlistVideoListRenderer", videoList);
        JsonObject itemSection = new JsonObject();
        itemSection.add("contents", array(item));
        JsonObject section = new JsonObject();
        section.add("itemSectionRenderer", itemSection);
        JsonObject sectionList = new JsonObject();
        sectionList.add("contents", array(section));
        JsonObject content = new JsonObject();
        content.add("sectionListRenderer", sectionList);
        JsonObject tabRenderer = new JsonObject();
        tabRenderer.add("content", content);
        JsonObject tab = new JsonObject();
        tab.add("tabRenderer", tabRenderer);
        JsonObject twoColumns = new JsonObject();
        twoColumns.add("tabs", array(tab));
        JsonObject contents = new JsonObject();
        contents.add("twoColumnBrowseResultsRenderer", twoColumns);
        return StandInServer.youtubePage("playlist", contents);
    }

    /** POST youtubei/v1/browse with a continuation token of playlistPage: the next page. */
    static StandInServer.Response playlistContinuation(StandInServer.Request request, JsonObject catalogue) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!request.param("key").equals(catalogue.get("innertubeApiKey").getAsString())) {
            return new StandInServer.Response(403, "text/plain", "wrong key");
        }
        String[] token = body.get("continuation").getAsString().split(":");
        JsonObject playlist = token.length == 2 ? playlist(catalogue, token[0]) : null;
        if (playlist == null) return new StandInServer.Response(400, "text/plain", "bad continuation");
        JsonObject append = new JsonObject();
        append.add("continuationItems", playlistItems(catalogue, playlist, Integer.parseInt(token[1])));
        JsonObject action = new JsonObject();
        action.add("appendContinuationItemsAction", append);
        JsonObject root = new JsonObject();
        root.add("onResponseReceivedActions", array(action));
        return StandInServer.json(200, root);
    }

    /** The page of the playlist's videos from [from], then a continuation when more follow. */
    static JsonArray playlistItems(JsonObject catalogue, JsonObject playlist, int from) {
        JsonArray ids = playlist.getAsJsonArray("videos");
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(ids.size(), from + PLAYLIST_PAGE); i++) {
            JsonObject video = StandInServer.video(catalogue, ids.get(i).getAsString());
            int seconds = video.get("seconds").getAsInt();
            JsonObject renderer = new JsonObject();
            renderer.addProperty("videoId", video.get("id").getAsString());
            renderer.add("thumbnail", thumbnails(video));
            renderer.add("title", StandInServer.runs(video.get("title").getAsString()));
            renderer.add("shortBylineText", StandInServer.runs(StandInServer.artistName(catalogue, video)));
            renderer.add("lengthText", StandInServer.lengthText(seconds));
            renderer.add("viewCountText", StandInServer.viewCountText(video));
            renderer.addProperty("index", String.valueOf(i + 1));
            JsonObject item = new JsonObject();
            item.add("playlistVideoRenderer", renderer);
            items.add(item);
        }
        if (from + PLAYLIST_PAGE < ids.size()) {
            JsonObject command = new JsonObject();
            command.addProperty("token", playlist.get("id").getAsString() + ":" + (from + PLAYLIST_PAGE));
            items.add(StandInServer.continuationItem(command));
        }
        return items;
    }

    static JsonObject playlist(JsonObject catalogue, String id) {
        for (JsonElement playlist : catalogue.getAsJsonArray("playlists")) {
            if (playlist.getAsJsonObject().get("id").getAsString().equals(id)) return playlist.getAsJsonObject();
        }
        return null;
    }

    static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private DiscoverRoutes() {
    }
}
