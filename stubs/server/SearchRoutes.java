// Stand-in for the search endpoints that the search screens call: www.youtube.com's results page
// as JSON (pbj=1; videos, or playlists with the playlist filter), its youtubei/v1/search
// continuation request, and suggestqueries.google.com's suggestions in their JSONP form. The
// catalogue entries that hold a word of the query are the results, PAGE to a page; a page's
// continuation token carries the query, the kind and where the next page starts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class SearchRoutes {
    /** Results per page. */
    static final int PAGE = 2;

    static void register() {
        StandInServer.route("www.youtube.com", "/youtubei/v1/search", SearchRoutes::continuation);
        StandInServer.route("suggestqueries.google.com", "/complete/search", SearchRoutes::suggestions);
    }

    /** results?search_query=...&pbj=1[&sp=filter]: the first page of the results, as JSON. */
    static StandInServer.Response resultsPage(StandInServer.Request request, JsonObject catalogue) {
        String query = request.param("search_query").replace('+', ' ');
        JsonObject list = new JsonObject();
        list.add("contents", sections(catalogue, query, playlistFilter(request.param("sp")), 0));
        JsonObject primary = new JsonObject();
        primary.add("sectionListRenderer", list);
        JsonObject columns = new JsonObject();
        columns.add("primaryContents", primary);
        JsonObject contents = new JsonObject();
        contents.add("twoColumnSearchResultsRenderer", columns);
        return StandInServer.youtubePage("search", contents);
    }

    /** POST youtubei/v1/search?key=...: the page that the body's continuation token names. */
    private static StandInServer.Response continuation(StandInServer.Request request, JsonObject catalogue) {
        if (!request.param("key").equals(catalogue.get("innertubeApiKey").getAsString())) {
            return error(400, "API key not valid. Please pass a valid API key.");
        }
        String[] token;
        try {
            JsonElement continuation = JsonParser.parseString(request.body).getAsJsonObject().get("continuation");
            token = new String(Base64.getUrlDecoder().decode(continuation.getAsString()), StandardCharsets.UTF_8).split("\\|", 3);
        } catch (RuntimeException e) {
            return error(400, "Request contains an invalid argument.");
        }
        if (token.length < 3 || !token[0].matches("\\d+")) return error(400, "Request contains an invalid argument.");
        JsonObject append = new JsonObject();
        append.add("continuationItems", sections(catalogue, token[2], token[1].equals("p"), Integer.parseInt(token[0])));
        JsonObject command = new JsonObject();
        command.add("appendContinuationItemsAction", append);
        JsonArray commands = new JsonArray();
        commands.add(command);
        JsonObject page = new JsonObject();
        page.add("onResponseReceivedCommands", commands);
        return StandInServer.json(200, page);
    }

    /**
     * complete/search?client=youtube&q=...&jsonp=...: the names of artists, videos and playlists
     * that hold a word of q, lowercased, at most 10, as a call of the jsonp function.
     */
    private static StandInServer.Response suggestions(StandInServer.Request request, JsonObject catalogue) {
        String query = request.param("q");
        Set<String> names = new LinkedHashSet<>();
        for (String list : new String[]{"artists", "videos", "playlists"}) {
            for (JsonElement entry : catalogue.getAsJsonArray(list)) {
                String name = entry.getAsJsonObject().get(list.equals("artists") ? "name" : "title").getAsString();
                if (holdsAWord(name, query)) names.add(name.toLowerCase(Locale.ROOT));
            }
        }
        JsonArray list = new JsonArray();
        for (String name : names) {
            if (list.size() == 10) break;
            JsonArray suggestion = new JsonArray();
            suggestion.add(name);
            suggestion.add(0);
            list.add(suggestion);
        }
        JsonArray answer = new JsonArray();
        answer.add(query);
        answer.add(list);
        String callback = request.param("jsonp");
        return new StandInServer.Response(200, "text/javascript",
                callback.isEmpty() ? answer.toString() : callback + "(" + answer + ")");
    }

    /** The item section of one page and, when more follow, the continuation item. */
    private static JsonArray sections(JsonObject catalogue, String query, boolean playlists, int start) {
        List<JsonObject> found = playlists ? matchingPlaylists(catalogue, query) : StandInServer.matchingVideos(catalogue, query);
        JsonArray items = new JsonArray();
        for (int i = start; i < Math.min(start + PAGE, found.size()); i++) {
            items.add(playlists ? playlistRenderer(found.get(i), catalogue) : StandInServer.videoRenderer(found.get(i), catalogue));
        }
        JsonObject section = new JsonObject();
        section.add("contents", items);
        JsonObject itemSection = new JsonObject();
        itemSection.add("itemSectionRenderer", section);
        JsonArray sections = new JsonArray();
        sections.add(itemSection);
        if (start + PAGE < found.size()) {
            // Unlike YouTube's opaque protobuf tokens, this stub's continuation token is URL-safe
            // base64 of plain text start|kind|query, so any token that decodes to that form is
            // served. For example, a video search for rock with 5 matches gives the token for
            // 2|v|rock after the first page.
            String token = (start + PAGE) + "|" + (playlists ? "p" : "v") + "|" + query;
            JsonObject command = new JsonObject();
            command.addProperty("token", Base64.getUrlEncoder().withoutPadding().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
            command.addProperty("request", "CONTINUATION_REQUEST_TYPE_SEARCH");
            sections.add(StandInServer.continuationItem(command));
        }
        return sections;
    }

    /**
     * sp, the search filter: base64 of a protobuf, percent-encoded once or more. Field 2 (the
     * filters) holding field 2 (the type) = 3 asks for playlists.
     */
    private static boolean playlistFilter(String sp) {
        String decoded = sp;
        while (decoded.contains("%")) decoded = URLDecoder.decode(decoded, StandardCharsets.UTF_8);
        try {
            byte[] filter = Base64.getDecoder().decode(decoded);
            // Only these exact four bytes select playlists here. YouTube also takes sp filters
            // that combine the type with other filters, and this stub turns any of those into a
            // video search.
            return filter.length == 4 && filter[0] == 0x12 && filter[1] == 2 && filter[2] == 0x10 && filter[3] == 3;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The playlists whose title, or a video's title or artist, holds a word of the query. */
    private static List<JsonObject> matchingPlaylists(JsonObject catalogue, String query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("playlists")) {
            JsonObject playlist = element.getAsJsonObject();
            StringBuilder text = new StringBuilder(playlist.get("title").getAsString());
            for (JsonElement id : playlist.getAsJsonArray("videos")) {
                JsonObject video = StandInServer.video(catalogue, id.getAsString());
                text.append(' ').append(video.get("title").getAsString()).append(' ').append(StandInServer.artistName(catalogue, video));
            }
            if (holdsAWord(text.toString(), query)) found.add(playlist);
        }
        return found;
    }

    private static boolean holdsAWord(String text, String query) {
        // YouTube ranks results by relevance. Here an entry matches when its lowercased text
        // contains any query word as a substring, and matches come in catalogue order, two to a
        // page rather than a full YouTube page.
        for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && text.toLowerCase(Locale.ROOT).contains(word)) return true;
        }
        return false;
    }

    private static JsonObject playlistRenderer(JsonObject playlist, JsonObject catalogue) {
        JsonArray ids = playlist.getAsJsonArray("videos");
        JsonObject first = StandInServer.video(catalogue, ids.get(0).getAsString());
        JsonObject renderer = new JsonObject();
        renderer.addProperty("playlistId", playlist.get("id").getAsString());
        renderer.add("title", StandInServer.simpleText(playlist.get("title").getAsString()));
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("url", StandInServer.thumbnail(first.get("id").getAsString()));
        JsonArray urls = new JsonArray();
        urls.add(thumbnail);
        JsonObject thumbnails = new JsonObject();
        thumbnails.add("thumbnails", urls);
        JsonArray groups = new JsonArray();
        groups.add(thumbnails);
        renderer.add("thumbnails", groups);
        renderer.addProperty("videoCount", String.valueOf(ids.size()));
        JsonObject child = new JsonObject();
        child.add("title", StandInServer.simpleText(first.get("title").getAsString()));
        child.addProperty("videoId", first.get("id").getAsString());
        JsonObject childHolder = new JsonObject();
        childHolder.add("childVideoRenderer", child);
        JsonArray videos = new JsonArray();
        videos.add(childHolder);
        renderer.add("videos", videos);
        JsonObject item = new JsonObject();
        item.add("playlistRenderer", renderer);
        return item;
    }

    private static StandInServer.Response error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("status", "INVALID_ARGUMENT");
        JsonObject body = new JsonObject();
        body.add("error", error);
        return StandInServer.json(code, body);
    }

    private SearchRoutes() {
    }
}
