// Stand-in for the app's own servers that the Top (pro) tab calls, all form POSTs: the home rows
// (www.proserver.example/91/), a module's playlists or categories (www.musicapi.example/<api>/),
// a category's playlists (www.api-server.example/<api>/), the top charts
// (www.api-server.example/43/) and a playlist's songs (www.playlist-api.example/1/). Every answer
// is made from the form fields (page, page_size, modulekey, id) and the catalogue's "pro" key,
// whose playlists hold catalogue videos; lists come page_size to a page, and a page past the end
// is empty.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ProRoutes {
    /** Rows or playlists per page when the form's page_size is absent or not a number. */
    static final int PAGE = 10;

    static void register() {
        StandInServer.route("www.proserver.example", "/91/", ProRoutes::home);
        StandInServer.route("www.musicapi.example", "/", ProRoutes::module);
        StandInServer.route("www.api-server.example", "/", ProRoutes::category);
        StandInServer.route("www.api-server.example", "/43/", ProRoutes::topCharts);
        StandInServer.route("www.playlist-api.example", "/1/", ProRoutes::playlist);
    }

    /** /91/ page=n: the home rows of page n; a row of videos (1), playlists (2) or categories (3). */
    private static StandInServer.Response home(StandInServer.Request request, JsonObject catalogue) {
        JsonObject pro = catalogue.getAsJsonObject("pro");
        JsonArray rows = new JsonArray();
        JsonArray home = pro.getAsJsonArray("home");
        for (JsonElement element : page(home, request)) {
            JsonObject module = element.getAsJsonObject();
            String type = module.get("type").getAsString();
            JsonObject row = new JsonObject();
            row.addProperty("order", rows.size() + 1);
            row.addProperty("name", module.get("name").getAsString());
            row.addProperty("data_type", type);
            row.addProperty("module_key", text(module, "key"));
            row.addProperty("open_mode", type);
            row.addProperty("secname", text(module, "secname"));
            JsonArray items = new JsonArray();
            if (type.equals("1")) {
                JsonObject playlist = playlist(pro, module.get("playlist").getAsString());
                row.addProperty("open_mode_value", playlist.get("id").getAsString());
                for (JsonElement id : playlist.getAsJsonArray("videos")) {
                    JsonObject video = StandInServer.video(catalogue, id.getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id.getAsString());
                    item.addProperty("name", video.get("title").getAsString());
                    item.addProperty("artist_name", StandInServer.artistName(catalogue, video));
                    item.addProperty("length", video.get("seconds").getAsString());
                    item.addProperty("youtube_id", id.getAsString());
                    item.addProperty("yid", id.getAsString());
                    item.addProperty("cover", StandInServer.thumbnail(id.getAsString()));
                    items.add(item);
                }
            } else {
                row.addProperty("open_mode_value", module.get("api").getAsString());
                items = entries(catalogue, module);
            }
            row.add("data", items);
            rows.add(row);
        }
        JsonObject answer = ok();
        answer.addProperty("ip_2_country", request.param("country"));
        int size = pageSize(request);
        answer.addProperty("pagecnt", (home.size() + size - 1) / size);
        answer.add("data", rows);
        return StandInServer.json(200, answer);
    }

    /** musicapi /<api>/ modulekey=k page=n: the playlists or categories of the home row k. */
    private static StandInServer.Response module(StandInServer.Request request, JsonObject catalogue) {
        for (JsonElement element : catalogue.getAsJsonObject("pro").getAsJsonArray("home")) {
            JsonObject module = element.getAsJsonObject();
            if (text(module, "key").equals(request.param("modulekey")) && request.path.equals("/" + text(module, "api") + "/")) {
                return playlists(request, entries(catalogue, module));
            }
        }
        return error(request.path + " has no module " + request.param("modulekey"));
    }

    /** api-server /<api>/ modulekey=k page=n: the playlists of the category k. */
    private static StandInServer.Response category(StandInServer.Request request, JsonObject catalogue) {
        JsonObject pro = catalogue.getAsJsonObject("pro");
        JsonObject category = category(pro, request.param("modulekey"));
        if (category != null && request.path.equals("/" + category.get("api").getAsString() + "/")) {
            JsonArray list = new JsonArray();
            for (JsonElement id : category.getAsJsonArray("playlists")) list.add(playlistEntry(playlist(pro, id.getAsString())));
            return playlists(request, list);
        }
        return error(request.path + " has no category " + request.param("modulekey"));
    }

    /**
     * api-server /43/: the charts row's playlists, per playlist a cover with its first three
     * songs, and the global charts (numeric ids) with the day each was updated.
     */
    private static StandInServer.Response topCharts(StandInServer.Request request, JsonObject catalogue) {
        JsonObject pro = catalogue.getAsJsonObject("pro");
        JsonObject charts = null;
        for (JsonElement element : pro.getAsJsonArray("home")) {
            if (text(element.getAsJsonObject(), "secname").equals("charts_playlists")) charts = element.getAsJsonObject();
        }
        if (charts == null) return error("no charts");
        JsonArray hotSongs = new JsonArray();
        for (JsonElement id : charts.getAsJsonArray("playlists")) {
            JsonObject playlist = playlist(pro, id.getAsString());
            JsonArray songs = new JsonArray();
            for (JsonElement video : playlist.getAsJsonArray("videos")) {
                if (songs.size() == 3) break;
                JsonObject song = new JsonObject();
                song.addProperty("name", StandInServer.video(catalogue, video.getAsString()).get("title").getAsString());
                songs.add(song);
            }
            JsonObject hot = new JsonObject();
            hot.addProperty("cover", playlistCover(playlist));
            hot.add("songs", songs);
            hotSongs.add(hot);
        }
        JsonArray global = new JsonArray();
        for (JsonElement id : charts.getAsJsonArray("global")) {
            JsonObject playlist = playlist(pro, id.getAsString());
            JsonObject chart = new JsonObject();
            chart.addProperty("id", playlist.get("id").getAsLong());
            chart.addProperty("name", playlist.get("name").getAsString());
            chart.addProperty("cover", playlistCover(playlist));
            chart.addProperty("update_str", playlist.get("updated").getAsString());
            global.add(chart);
        }
        JsonObject data = new JsonObject();
        data.add("charts_info", entries(catalogue, charts));
        data.add("hot_songs", hotSongs);
        data.add("global_charts", global);
        JsonObject answer = ok();
        answer.add("data", data);
        return StandInServer.json(200, answer);
    }

    /** playlist-api /1/ id=p: the songs of playlist p, in its order. */
    private static StandInServer.Response playlist(StandInServer.Request request, JsonObject catalogue) {
        JsonObject pro = catalogue.getAsJsonObject("pro");
        JsonObject playlist;
        try {
            playlist = playlist(pro, request.param("id"));
        } catch (IllegalStateException e) {
            return error(e.getMessage());
        }
        JsonArray songs = new JsonArray();
        for (JsonElement id : playlist.getAsJsonArray("videos")) {
            JsonObject video = StandInServer.video(catalogue, id.getAsString());
            JsonObject song = new JsonObject();
            song.addProperty("id", songs.size() + 1);
            song.addProperty("song_name", video.get("title").getAsString());
            song.addProperty("artist_name", StandInServer.artistName(catalogue, video));
            song.addProperty("length", video.get("seconds").getAsInt());
            song.addProperty("order", songs.size() + 1);
            song.addProperty("browser_count", video.get("views").getAsLong());
            song.addProperty("youtube_id", id.getAsString());
            song.addProperty("yid", id.getAsString());
            song.addProperty("album_name", "");
            songs.add(song);
        }
        JsonObject data = new JsonObject();
        data.addProperty("playlist_name", playlist.get("name").getAsString());
        data.addProperty("playlist_cover", playlistCover(playlist));
        data.addProperty("cover", playlistCover(playlist));
        data.addProperty("fav_flag", 0);
        data.add("songs_info", songs);
        JsonObject answer = ok();
        answer.add("data", data);
        return StandInServer.json(200, answer);
    }

    // ---- shapes ----

    /** A row's entries: its playlists (type 2) or its categories (type 3). */
    private static JsonArray entries(JsonObject catalogue, JsonObject module) {
        JsonObject pro = catalogue.getAsJsonObject("pro");
        JsonArray list = new JsonArray();
        if (module.has("playlists")) {
            for (JsonElement id : module.getAsJsonArray("playlists")) list.add(playlistEntry(playlist(pro, id.getAsString())));
            return list;
        }
        for (JsonElement key : module.getAsJsonArray("categories")) {
            JsonObject category = category(pro, key.getAsString());
            JsonObject entry = new JsonObject();
            entry.addProperty("name", category.get("name").getAsString());
            entry.addProperty("cover", playlistCover(playlist(pro, category.getAsJsonArray("playlists").get(0).getAsString())));
            entry.addProperty("api_value", category.get("api").getAsString());
            entry.addProperty("module_key", category.get("key").getAsString());
            entry.addProperty("playlist_key", category.get("key").getAsString());
            list.add(entry);
        }
        return list;
    }

    /** The category of the catalogue's pro key named [key], or null. */
    private static JsonObject category(JsonObject pro, String key) {
        for (JsonElement category : pro.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("key").getAsString().equals(key)) return category.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject playlistEntry(JsonObject playlist) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", playlist.get("id").getAsString());
        entry.addProperty("name", playlist.get("name").getAsString());
        entry.addProperty("cover", playlistCover(playlist));
        entry.addProperty("create_time", playlist.get("updated").getAsString());
        entry.addProperty("play_cnts", playlist.get("plays").getAsString());
        entry.addProperty("desc", playlist.getAsJsonArray("videos").size() + " songs");
        return entry;
    }

    /** A page of a module's or category's list, in the category-list shape. */
    private static StandInServer.Response playlists(StandInServer.Request request, JsonArray list) {
        JsonObject data = new JsonObject();
        data.addProperty("page", pageNumber(request));
        data.addProperty("total", list.size());
        data.add("recommend_playlist", page(list, request));
        JsonObject answer = ok();
        answer.add("data", data);
        return StandInServer.json(200, answer);
    }

    private static int pageNumber(StandInServer.Request request) {
        String page = request.param("page");
        return page.matches("[1-9]\\d{0,5}") ? Integer.parseInt(page) : 1;
    }

    /** Rows or playlists per page: the form's page_size (the app sends 10). */
    private static int pageSize(StandInServer.Request request) {
        String size = request.param("page_size");
        return size.matches("[1-9]\\d{0,2}") ? Integer.parseInt(size) : PAGE;
    }

    private static JsonArray page(JsonArray list, StandInServer.Request request) {
        JsonArray page = new JsonArray();
        int size = pageSize(request);
        int start = (pageNumber(request) - 1) * size;
        for (int i = start; i < Math.min(start + size, list.size()); i++) page.add(list.get(i));
        return page;
    }

    private static JsonObject playlist(JsonObject pro, String id) {
        for (JsonElement playlist : pro.getAsJsonArray("playlists")) {
            if (playlist.getAsJsonObject().get("id").getAsString().equals(id)) return playlist.getAsJsonObject();
        }
        throw new IllegalStateException("no playlist " + id);
    }

    private static String playlistCover(JsonObject playlist) {
        return StandInServer.thumbnail(playlist.getAsJsonArray("videos").get(0).getAsString());
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : "";
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("msg", "success");
        return answer;
    }

    private static StandInServer.Response error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 404);
        answer.addProperty("msg", message);
        return StandInServer.json(404, answer);
    }

    private ProRoutes() {
    }
}
